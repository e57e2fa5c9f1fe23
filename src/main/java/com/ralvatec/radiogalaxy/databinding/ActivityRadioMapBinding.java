/*
 * Holds typed references to three views of one layout and offers static factories that inflate
 * that layout or wrap an inflated view. There is no bindable variable, so the class serves only as
 * a view holder. Every overload reaches inflateInternal or bind with one shared integer layout id,
 * plus the default binding component when none is given.
 */
package com.ralvatec.radiogalaxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRadioMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout containerPlayer;

  /**
   * The two FrameLayout arguments share a type, so swapping container and containerPlayer here or
   * in the subclass still compiles but fills the wrong field.
   */
  protected ActivityRadioMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, FrameLayout container, FrameLayout containerPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.container = container;
    this.containerPlayer = containerPlayer;
  }

  @NonNull
  public static ActivityRadioMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRadioMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRadioMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Keep this integer equal in every overload, or inflate and bind will target different
    // layouts.
    return ViewDataBinding.<ActivityRadioMapBinding>inflateInternal(inflater, 2131558436, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRadioMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to resolve layout params against.
    return ViewDataBinding.<ActivityRadioMapBinding>inflateInternal(inflater, 2131558436, null, false, component);
  }

  public static ActivityRadioMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRadioMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the same layout id.
    return (ActivityRadioMapBinding)bind(component, view, 2131558436);
  }
}
