/*
 * Holds typed references to the views of the favorites layout and to a FavoritesFragment bound as
 * its variable, and offers static entry points that either inflate that layout or attach to a view
 * already inflated from it. Each inflate or bind overload without a component argument fills in
 * DataBindingUtil's default component and calls the overload that takes one. That overload passes
 * R.layout.fragment_favorites to ViewDataBinding, which builds the binding. The subclass supplies
 * all view references through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvatec.radiogalaxy.R;
import com.ralvatec.radiogalaxy.ui.favorites.FavoritesFragment;

public abstract class FragmentFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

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

  /**
   * A LottieAnimationView rather than a plain ImageView, so this control can play an animation.
   */
  @NonNull
  public final LottieAnimationView btnRecordAnimation;

  @NonNull
  public final LinearLayout btnTagFilter;

  @NonNull
  public final ImageView btnTagRemove;

  @NonNull
  public final LinearLayout containerErrorMessage;

  @NonNull
  public final ImageView ivFilterActive;

  @NonNull
  public final RecyclerView recyclerMenuItems;

  @NonNull
  public final TextView tvCountryFilter;

  @NonNull
  public final TextView tvFilters;

  @NonNull
  public final TextView tvLanguageFilter;

  @NonNull
  public final TextView tvTagFilter;

  /**
   * Typed as the fragment class itself; it is null until a subclass assigns it, and getViewModel
   * returns it unchanged.
   */
  protected FavoritesFragment viewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; each
   * view argument goes unchanged into its final field, so the references stay fixed for the life
   * of the binding.
   */
  protected FragmentFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, ImageView btnCountryRemove, RelativeLayout btnFilter,
      LinearLayout btnFilterCountry, LinearLayout btnFilterLanguage, ImageView btnLanguageRemove,
      LottieAnimationView btnRecordAnimation, LinearLayout btnTagFilter, ImageView btnTagRemove,
      LinearLayout containerErrorMessage, ImageView ivFilterActive, RecyclerView recyclerMenuItems,
      TextView tvCountryFilter, TextView tvFilters, TextView tvLanguageFilter,
      TextView tvTagFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.btnCountryRemove = btnCountryRemove;
    this.btnFilter = btnFilter;
    this.btnFilterCountry = btnFilterCountry;
    this.btnFilterLanguage = btnFilterLanguage;
    this.btnLanguageRemove = btnLanguageRemove;
    this.btnRecordAnimation = btnRecordAnimation;
    this.btnTagFilter = btnTagFilter;
    this.btnTagRemove = btnTagRemove;
    this.containerErrorMessage = containerErrorMessage;
    this.ivFilterActive = ivFilterActive;
    this.recyclerMenuItems = recyclerMenuItems;
    this.tvCountryFilter = tvCountryFilter;
    this.tvFilters = tvFilters;
    this.tvLanguageFilter = tvLanguageFilter;
    this.tvTagFilter = tvTagFilter;
  }

  /**
   * Abstract, so the subclass for this layout supplies the body; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable FavoritesFragment viewModel);

  @Nullable
  public FavoritesFragment getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, so the view comes out with no parent and
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout to inflate and which binding to return;
    // with attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<FragmentFavoritesBinding>inflateInternal(inflater, R.layout.fragment_favorites, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentFavoritesBinding>inflateInternal(inflater, R.layout.fragment_favorites, null, false, component);
  }

  public static FragmentFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static three-argument bind; the cast narrows the general
    // binding it returns to this type.
    return (FragmentFavoritesBinding)bind(component, view, R.layout.fragment_favorites);
  }
}
