/*
 * Exposes the RecyclerView of bottom_sheet_radio_list and the static ways to obtain a binding for
 * it. Inflate overloads without a component pass DataBindingUtil.getDefaultComponent() and reach
 * inflateInternal with this layout id. bind does the same through the library's bind. The concrete
 * subclass fills rvItems once through the protected constructor.
 */
package com.ralvatec.radiogalaxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvatec.radiogalaxy.R;

/**
 * Holds the list of the stations picked on the map.
 */
public abstract class BottomSheetRadioListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvItems;

  protected BottomSheetRadioListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvItems = rvItems;
  }

  @NonNull
  public static BottomSheetRadioListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetRadioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends layout params; with true the new root is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRadioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRadioListBinding>inflateInternal(inflater, R.layout.bottom_sheet_radio_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetRadioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRadioListBinding>inflateInternal(inflater, R.layout.bottom_sheet_radio_list, null, false, component);
  }

  public static BottomSheetRadioListBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of this layout for the cast in the
    // next overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRadioListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a bottom_sheet_radio_list layout, otherwise the cast does not hold.
    return (BottomSheetRadioListBinding)bind(component, view, R.layout.bottom_sheet_radio_list);
  }
}
