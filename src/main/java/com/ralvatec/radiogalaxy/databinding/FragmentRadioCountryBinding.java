/*
 * Exposes typed references to the country radio layout's views, including an ad container, a retry
 * control, an error container with a Lottie animation and the station list. The layout has no
 * binding variable. Each inflate or bind overload without a component argument adds
 * DataBindingUtil's default component. The component-taking overloads pass
 * R.layout.fragment_radio_country to ViewDataBinding.
 */
package com.ralvatec.radiogalaxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvatec.radiogalaxy.R;

public abstract class FragmentRadioCountryBinding extends ViewDataBinding {
  /**
   * A FrameLayout that holds no content of its own in this class; code that uses the binding
   * places views inside it.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final TextView btnRetry;

  /**
   * The error container is separate from errorMedia, so text or the retry control can sit beside
   * the animation.
   */
  @NonNull
  public final LinearLayout containerError;

  /**
   * A LottieAnimationView, so the error state can play an animation rather than show a still
   * image.
   */
  @NonNull
  public final LottieAnimationView errorMedia;

  @NonNull
  public final RecyclerView recyclerMenuItems;

  /**
   * The view arguments arrive in the same order as the fields, and each goes unchanged into the
   * matching final field.
   */
  protected FragmentRadioCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, TextView btnRetry, LinearLayout containerError,
      LottieAnimationView errorMedia, RecyclerView recyclerMenuItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.btnRetry = btnRetry;
    this.containerError = containerError;
    this.errorMedia = errorMedia;
    this.recyclerMenuItems = recyclerMenuItems;
  }

  @NonNull
  public static FragmentRadioCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRadioCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRadioCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, passing fragment_radio_country's
    // layout id.
    return ViewDataBinding.<FragmentRadioCountryBinding>inflateInternal(inflater, R.layout.fragment_radio_country, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRadioCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRadioCountryBinding>inflateInternal(inflater, R.layout.fragment_radio_country, null, false, component);
  }

  public static FragmentRadioCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRadioCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of creating one; the cast narrows
    // ViewDataBinding's result.
    return (FragmentRadioCountryBinding)bind(component, view, R.layout.fragment_radio_country);
  }
}
