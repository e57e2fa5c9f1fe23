package com.ralvatec.radiogalaxy.coreui.draganddrop

/**
 * Implementing view holders receive one callback when a gesture starts and one when it stops.
 */
interface ItemTouchHelperViewHolder {

    /**
     * Called when the gestures starts
     */
    fun onItemSelected()

    /**
     * Called when the gestures stops
     */
    fun onItemClear()
}
