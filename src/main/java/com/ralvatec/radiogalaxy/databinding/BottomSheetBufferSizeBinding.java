/*
 * Gives typed access to the seconds label, seek bar and save button of the
 * bottom_sheet_buffer_size layout, plus the static ways to get a binding for it. Each inflate
 * overload ends in inflateInternal with that layout id, and each bind overload ends in the
 * library's bind with the same id. The library then builds the concrete subclass, which fills the
 * three final fields through the protected constructor. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralvatec.radiogalaxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvatec.radiogalaxy.R;

/**
 * Holds the buffer-size sheet's views: the seconds label, the seek bar and the save button.
 */
public abstract class BottomSheetBufferSizeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final SeekBar seekbarBufferSize;

  @NonNull
  public final TextView tvSecondValue;

  /**
   * The subclass passes its views by position, so reordering these parameters would put the wrong
   * view in a field. It would still compile wherever the types agree, as btnSave and tvSecondValue
   * are both TextView.
   */
  protected BottomSheetBufferSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, SeekBar seekbarBufferSize, TextView tvSecondValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.seekbarBufferSize = seekbarBufferSize;
    this.tvSecondValue = tvSecondValue;
  }

  @NonNull
  public static BottomSheetBufferSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetBufferSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to the given parent at once; with false the parent
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetBufferSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetBufferSizeBinding>inflateInternal(inflater, R.layout.bottom_sheet_buffer_size, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetBufferSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetBufferSizeBinding>inflateInternal(inflater, R.layout.bottom_sheet_buffer_size, null, false, component);
  }

  public static BottomSheetBufferSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetBufferSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a bottom_sheet_buffer_size layout, otherwise the cast does not hold.
    return (BottomSheetBufferSizeBinding)bind(component, view, R.layout.bottom_sheet_buffer_size);
  }
}
