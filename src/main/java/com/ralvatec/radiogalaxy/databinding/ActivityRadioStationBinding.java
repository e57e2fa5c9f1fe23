/*
 * Holds typed, non-null references to the twenty views of one layout and offers static factories
 * that inflate that layout or wrap an inflated view. There is no bindable variable, so callers
 * drive these views directly. Among them are three Lottie animation views, a volume SeekBar, the
 * project's TagContainerLayout and several text and image views. Every factory reaches
 * inflateInternal or bind with one shared integer layout id, plus the default binding component
 * when none is given.
 */
package com.ralvatec.radiogalaxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvatec.radiogalaxy.tagview.TagContainerLayout;

public abstract class ActivityRadioStationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCopyStation;

  /**
   * LottieAnimationView, not a plain ImageView, so callers set the animation state on it rather
   * than a drawable.
   */
  @NonNull
  public final LottieAnimationView btnFavorite;

  @NonNull
  public final LottieAnimationView btnLike;

  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final LottieAnimationView btnRecordAnimation;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout containerControl;

  @NonNull
  public final LinearLayout containerRadioInfo;

  @NonNull
  public final ImageView ivCountryIcon;

  @NonNull
  public final ImageView ivStationBackground;

  @NonNull
  public final ImageView ivStationIcon;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final SeekBar seekbarVolume;

  /**
   * Project-defined TagContainerLayout; its own API, not a standard widget's, governs how tags are
   * set.
   */
  @NonNull
  public final TagContainerLayout tagsView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRadioInfo;

  @NonNull
  public final TextView tvRadioSubtitle;

  @NonNull
  public final TextView tvRadioTitle;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRecordInfo;

  /**
   * Many arguments share a type (five TextViews, four ImageViews, two RelativeLayouts, two
   * LinearLayouts, three Lottie views), so a reordering here or in the subclass still compiles but
   * puts views in the wrong fields; keep both orders identical.
   */
  protected ActivityRadioStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCopyStation, LottieAnimationView btnFavorite, LottieAnimationView btnLike,
      ImageView btnPlayPause, LottieAnimationView btnRecordAnimation, RelativeLayout container,
      RelativeLayout containerControl, LinearLayout containerRadioInfo, ImageView ivCountryIcon,
      ImageView ivStationBackground, ImageView ivStationIcon, LinearLayout mainContainer,
      SeekBar seekbarVolume, TagContainerLayout tagsView, Toolbar toolbar, TextView tvRadioInfo,
      TextView tvRadioSubtitle, TextView tvRadioTitle, TextView tvRecord, TextView tvRecordInfo) {
    // Fields are assigned only after the base constructor has run, and they are final, so they
    // cannot change later.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopyStation = btnCopyStation;
    this.btnFavorite = btnFavorite;
    this.btnLike = btnLike;
    this.btnPlayPause = btnPlayPause;
    this.btnRecordAnimation = btnRecordAnimation;
    this.container = container;
    this.containerControl = containerControl;
    this.containerRadioInfo = containerRadioInfo;
    this.ivCountryIcon = ivCountryIcon;
    this.ivStationBackground = ivStationBackground;
    this.ivStationIcon = ivStationIcon;
    this.mainContainer = mainContainer;
    this.seekbarVolume = seekbarVolume;
    this.tagsView = tagsView;
    this.toolbar = toolbar;
    this.tvRadioInfo = tvRadioInfo;
    this.tvRadioSubtitle = tvRadioSubtitle;
    this.tvRadioTitle = tvRadioTitle;
    this.tvRecord = tvRecord;
    this.tvRecordInfo = tvRecordInfo;
  }

  @NonNull
  public static ActivityRadioStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form of the deprecated overload, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRadioStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRadioStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload shares this integer; changing one copy without the others makes inflate and
    // bind disagree on the layout.
    return ViewDataBinding.<ActivityRadioStationBinding>inflateInternal(inflater, 2131558437, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRadioStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so root layout params are not resolved.
    return ViewDataBinding.<ActivityRadioStationBinding>inflateInternal(inflater, 2131558437, null, false, component);
  }

  public static ActivityRadioStationBinding bind(@NonNull View view) {
    // Same as the deprecated overload, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRadioStationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout id; otherwise it fails.
    return (ActivityRadioStationBinding)bind(component, view, 2131558437);
  }
}
