/*
 * Declares the fields and factories of the settings screen binding. Each row, switch and value
 * label of fragment_settings is exposed as a public final view, set once by the constructor from
 * the array a subclass builds. Callers get an instance through inflate or bind, which go through
 * ViewDataBinding with R.layout.fragment_settings. They pass the SettingsFragment in through
 * setViewModel; that fragment is the one bindable variable, and getViewModel reads it back.
 */
package com.ralvatec.radiogalaxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvatec.radiogalaxy.R;
import com.ralvatec.radiogalaxy.ui.settings.SettingsFragment;

/**
 * Holds the settings screen's rows, switches and value labels. In the subclass, the SettingsFragment
 * variable receives the clicks of the six menu rows through menuOptionSelected.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * One of the six TextView rows whose click listener the settings subclass sets from the view
   * model; the other rows, switches and labels carry no binding expression there.
   */
  @NonNull
  public final TextView btnAddRadioStation;

  @NonNull
  public final LinearLayout btnAlarms;

  @NonNull
  public final TextView btnAppHelp;

  @NonNull
  public final TextView btnBatteryOptimization;

  @NonNull
  public final TextView btnEqualizer;

  @NonNull
  public final TextView btnFeedback;

  @NonNull
  public final LinearLayout btnMyStations;

  @NonNull
  public final TextView btnNotifications;

  @NonNull
  public final LinearLayout btnPickBuffer;

  @NonNull
  public final LinearLayout btnPickCountry;

  @NonNull
  public final LinearLayout btnPickLanguage;

  @NonNull
  public final LinearLayout btnRecords;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView btnStatistics;

  /**
   * The nine switches, like the pick rows and value labels, are found by id only, so anything they
   * show or do is set outside this binding.
   */
  @NonNull
  public final SwitchCompat switchAnimationGenres;

  @NonNull
  public final SwitchCompat switchAutoPause;

  @NonNull
  public final SwitchCompat switchAutoPlay;

  @NonNull
  public final SwitchCompat switchDarkTheme;

  @NonNull
  public final SwitchCompat switchDisplayStars;

  @NonNull
  public final SwitchCompat switchGridMode;

  @NonNull
  public final SwitchCompat switchKeepScreenOn;

  @NonNull
  public final SwitchCompat switchShowRecordsTab;

  @NonNull
  public final SwitchCompat switchSplitRecords;

  @NonNull
  public final SwitchCompat switchUseExternal;

  @NonNull
  public final TextView tvAlarmsCount;

  @NonNull
  public final TextView tvBufferValue;

  @NonNull
  public final TextView tvCountryValue;

  @NonNull
  public final TextView tvLanguageValue;

  @NonNull
  public final TextView tvMyStationsCount;

  @NonNull
  public final TextView tvRecordsCount;

  @NonNull
  public final TextView tvSwitchDescription;

  /**
   * Written only by setViewModel in the subclass. It stays null until that is called.
   */
  @Bindable
  protected SettingsFragment mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches, and the settings subclass
   * passes 0. The views must come in exactly this order, because the subclass passes them
   * positionally from its slot array.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddRadioStation, LinearLayout btnAlarms, TextView btnAppHelp,
      TextView btnBatteryOptimization, TextView btnEqualizer, TextView btnFeedback,
      LinearLayout btnMyStations, TextView btnNotifications, LinearLayout btnPickBuffer,
      LinearLayout btnPickCountry, LinearLayout btnPickLanguage, LinearLayout btnRecords,
      TextView btnShare, TextView btnStatistics, SwitchCompat switchAnimationGenres,
      SwitchCompat switchAutoPause, SwitchCompat switchAutoPlay, SwitchCompat switchDarkTheme,
      SwitchCompat switchDisplayStars, SwitchCompat switchGridMode, SwitchCompat switchKeepScreenOn,
      SwitchCompat switchShowRecordsTab, SwitchCompat switchSplitRecords,
      SwitchCompat switchUseExternal, TextView tvAlarmsCount, TextView tvBufferValue,
      TextView tvCountryValue, TextView tvLanguageValue, TextView tvMyStationsCount,
      TextView tvRecordsCount, TextView tvSwitchDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddRadioStation = btnAddRadioStation;
    this.btnAlarms = btnAlarms;
    this.btnAppHelp = btnAppHelp;
    this.btnBatteryOptimization = btnBatteryOptimization;
    this.btnEqualizer = btnEqualizer;
    this.btnFeedback = btnFeedback;
    this.btnMyStations = btnMyStations;
    this.btnNotifications = btnNotifications;
    this.btnPickBuffer = btnPickBuffer;
    this.btnPickCountry = btnPickCountry;
    this.btnPickLanguage = btnPickLanguage;
    this.btnRecords = btnRecords;
    this.btnShare = btnShare;
    this.btnStatistics = btnStatistics;
    this.switchAnimationGenres = switchAnimationGenres;
    this.switchAutoPause = switchAutoPause;
    this.switchAutoPlay = switchAutoPlay;
    this.switchDarkTheme = switchDarkTheme;
    this.switchDisplayStars = switchDisplayStars;
    this.switchGridMode = switchGridMode;
    this.switchKeepScreenOn = switchKeepScreenOn;
    this.switchShowRecordsTab = switchShowRecordsTab;
    this.switchSplitRecords = switchSplitRecords;
    this.switchUseExternal = switchUseExternal;
    this.tvAlarmsCount = tvAlarmsCount;
    this.tvBufferValue = tvBufferValue;
    this.tvCountryValue = tvCountryValue;
    this.tvLanguageValue = tvLanguageValue;
    this.tvMyStationsCount = tvMyStationsCount;
    this.tvRecordsCount = tvRecordsCount;
    this.tvSwitchDescription = tvSwitchDescription;
  }

  /**
   * The settings subclass stores the fragment in mViewModel and schedules a rebind; passing null
   * removes the six row listeners on the next pass.
   */
  public abstract void setViewModel(@Nullable SettingsFragment viewModel);

  @Nullable
  public SettingsFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new root is added to root as it is inflated; the binding is
    // returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding to create for the inflated root.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // Attaches to a fragment_settings root that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_settings layout, otherwise the cast does not hold.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
