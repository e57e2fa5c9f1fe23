/*
 * Abstract binding for the activity_statistics layout. The static inflate and bind methods hand
 * that layout resource to ViewDataBinding, which builds the concrete binding and returns it as
 * this type. Overloads without a component pass DataBindingUtil's default component. The
 * constructor stores the views the subclass has already looked up, and setViewModel is left to the
 * subclass, while getViewModel reads the shared mViewModel field.
 */
package com.ralvatec.radiogalaxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvatec.radiogalaxy.R;
import com.ralvatec.radiogalaxy.ui.settings.StatisticsActivity;

/**
 * Holds the statistics screen's views that have ids. The figures, the loading indicator and the
 * error state are bound in the subclass to the StatisticViewModel's observable fields.
 */
public abstract class ActivityStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until a view model is set, so getViewModel may return null.
   */
  @Bindable
  protected StatisticsActivity.StatisticViewModel mViewModel;

  /**
   * The three views arrive already resolved from the inflated tree; _localFieldCount goes
   * unchanged to ViewDataBinding, which tracks that many observed fields.
   */
  protected ActivityStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRetry, LinearLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.container = container;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable StatisticsActivity.StatisticViewModel viewModel);

  @Nullable
  public StatisticsActivity.StatisticViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  @Deprecated
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStatisticsBinding>inflateInternal(inflater, R.layout.activity_statistics, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root gets no parent layout parameters.
    return ViewDataBinding.<ActivityStatisticsBinding>inflateInternal(inflater, R.layout.activity_statistics, null, false, component);
  }

  /**
   * Uses the default component, like the one-argument inflate.
   */
  public static ActivityStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_statistics layout, otherwise the cast does not hold.
    return (ActivityStatisticsBinding)bind(component, view, R.layout.activity_statistics);
  }
}
