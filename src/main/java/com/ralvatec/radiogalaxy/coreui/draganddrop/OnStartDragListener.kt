package com.ralvatec.radiogalaxy.coreui.draganddrop

import androidx.recyclerview.widget.RecyclerView

/**
 * Listens for the start of dragging
 */
interface OnStartDragListener {

    /**
     * Called when a view is requesting a start of a drag
     */
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
}
