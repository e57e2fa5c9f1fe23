/*
 * ViewHolder that binds its item view once at construction. A null result from
 * DataBindingUtil.bind makes the !! throw.
 */
package com.ralvatec.radiogalaxy.coreui

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Base class for ViewHolder using data binding
 */
abstract class BindingViewHolder<out T : ViewDataBinding>(view: View) :
        RecyclerView.ViewHolder(view) {

    private val binding: T = DataBindingUtil.bind(view)!!

    fun getBinding() = binding
}
