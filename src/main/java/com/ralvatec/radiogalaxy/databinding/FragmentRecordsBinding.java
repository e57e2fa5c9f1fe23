/*
 * Declares the records screen binding: four public views set once through the protected
 * constructor, and a RecordsFragment variable that concrete subclasses store through the abstract
 * setViewModel. getViewModel returns whatever was last stored. Inflate overloads without a
 * component pass DataBindingUtil.getDefaultComponent() and reach inflateInternal with
 * fragment_records. bind checks the same layout id before casting.
 */
package com.ralvatec.radiogalaxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvatec.radiogalaxy.R;
import com.ralvatec.radiogalaxy.ui.records.RecordsFragment;

/**
 * Holds the records list and its sort controls. In the subclass, the RecordsFragment variable
 * drives the visibility of the empty-state text and the loading indicator.
 */
public abstract class FragmentRecordsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnChangeSort;

  @NonNull
  public final LinearLayout btnOrderBy;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvOrderBy;

  /**
   * Written only by setViewModel in the subclass. It stays null until that is called.
   */
  @Bindable
  protected RecordsFragment mViewModel;

  /**
   * The subclass passes views by position in this order; btnChangeSort and tvOrderBy differ in
   * type from their neighbours, so a swap among same-typed arguments would compile silently.
   */
  protected FragmentRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnChangeSort, LinearLayout btnOrderBy, RecyclerView rvItems, TextView tvOrderBy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeSort = btnChangeSort;
    this.btnOrderBy = btnOrderBy;
    this.rvItems = rvItems;
    this.tvOrderBy = tvOrderBy;
  }

  /**
   * Abstract, so the concrete binding both writes mViewModel and decides what a new value marks
   * dirty; null is allowed.
   */
  public abstract void setViewModel(@Nullable RecordsFragment viewModel);

  /**
   * Returns the last value given to setViewModel, or null before the first call.
   */
  @Nullable
  public RecordsFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to the given parent; false only uses the parent for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding the library builds, and the cast to this type
    // depends on it.
    return ViewDataBinding.<FragmentRecordsBinding>inflateInternal(inflater, R.layout.fragment_records, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordsBinding>inflateInternal(inflater, R.layout.fragment_records, null, false, component);
  }

  public static FragmentRecordsBinding bind(@NonNull View view) {
    // Same as the overload below with the default component; the view must be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_records layout, otherwise the cast does not hold.
    return (FragmentRecordsBinding)bind(component, view, R.layout.fragment_records);
  }
}
