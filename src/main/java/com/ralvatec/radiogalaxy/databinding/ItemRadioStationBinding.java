/*
 * Declares the fourteen views of the item_radio_station layout as final fields. These mix a
 * CardView, FrameLayout containers, ImageViews, TextViews and three LottieAnimationView instances.
 * Static inflate methods build a new tree from the layout, and bind methods attach to a tree
 * already inflated from it. Every overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload, which passes
 * R.layout.item_radio_station to ViewDataBinding. A subclass supplies the views through the
 * protected constructor.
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

public abstract class ItemRadioStationBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView btnFavorite;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout containerImage;

  @NonNull
  public final FrameLayout containerPlayingStation;

  @NonNull
  public final ImageView ivCountryIcon;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivRadioIcon;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final LottieAnimationView playAnimation;

  @NonNull
  public final TextView tvRadioSubtitle;

  @NonNull
  public final TextView tvRadioTags;

  @NonNull
  public final TextView tvRadioTitle;

  @NonNull
  public final TextView tvVotes;

  protected ItemRadioStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView btnFavorite, ImageView btnMore, CardView cardView,
      FrameLayout containerImage, FrameLayout containerPlayingStation, ImageView ivCountryIcon,
      ImageView ivFavorite, ImageView ivRadioIcon, LottieAnimationView loadingAnimation,
      LottieAnimationView playAnimation, TextView tvRadioSubtitle, TextView tvRadioTags,
      TextView tvRadioTitle, TextView tvVotes) {
    // The views are stored in the order given, which follows alphabetical field names rather than
    // layout order, so a subclass must cast its slots to match.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFavorite = btnFavorite;
    this.btnMore = btnMore;
    this.cardView = cardView;
    this.containerImage = containerImage;
    this.containerPlayingStation = containerPlayingStation;
    this.ivCountryIcon = ivCountryIcon;
    this.ivFavorite = ivFavorite;
    this.ivRadioIcon = ivRadioIcon;
    this.loadingAnimation = loadingAnimation;
    this.playAnimation = playAnimation;
    this.tvRadioSubtitle = tvRadioSubtitle;
    this.tvRadioTags = tvRadioTags;
    this.tvRadioTitle = tvRadioTitle;
    this.tvVotes = tvVotes;
  }

  @NonNull
  public static ItemRadioStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was set through DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadioStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding for the new tree.
    return ViewDataBinding.<ItemRadioStationBinding>inflateInternal(inflater, R.layout.item_radio_station, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRadioStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadioStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the new root detached and without layout params from a
    // parent.
    return ViewDataBinding.<ItemRadioStationBinding>inflateInternal(inflater, R.layout.item_radio_station, null, false, component);
  }

  public static ItemRadioStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRadioStationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for view; the cast assumes view came
    // from item_radio_station.
    return (ItemRadioStationBinding)bind(component, view, R.layout.item_radio_station);
  }
}
