/*
 * Exposes the icon and message views of the custom toast layout as public final fields set once in
 * the constructor. The static inflate and bind methods create or attach the binding through
 * ViewDataBinding with R.layout.layout_toast_message; there is no bindable variable.
 */
package com.ralvatec.radiogalaxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvatec.radiogalaxy.R;

/**
 * Holds the custom toast's icon and message.
 */
public abstract class LayoutToastMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMessage;

  /**
   * _localFieldCount is the number of observables the subclass watches, and the toast subclass
   * passes 0; the two views come in this order.
   */
  protected LayoutToastMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static LayoutToastMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToastMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the toast root is added to root as it is inflated; the binding is
    // returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToastMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding to create for the inflated toast root.
    return ViewDataBinding.<LayoutToastMessageBinding>inflateInternal(inflater, R.layout.layout_toast_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutToastMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutToastMessageBinding>inflateInternal(inflater, R.layout.layout_toast_message, null, false, component);
  }

  public static LayoutToastMessageBinding bind(@NonNull View view) {
    // Attaches to a layout_toast_message root that is already inflated, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToastMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_toast_message layout, otherwise the cast does not hold.
    return (LayoutToastMessageBinding)bind(component, view, R.layout.layout_toast_message);
  }
}
