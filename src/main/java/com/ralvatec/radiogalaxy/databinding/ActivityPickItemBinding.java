/*
 * Holds typed, non-null references to the views of one layout and offers static factories that
 * either inflate that layout or wrap an already inflated view. It declares no bindable variable,
 * so callers use it only to reach views without lookups. Every overload reaches
 * ViewDataBinding.inflateInternal or bind with one shared integer layout id. When no binding
 * component is passed, the overloads use the default one. The final fields are assigned once in
 * the constructor from views the subclass has already located.
 */
package com.ralvatec.radiogalaxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityPickItemBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextInputEditText etSearchBar;

  @NonNull
  public final TextInputLayout layoutSearchBar;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order must match what the subclass passes; the two TextInput views and rvItems,
   * toolbar and tvTitle are distinct types, so most swaps fail to compile, but any change here
   * must be mirrored there.
   */
  protected ActivityPickItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageView btnClose, CollapsingToolbarLayout collapsingToolbar,
      TextInputEditText etSearchBar, TextInputLayout layoutSearchBar,
      CoordinatorLayout mainContent, RecyclerView rvItems, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnClose = btnClose;
    this.collapsingToolbar = collapsingToolbar;
    this.etSearchBar = etSearchBar;
    this.layoutSearchBar = layoutSearchBar;
    this.mainContent = mainContent;
    this.rvItems = rvItems;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPickItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form of the deprecated overload, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload uses this same integer; keep all four places identical, or inflate and bind
    // will disagree on the layout.
    return ViewDataBinding.<ActivityPickItemBinding>inflateInternal(inflater, 2131558435, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<ActivityPickItemBinding>inflateInternal(inflater, 2131558435, null, false, component);
  }

  public static ActivityPickItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPickItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the same layout id; another layout's view fails here.
    return (ActivityPickItemBinding)bind(component, view, 2131558435);
  }
}
