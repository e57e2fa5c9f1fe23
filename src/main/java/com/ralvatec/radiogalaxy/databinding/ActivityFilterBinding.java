/*
 * Gives typed access to the views of the activity_filter layout and the static ways to get one.
 * The inflate overloads all end in inflateInternal with R.layout.activity_filter, filling in the
 * default binding component when none is passed, while bind wraps a view that is already inflated.
 * The concrete subclass finds the views and hands them to the protected constructor, which sets
 * each final field once, so callers read them without null checks.
 */
package com.ralvatec.radiogalaxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvatec.radiogalaxy.R;

/**
 * Holds the filter screen's views: the close and clear buttons, the three pick rows with their
 * values, the broken-stations switch and the apply button.
 */
public abstract class ActivityFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnPickCountry;

  @NonNull
  public final LinearLayout btnPickLanguage;

  @NonNull
  public final LinearLayout btnPickTag;

  /**
   * The layout's root view; the subclass passes its slot 0 here.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SwitchCompat switchShowBrokenStations;

  @NonNull
  public final TextView tvCountryValue;

  @NonNull
  public final TextView tvLanguageValue;

  @NonNull
  public final TextView tvTagValue;

  /**
   * _localFieldCount is the number of observed fields given to ViewDataBinding; the subclass
   * passes 0, as the layout observes nothing.
   */
  protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, TextView btnClear, ImageView btnClose, LinearLayout btnPickCountry,
      LinearLayout btnPickLanguage, LinearLayout btnPickTag, LinearLayout container,
      SwitchCompat switchShowBrokenStations, TextView tvCountryValue, TextView tvLanguageValue,
      TextView tvTagValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnClear = btnClear;
    this.btnClose = btnClose;
    this.btnPickCountry = btnPickCountry;
    this.btnPickLanguage = btnPickLanguage;
    this.btnPickTag = btnPickTag;
    this.container = container;
    this.switchShowBrokenStations = switchShowBrokenStations;
    this.tvCountryValue = tvCountryValue;
    this.tvLanguageValue = tvLanguageValue;
    this.tvTagValue = tvTagValue;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component from DataBindingUtil, which stays null unless the app sets one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, and the caller adds the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means the root gets no layout params from a container until it is added somewhere.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, null, false, component);
  }

  public static ActivityFilterBinding bind(@NonNull View view) {
    // Reuses a view inflated from activity_filter instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_filter layout, otherwise the cast does not hold.
    return (ActivityFilterBinding)bind(component, view, R.layout.activity_filter);
  }
}
