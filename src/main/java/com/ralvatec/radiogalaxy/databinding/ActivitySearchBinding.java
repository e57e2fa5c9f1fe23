/*
 * Exposes the views of one layout as final fields and carries a bindable SearchActivity reference
 * for layout expressions. The static factories either inflate the layout fresh or wrap a view that
 * is already inflated. Every path ends in ViewDataBinding with one shared layout resource id. The
 * constructor receives each view already located and only stores it, so the fields are set once
 * and never reassigned. A concrete subclass implements setViewModel, and getViewModel returns
 * whatever was last stored, or null before any assignment.
 */
package com.ralvatec.radiogalaxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvatec.radiogalaxy.ui.search.SearchActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView btnChangeSort;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnCountryRemove;

  @NonNull
  public final RelativeLayout btnFilter;

  @NonNull
  public final LinearLayout btnFilterCountry;

  @NonNull
  public final LinearLayout btnFilterLanguage;

  @NonNull
  public final ImageView btnLanguageRemove;

  @NonNull
  public final LinearLayout btnOrderBy;

  @NonNull
  public final LinearLayout btnTagFilter;

  @NonNull
  public final ImageView btnTagRemove;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout containerPlayer;

  @NonNull
  public final TextInputEditText etSearchBar;

  @NonNull
  public final ImageView ivFilterActive;

  @NonNull
  public final TextInputLayout layoutSearchBar;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvCountryFilter;

  @NonNull
  public final TextView tvFilters;

  @NonNull
  public final TextView tvLanguageFilter;

  @NonNull
  public final TextView tvOrderBy;

  @NonNull
  public final TextView tvTagFilter;

  @Bindable
  protected SearchActivity mViewModel;

  /**
   * Arguments are stored in the order the fields are declared, so a subclass must pass the views
   * in exactly this order. Many share a type, such as the five ImageViews or the five
   * LinearLayouts. Two swapped views of the same type would still compile and silently point
   * fields at the wrong widgets.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, ImageView btnChangeSort, ImageView btnClose,
      ImageView btnCountryRemove, RelativeLayout btnFilter, LinearLayout btnFilterCountry,
      LinearLayout btnFilterLanguage, ImageView btnLanguageRemove, LinearLayout btnOrderBy,
      LinearLayout btnTagFilter, ImageView btnTagRemove, FrameLayout container,
      FrameLayout containerPlayer, TextInputEditText etSearchBar, ImageView ivFilterActive,
      TextInputLayout layoutSearchBar, LinearLayout mainContainer, RecyclerView rvItems,
      TextView tvCountryFilter, TextView tvFilters, TextView tvLanguageFilter, TextView tvOrderBy,
      TextView tvTagFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.btnChangeSort = btnChangeSort;
    this.btnClose = btnClose;
    this.btnCountryRemove = btnCountryRemove;
    this.btnFilter = btnFilter;
    this.btnFilterCountry = btnFilterCountry;
    this.btnFilterLanguage = btnFilterLanguage;
    this.btnLanguageRemove = btnLanguageRemove;
    this.btnOrderBy = btnOrderBy;
    this.btnTagFilter = btnTagFilter;
    this.btnTagRemove = btnTagRemove;
    this.container = container;
    this.containerPlayer = containerPlayer;
    this.etSearchBar = etSearchBar;
    this.ivFilterActive = ivFilterActive;
    this.layoutSearchBar = layoutSearchBar;
    this.mainContainer = mainContainer;
    this.rvItems = rvItems;
    this.tvCountryFilter = tvCountryFilter;
    this.tvFilters = tvFilters;
    this.tvLanguageFilter = tvLanguageFilter;
    this.tvOrderBy = tvOrderBy;
    this.tvTagFilter = tvTagFilter;
  }

  public abstract void setViewModel(@Nullable SearchActivity viewModel);

  @Nullable
  public SearchActivity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that supplies the default component from DataBindingUtil and no parent, so the
    // inflated root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters. With true,
    // LayoutInflater adds the inflated tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, 2131558439, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root has no parent yet and the
    // caller must place it, for example with setContentView.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, 2131558439, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating one. The cast relies on the view having come
    // from the layout with this same id.
    return (ActivitySearchBinding)bind(component, view, 2131558439);
  }
}
