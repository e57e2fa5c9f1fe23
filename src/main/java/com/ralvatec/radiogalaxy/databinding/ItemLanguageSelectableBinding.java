/*
 * Declares the views of the item_language_selectable layout as final fields. Static methods either
 * inflate that layout into a new tree or attach to a view already inflated from it. Each overload
 * without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin. That twin passes R.layout.item_language_selectable to ViewDataBinding. A
 * concrete subclass supplies the three views through the protected constructor.
 */
package com.ralvatec.radiogalaxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvatec.radiogalaxy.R;

public abstract class ItemLanguageSelectableBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivSelectable;

  @NonNull
  public final TextView tvName;

  protected ItemLanguageSelectableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView ivSelectable, TextView tvName) {
    // The local field count goes to ViewDataBinding unchanged, and the views are stored exactly as
    // passed, so callers must follow this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivSelectable = ivSelectable;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemLanguageSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and adds it to root only when attachToRoot is true, then
    // returns the binding for the new tree.
    return ViewDataBinding.<ItemLanguageSelectableBinding>inflateInternal(inflater, R.layout.item_language_selectable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the returned root is attached nowhere and gets no layout
    // params from a parent.
    return ViewDataBinding.<ItemLanguageSelectableBinding>inflateInternal(inflater, R.layout.item_language_selectable, null, false, component);
  }

  public static ItemLanguageSelectableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageSelectableBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the cast assumes view was
    // inflated from this layout.
    return (ItemLanguageSelectableBinding)bind(component, view, R.layout.item_language_selectable);
  }
}
