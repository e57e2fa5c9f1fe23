package com.ralvatec.radiogalaxy.coreui.draganddrop

/**
 * Listener for manual drag and drop management.
 * <p/>
 * This class receives callbacks from {@link ItemTouchHelper} and
 * can intercept user's reordering actions
 */
interface ItemTouchHelperAdapter {

    /**
     * Called when an item has been dragged far enough to trigger a order change. This is called
     * before a call to {@link #onItemDismiss(int)} does. After a call to
     * {@link #onItemMove(int, int)} an item may record its drop into the data list.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean

    /**
     * Called when an item has been dismissed by a swipe. Used only when the dismiss is supported
     * by the implementation of the related {@link ItemTouchHelper.Callback}
     */
    fun onItemDismiss(position: Int)
}
