/*
 * Provides typed access to the views of a station list layout, plus a bindable
 * StationsListActivity reference. The views include a RecyclerView, sort controls, a toolbar, and
 * containers for a player and an ad view. Instances come from the static inflate and bind
 * factories, which share one layout resource id, or from a concrete subclass built from
 * already-located views. Once constructed, the view fields are final, and only mViewModel changes,
 * through the abstract setViewModel.
 */
package com.ralvatec.radiogalaxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvatec.radiogalaxy.ui.search.StationsListActivity;

public abstract class ActivityStationListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView btnChangeSort;

  @NonNull
  public final LinearLayout btnOrderBy;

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

  @NonNull
  public final TextView tvOrderBy;

  /**
   * Null until setViewModel is called. getViewModel simply returns this field, so callers must
   * handle null.
   */
  @Bindable
  protected StationsListActivity mViewModel;

  /**
   * Views are stored in parameter order, and several share a type: three FrameLayouts and two
   * LinearLayouts. Swapped arguments would still compile yet point fields at the wrong views.
   */
  protected ActivityStationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, ImageView btnChangeSort, LinearLayout btnOrderBy,
      FrameLayout container, FrameLayout containerPlayer, LinearLayout mainContainer,
      RecyclerView rvItems, Toolbar toolbar, TextView tvOrderBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.btnChangeSort = btnChangeSort;
    this.btnOrderBy = btnOrderBy;
    this.container = container;
    this.containerPlayer = containerPlayer;
    this.mainContainer = mainContainer;
    this.rvItems = rvItems;
    this.toolbar = toolbar;
    this.tvOrderBy = tvOrderBy;
  }

  public abstract void setViewModel(@Nullable StationsListActivity viewModel);

  @Nullable
  public StationsListActivity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload with the default component, yielding a root view with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only lends its
    // layout parameters.
    return ViewDataBinding.<ActivityStationListBinding>inflateInternal(inflater, 2131558442, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStationListBinding>inflateInternal(inflater, 2131558442, null, false, component);
  }

  public static ActivityStationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStationListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, which must come from the layout with this id for the cast to
    // hold.
    return (ActivityStationListBinding)bind(component, view, 2131558442);
  }
}
