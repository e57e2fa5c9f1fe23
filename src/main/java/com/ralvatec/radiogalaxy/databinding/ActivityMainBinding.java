/*
 * Exposes the views of the activity_main layout as final fields and offers the static ways to get
 * a binding. Every inflate overload ends in inflateInternal with R.layout.activity_main, using
 * DataBindingUtil's default component when none is given, and bind wraps a view already inflated
 * from that layout. The subclass locates the views and passes them in, so each field is set once
 * in the constructor and is non-null afterwards.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralvatec.radiogalaxy.R;

/**
 * Holds the main screen's views: the toolbar title and buttons, the navigation host, the player
 * container and the bottom navigation. The layout declares no variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAddFree;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnMap;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView btnSleep;

  @NonNull
  public final ImageView btnSync;

  /**
   * The layout's root LinearLayout, taken from slot 0 by the subclass.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout containerPlayer;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass passes
   * 0.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAddFree, ImageView btnDelete, ImageView btnMap, ImageView btnSearch,
      ImageView btnSleep, ImageView btnSync, LinearLayout container, FrameLayout containerPlayer,
      FragmentContainerView navHostFragment, BottomNavigationView navigation, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFree = btnAddFree;
    this.btnDelete = btnDelete;
    this.btnMap = btnMap;
    this.btnSearch = btnSearch;
    this.btnSleep = btnSleep;
    this.btnSync = btnSync;
    this.container = container;
    this.containerPlayer = containerPlayer;
    this.navHostFragment = navHostFragment;
    this.navigation = navigation;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component, null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the parent only lends layout params; the caller still adds the
    // returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root gets no layout params until the caller adds it to a container.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Wraps an existing activity_main view rather than inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_main layout, otherwise the cast does not hold.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
