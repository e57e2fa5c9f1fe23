/*
 * Declares the nine views of the item_radio_station_grid layout as final fields. These are a
 * CardView, two ImageViews, a FrameLayout, a TextView, three LottieAnimationView instances and a
 * SquareImageView for the icon. Static inflate methods build a new tree from the layout, and bind
 * methods attach to a tree already inflated from it. Each overload without a component argument
 * forwards DataBindingUtil.getDefaultComponent() to a deprecated overload, which passes
 * R.layout.item_radio_station_grid to ViewDataBinding.
 */
package com.ralvatec.radiogalaxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvatec.radiogalaxy.R;
import com.ralvatec.radiogalaxy.coreui.widget.SquareImageView;

public abstract class ItemRadioStationGridBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView btnFavorite;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout containerPlayingStation;

  @NonNull
  public final ImageView ivFavorite;

  /**
   * Typed as SquareImageView, so the view with id iv_radio_icon must be of that class, or the cast
   * in the implementing subclass fails.
   */
  @NonNull
  public final SquareImageView ivRadioIcon;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final LottieAnimationView playAnimation;

  @NonNull
  public final TextView tvTitle;

  protected ItemRadioStationGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView btnFavorite, ImageView btnMore, CardView cardView,
      FrameLayout containerPlayingStation, ImageView ivFavorite, SquareImageView ivRadioIcon,
      LottieAnimationView loadingAnimation, LottieAnimationView playAnimation, TextView tvTitle) {
    // Stores the views in the order passed, which is alphabetical by field name; the subclass must
    // read its slots in this same order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFavorite = btnFavorite;
    this.btnMore = btnMore;
    this.cardView = cardView;
    this.containerPlayingStation = containerPlayingStation;
    this.ivFavorite = ivFavorite;
    this.ivRadioIcon = ivRadioIcon;
    this.loadingAnimation = loadingAnimation;
    this.playAnimation = playAnimation;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemRadioStationGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged and only adds the component lookup.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadioStationGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRadioStationGridBinding>inflateInternal(inflater, R.layout.item_radio_station_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRadioStationGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadioStationGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the new root detached and without layout params from a
    // parent.
    return ViewDataBinding.<ItemRadioStationGridBinding>inflateInternal(inflater, R.layout.item_radio_station_grid, null, false, component);
  }

  public static ItemRadioStationGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRadioStationGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create; the cast assumes view was inflated
    // from item_radio_station_grid.
    return (ItemRadioStationGridBinding)bind(component, view, R.layout.item_radio_station_grid);
  }
}
