/*
 * Holds direct references to the views of one layout: seven weekday buttons, start-time and save
 * buttons, a repeat checkbox, three switches, a name field, and a card with station icons and text
 * views. Unlike ActivityRecordsBinding and ActivitySearchBinding, it declares no view model
 * variable. That makes it a plain view holder whose fields the calling code reads and writes
 * itself. ActivitySetupAlarmBindingImpl builds it from the array of views found in the layout. The
 * static factories create or attach it using one layout resource id.
 */
package com.ralvatec.radiogalaxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivitySetupAlarmBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFriday;

  @NonNull
  public final TextView btnMonday;

  @NonNull
  public final TextView btnSaturday;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnSunday;

  @NonNull
  public final TextView btnThursday;

  @NonNull
  public final TextView btnTimeStart;

  @NonNull
  public final TextView btnTuesday;

  @NonNull
  public final TextView btnWednesday;

  @NonNull
  public final CheckBox checkboxRepeat;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerWeekdays;

  @NonNull
  public final TextInputEditText etAlarmName;

  @NonNull
  public final ImageView ivCountryIcon;

  @NonNull
  public final ImageView ivRadioIcon;

  @NonNull
  public final CardView radioStationView;

  @NonNull
  public final Switch switchAlarm;

  @NonNull
  public final Switch switchRecording;

  @NonNull
  public final Switch switchStopRecording;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRadioSubtitle;

  @NonNull
  public final TextView tvRadioTags;

  @NonNull
  public final TextView tvRadioTitle;

  @NonNull
  public final TextView tvStopRecordingTime;

  /**
   * Arguments are stored positionally in declaration order. ActivitySetupAlarmBindingImpl passes
   * them from fixed array slots: slot 17 becomes btnFriday and slot 0, the root, becomes
   * container. Reordering these parameters therefore requires reordering that call too.
   */
  protected ActivitySetupAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFriday, TextView btnMonday, TextView btnSaturday, TextView btnSave,
      TextView btnSunday, TextView btnThursday, TextView btnTimeStart, TextView btnTuesday,
      TextView btnWednesday, CheckBox checkboxRepeat, LinearLayout container,
      LinearLayout containerWeekdays, TextInputEditText etAlarmName, ImageView ivCountryIcon,
      ImageView ivRadioIcon, CardView radioStationView, Switch switchAlarm, Switch switchRecording,
      Switch switchStopRecording, Toolbar toolbar, TextView tvRadioSubtitle,
      TextView tvRadioTags, TextView tvRadioTitle, TextView tvStopRecordingTime) {
    // The super call must come first and hands the root view and a local field count to
    // ViewDataBinding. The subclass passes 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFriday = btnFriday;
    this.btnMonday = btnMonday;
    this.btnSaturday = btnSaturday;
    this.btnSave = btnSave;
    this.btnSunday = btnSunday;
    this.btnThursday = btnThursday;
    this.btnTimeStart = btnTimeStart;
    this.btnTuesday = btnTuesday;
    this.btnWednesday = btnWednesday;
    this.checkboxRepeat = checkboxRepeat;
    this.container = container;
    this.containerWeekdays = containerWeekdays;
    this.etAlarmName = etAlarmName;
    this.ivCountryIcon = ivCountryIcon;
    this.ivRadioIcon = ivRadioIcon;
    this.radioStationView = radioStationView;
    this.switchAlarm = switchAlarm;
    this.switchRecording = switchRecording;
    this.switchStopRecording = switchStopRecording;
    this.toolbar = toolbar;
    this.tvRadioSubtitle = tvRadioSubtitle;
    this.tvRadioTags = tvRadioTags;
    this.tvRadioTitle = tvRadioTitle;
    this.tvStopRecordingTime = tvStopRecordingTime;
  }

  @NonNull
  public static ActivitySetupAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the framework default component, since no caller-supplied component is passed on this
    // path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetupAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetupAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four factory paths reach this layout resource id. A null root with attachToRoot false
    // makes LayoutInflater return a detached tree.
    return ViewDataBinding.<ActivitySetupAlarmBinding>inflateInternal(inflater, 2131558440, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySetupAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetupAlarmBinding>inflateInternal(inflater, 2131558440, null, false, component);
  }

  public static ActivitySetupAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetupAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of the layout with this same
    // id.
    return (ActivitySetupAlarmBinding)bind(component, view, 2131558440);
  }
}
