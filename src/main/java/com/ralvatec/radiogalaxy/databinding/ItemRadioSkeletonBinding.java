/*
 * Declares the four views of the item_radio_skeleton layout as final fields. Static methods
 * inflate that layout into a new tree or attach to a view already inflated from it. Three of the
 * fields are typed as plain View, so callers get no widget-specific methods on them; cardView is a
 * CardView. Overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overload, which passes R.layout.item_radio_skeleton to ViewDataBinding.
 */
package com.ralvatec.radiogalaxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvatec.radiogalaxy.R;

public abstract class ItemRadioSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final View btnFavorite;

  @NonNull
  public final View btnMore;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View ivRadioIcon;

  protected ItemRadioSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnFavorite, View btnMore, CardView cardView, View ivRadioIcon) {
    // The parameters arrive in alphabetical field order, and a subclass must match that order when
    // it picks views out of its slot array.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFavorite = btnFavorite;
    this.btnMore = btnMore;
    this.cardView = cardView;
    this.ivRadioIcon = ivRadioIcon;
  }

  @NonNull
  public static ItemRadioSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadioSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ItemRadioSkeletonBinding>inflateInternal(inflater, R.layout.item_radio_skeleton, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRadioSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadioSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root stays detached and has no layout params from
    // a parent.
    return ViewDataBinding.<ItemRadioSkeletonBinding>inflateInternal(inflater, R.layout.item_radio_skeleton, null, false, component);
  }

  public static ItemRadioSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRadioSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRadioSkeletonBinding)bind(component, view, R.layout.item_radio_skeleton);
  }
}
