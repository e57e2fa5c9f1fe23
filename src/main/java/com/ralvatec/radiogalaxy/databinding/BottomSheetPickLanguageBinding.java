/*
 * Exposes the single container of bottom_sheet_pick_language, together with the static ways to
 * obtain a binding for it. Inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and all reach inflateInternal with this layout id. bind
 * goes through the library's bind with the same id. The concrete subclass supplies the container
 * through the protected constructor.
 */
package com.ralvatec.radiogalaxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvatec.radiogalaxy.R;

/**
 * Holds the language sheet's container, into which one row per language is added.
 */
public abstract class BottomSheetPickLanguageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * container is final and set only here, so it always points at the view the subclass mapped from
   * R.id.container.
   */
  protected BottomSheetPickLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static BottomSheetPickLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the root has no parent until the caller
    // adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetPickLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPickLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class the library builds; the cast to this
    // type relies on it.
    return ViewDataBinding.<BottomSheetPickLanguageBinding>inflateInternal(inflater, R.layout.bottom_sheet_pick_language, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetPickLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetPickLanguageBinding>inflateInternal(inflater, R.layout.bottom_sheet_pick_language, null, false, component);
  }

  /**
   * Same as the deprecated overload with the default component; the view must be this layout's
   * root.
   */
  public static BottomSheetPickLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPickLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a bottom_sheet_pick_language layout, otherwise the cast does not hold.
    return (BottomSheetPickLanguageBinding)bind(component, view, R.layout.bottom_sheet_pick_language);
  }
}
