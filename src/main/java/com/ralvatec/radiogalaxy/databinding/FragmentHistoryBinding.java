/*
 * Gives typed access to the history layout's error container and item list, and holds a
 * HistoryFragment as the binding variable. The static inflate and bind overloads without a
 * component argument add DataBindingUtil's default component. The component-taking overloads pass
 * R.layout.fragment_history to ViewDataBinding. FragmentHistoryBindingImpl fills the view fields
 * and implements setViewModel.
 */
package com.ralvatec.radiogalaxy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvatec.radiogalaxy.R;
import com.ralvatec.radiogalaxy.ui.history.HistoryFragment;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerErrorMessage;

  @NonNull
  public final RecyclerView recyclerMenuItems;

  /**
   * Written by the subclass's setViewModel and read by its executeBindings; it stays null until
   * set.
   */
  protected HistoryFragment viewModel;

  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerErrorMessage, RecyclerView recyclerMenuItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerErrorMessage = containerErrorMessage;
    this.recyclerMenuItems = recyclerMenuItems;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind; null makes the list's
   * placeholder hide on the next pass.
   */
  public abstract void setViewModel(@Nullable HistoryFragment viewModel);

  @Nullable
  public HistoryFragment getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload with no parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, handing the layout id to
    // ViewDataBinding.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  public static FragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from fragment_history; the cast narrows ViewDataBinding's result
    // to this type.
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}
