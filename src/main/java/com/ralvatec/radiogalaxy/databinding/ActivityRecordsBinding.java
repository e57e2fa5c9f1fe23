/*
 * Gives typed access to the views of one layout, plus a bindable reference to a RecordsActivity.
 * Callers get an instance from the static inflate or bind factories, which all reach
 * ViewDataBinding with the same layout resource id. They then read the container and toolbar
 * fields directly. A concrete subclass supplies setViewModel, while getViewModel only reads the
 * stored field.
 */
package com.ralvatec.radiogalaxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvatec.radiogalaxy.ui.records.RecordsActivity;

public abstract class ActivityRecordsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected RecordsActivity mViewModel;

  protected ActivityRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable RecordsActivity viewModel);

  @Nullable
  public RecordsActivity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload with DataBindingUtil's default component, which is null
    // unless one was set. No parent is passed, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory and bind path uses this same layout id, and they must agree for the returned
    // binding to match the view tree.
    return ViewDataBinding.<ActivityRecordsBinding>inflateInternal(inflater, 2131558438, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordsBinding>inflateInternal(inflater, 2131558438, null, false, component);
  }

  public static ActivityRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRecordsBinding)bind(component, view, 2131558438);
  }
}
