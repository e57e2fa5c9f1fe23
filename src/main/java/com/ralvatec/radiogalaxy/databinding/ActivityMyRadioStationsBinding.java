/*
 * Holds typed, non-null references to the views of one layout, plus one bindable variable, and
 * offers static factories that either inflate that layout or wrap an already inflated view. Every
 * factory overload ends in ViewDataBinding.inflateInternal or bind, using the same integer layout
 * id and, unless one is passed, the default binding component. The fields are final and are filled
 * once by the constructor. A subclass implements setViewModel and writes mViewModel, which
 * getViewModel only reads back.
 */
package com.ralvatec.radiogalaxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvatec.radiogalaxy.ui.settings.MyRadioStationsActivity;

public abstract class ActivityMyRadioStationsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final TextView btnAddRadioStation;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout containerPlayer;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Backing field for the single bound variable; only setViewModel in a subclass writes it, so
   * getViewModel returns null until a value is set.
   */
  protected MyRadioStationsActivity mViewModel;

  /**
   * The subclass passes in views it has already located; _localFieldCount tells the base class how
   * many observable fields it will track.
   */
  protected ActivityMyRadioStationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, TextView btnAddRadioStation, FrameLayout container,
      FrameLayout containerPlayer, LinearLayout mainContainer, RecyclerView rvItems,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.btnAddRadioStation = btnAddRadioStation;
    this.container = container;
    this.containerPlayer = containerPlayer;
    this.mainContainer = mainContainer;
    this.rvItems = rvItems;
    this.toolbar = toolbar;
  }

  /**
   * Implementations must store the value in mViewModel and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable MyRadioStationsActivity viewModel);

  @Nullable
  public MyRadioStationsActivity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyRadioStationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form of the deprecated overload, filled in with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyRadioStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyRadioStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate and bind overloads use this same integer; if it is changed in one place and not
    // the others, inflate and bind disagree on the layout.
    return ViewDataBinding.<ActivityMyRadioStationsBinding>inflateInternal(inflater, 2131558434, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMyRadioStationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<ActivityMyRadioStationsBinding>inflateInternal(inflater, 2131558434, null, false, component);
  }

  public static ActivityMyRadioStationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyRadioStationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing hierarchy; the cast assumes the view was inflated from the same layout id.
    return (ActivityMyRadioStationsBinding)bind(component, view, 2131558434);
  }
}
