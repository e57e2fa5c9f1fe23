/*
 * Exposes typed references to the compact radio layout's views: station icon and details, status
 * text, play/pause and copy controls, a recording icon and a Lottie record animation. The layout
 * has no binding variable. The inflate and bind overloads without a component argument add
 * DataBindingUtil's default component and defer to the overloads that take one. Those pass
 * R.layout.fragment_radio_small to ViewDataBinding, which builds the binding.
 */
package com.ralvatec.radiogalaxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvatec.radiogalaxy.R;

public abstract class FragmentRadioSmallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCopyStation;

  /**
   * An ImageView used as a button, so the code using it swaps the image and attaches a click
   * listener.
   */
  @NonNull
  public final ImageView btnPlayPause;

  /**
   * Kept apart from ivRecordingIcon, so a static icon and an animated one can each be shown or
   * hidden.
   */
  @NonNull
  public final LottieAnimationView btnRecordAnimation;

  /**
   * A RelativeLayout, so its children are placed relative to one another within this container.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivRadioIcon;

  @NonNull
  public final ImageView ivRecordingIcon;

  /**
   * Two separate text views, so station details and status can each be updated on their own.
   */
  @NonNull
  public final TextView tvStationDetails;

  @NonNull
  public final TextView tvStatusInfo;

  /**
   * The arguments match the field order; a mix-up between same-typed ImageView or TextView
   * arguments would still compile but point fields at the wrong views.
   */
  protected FragmentRadioSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCopyStation, ImageView btnPlayPause, LottieAnimationView btnRecordAnimation,
      RelativeLayout container, ImageView ivRadioIcon, ImageView ivRecordingIcon,
      TextView tvStationDetails, TextView tvStatusInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopyStation = btnCopyStation;
    this.btnPlayPause = btnPlayPause;
    this.btnRecordAnimation = btnRecordAnimation;
    this.container = container;
    this.ivRadioIcon = ivRadioIcon;
    this.ivRecordingIcon = ivRecordingIcon;
    this.tvStationDetails = tvStationDetails;
    this.tvStatusInfo = tvStatusInfo;
  }

  @NonNull
  public static FragmentRadioSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRadioSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRadioSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, with the fragment_radio_small layout
    // id.
    return ViewDataBinding.<FragmentRadioSmallBinding>inflateInternal(inflater, R.layout.fragment_radio_small, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRadioSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRadioSmallBinding>inflateInternal(inflater, R.layout.fragment_radio_small, null, false, component);
  }

  public static FragmentRadioSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRadioSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_radio_small; the cast narrows ViewDataBinding's
    // result.
    return (FragmentRadioSmallBinding)bind(component, view, R.layout.fragment_radio_small);
  }
}
