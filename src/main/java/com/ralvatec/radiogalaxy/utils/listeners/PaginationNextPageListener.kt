/*
 * Declares a single callback that receives an integer offset for loading the next page.
 */
package com.ralvatec.radiogalaxy.utils.listeners

interface PaginationNextPageListener {
    fun onLoadNextPage(offset: Int)
}
