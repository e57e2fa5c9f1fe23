/*
 * Exposes typed references to the global radio layout's retry control, error container, Lottie
 * error animation and station list. It has no binding variable and, unlike the country layout, no
 * ad container. The inflate and bind overloads without a component argument add DataBindingUtil's
 * default component. The component-taking overloads pass R.layout.fragment_radio_global to
 * ViewDataBinding.
 */
package com.ralvatec.radiogalaxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvatec.radiogalaxy.R;

public abstract class FragmentRadioGlobalBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, so it is a text view used as the retry control.
   */
  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final LinearLayout containerError;

  /**
   * Typed as LottieAnimationView so the error state can run an animation.
   */
  @NonNull
  public final LottieAnimationView errorMedia;

  @NonNull
  public final RecyclerView recyclerMenuItems;

  /**
   * The view arguments come in field order, and each is stored once in its final field.
   */
  protected FragmentRadioGlobalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRetry, LinearLayout containerError, LottieAnimationView errorMedia,
      RecyclerView recyclerMenuItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.containerError = containerError;
    this.errorMedia = errorMedia;
    this.recyclerMenuItems = recyclerMenuItems;
  }

  @NonNull
  public static FragmentRadioGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with no parent and unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRadioGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form, which honours root and
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRadioGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects fragment_radio_global; with attachToRoot true the new view is added to
    // root.
    return ViewDataBinding.<FragmentRadioGlobalBinding>inflateInternal(inflater, R.layout.fragment_radio_global, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRadioGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRadioGlobalBinding>inflateInternal(inflater, R.layout.fragment_radio_global, null, false, component);
  }

  public static FragmentRadioGlobalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRadioGlobalBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view of this layout; the cast narrows the general binding type.
    return (FragmentRadioGlobalBinding)bind(component, view, R.layout.fragment_radio_global);
  }
}
