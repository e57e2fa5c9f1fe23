/*
 * Holds the radio stations shown in a RecyclerView and tracks paging: setItems replaces the list,
 * addItemsToList appends a page, and loadNextPageIfNeeded asks the PaginationNextPageListener for
 * more when a bound position nears the end. Two flags coordinate that cycle: one stops further
 * requests after a short or empty page, and one blocks a repeat request while a page is
 * outstanding. Player status is observed from construction and handed to subclasses through
 * updateRadioStatusView. Drag moves rewrite the stored favorite order, and shortcuts load the
 * favicon with Glide before pinning.
 */
package com.ralvatec.radiogalaxy.ui.stations.adapters

import android.content.Intent
import android.graphics.Bitmap

import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.RadioGalaxyApplication
import com.ralvatec.radiogalaxy.coreui.draganddrop.ItemTouchHelperAdapter
import com.ralvatec.radiogalaxy.coreui.draganddrop.OnStartDragListener
import com.ralvatec.radiogalaxy.io.DataRepository
import com.ralvatec.radiogalaxy.io.model.RadioStation
import com.ralvatec.radiogalaxy.main.MainActivity
import com.ralvatec.radiogalaxy.player.RadioPlayer
import com.ralvatec.radiogalaxy.ui.alarms.SetupAlarmActivity
import com.ralvatec.radiogalaxy.utils.AppConfiguration
import com.ralvatec.radiogalaxy.utils.listeners.PaginationNextPageListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import java.util.ArrayList
import java.util.Collections

/**
 * Base adapter for displaying radio stations items in a list.
 */
abstract class RadioStationsBaseAdapter(
        var activity: FragmentActivity,
        lifecycleOwner: LifecycleOwner,
        val paginationNextPageListener: PaginationNextPageListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemTouchHelperAdapter {

    private var itemsList: MutableList<RadioStation> = ArrayList()
    /**
     * Becomes true when setItems gets a short page or addItemsToList gets an empty one; only
     * setItems can set it back to false.
     */
    private var isReachedBottom = false
    /**
     * Set when a next-page request is sent and cleared when setItems or addItemsToList delivers a
     * result, so one request is outstanding at a time.
     */
    private var isWaitingForResponse = false

    var dragStartListener: OnStartDragListener? = null

    private var selectedRadioStationId: String? = null

    override fun getItemCount(): Int = itemsList.size

    protected fun getItemsList(): List<RadioStation> {
        return itemsList
    }

    init {
        // The observer is bound to lifecycleOwner, so LiveData stops calling it once that owner is
        // destroyed and delivers the latest status when the owner becomes active.
        RadioGalaxyApplication.playerStatus.observe(lifecycleOwner, Observer {
            updateRadioStatusView(it)
        })
    }

    abstract fun updateRadioStatusView(playState: RadioPlayer.PlayState?)

    fun getItem(position: Int): RadioStation? {
        return itemsList[position]
    }

    fun setItems(newItems: List<RadioStation>) {
        itemsList.clear()
        itemsList.addAll(newItems)

        notifyDataSetChanged()

        // Clearing the flag here lets loadNextPageIfNeeded ask for the following page again.
        isWaitingForResponse = false

        // A page smaller than a full page means there is nothing more to load
        isReachedBottom = newItems.size < AppConfiguration.PAGINATION_PAGE_SIZE
    }

    fun addItemsToList(newItems: List<RadioStation>) {
        if (newItems.isEmpty()) {
            isReachedBottom = true
        }
        // Captured before addAll so the insert range starts after the old items: 20 existing plus
        // 10 new notifies an insert at 20 with count 10; an empty page notifies a count of 0.
        val positionStart = itemCount
        itemsList.addAll(newItems)
        notifyItemRangeInserted(positionStart, newItems.size)
        isWaitingForResponse = false
    }

    fun clearItems() {
        itemsList.clear()
        notifyDataSetChanged()
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Swaps the two rows, then stores every row's current index as its favorite order, so the
        // whole list is persisted on each move; every station needs a non-null stationuuid or the
        // loop throws.
        itemsList.let {
            Collections.swap(it, fromPosition, toPosition)
        }
        notifyItemMoved(fromPosition, toPosition)

        for (i in 0 until itemsList.size) {
            DataRepository.setFavoriteStationOrder(itemsList[i].stationuuid!!, i)
        }

        return true
    }

    override fun onItemDismiss(position: Int) {
        // Removes the row from memory only; nothing is written to DataRepository here.
        itemsList.removeAt(position)
        notifyItemRemoved(position)
    }

    protected fun setSelectedRadioStationId(selectedRadioStationId: String?) {
        this.selectedRadioStationId = selectedRadioStationId
    }

    protected fun getSelectedRadioStationId(): String? {
        return selectedRadioStationId
    }

    protected fun createShortCut(bitmap: Bitmap? = null, radioStation: RadioStation) {
        var icon: IconCompat

        // Without a bitmap the shortcut falls back to a bundled drawable.
        if (bitmap != null)
            icon = IconCompat.createWithBitmap(bitmap)
        else
            icon = IconCompat.createWithResource(
                    activity,
                    R.drawable.ic_cast_connected_white_24dp
            )

        val intent = Intent(
                "action_play_station",
                null,
                activity,
                MainActivity::class.java
        )

        // MainActivity receives the station to play through this extra under the custom action.
        intent.putExtra("station_id", radioStation.stationuuid)


        // The id joins the package name and stationuuid, so the same station always produces the
        // same shortcut id; the station must have a non-null name.
        val shortCut = ShortcutInfoCompat.Builder(
                activity,
                activity.packageName + "/" + radioStation.stationuuid
        )
                .setShortLabel(radioStation.name!!)
                .setIcon(icon)
                .setIntent(intent)
                .build()

        ShortcutManagerCompat.requestPinShortcut(
                activity,
                shortCut,
                null
        )
    }

    protected fun addStationShortcut(radioStation: RadioStation) {
        // The favicon is loaded as a bitmap with no view target; submit starts the request, and
        // both listener paths end in createShortCut.
        Glide
                .with(activity)
                .asBitmap()
                .load(radioStation.favicon)
                .listener(object : RequestListener<Bitmap> {
                    // A failed load still creates the shortcut, using the fallback icon; returning
                    // false leaves Glide's normal failure handling in place.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                        createShortCut(radioStation = radioStation)
                        return false
                    }

                    override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        createShortCut(resource, radioStation = radioStation)
                        return false
                    }

                })
                .submit()
    }

    protected fun loadNextPageIfNeeded(position: Int) {
        // Fires when fewer than 4 items follow position: with 20 items, position 16 does nothing
        // and position 17 requests the page at offset 20.
        if (!isReachedBottom && !isWaitingForResponse && itemCount - position < 4) {

            isWaitingForResponse = true

            paginationNextPageListener.onLoadNextPage(itemCount)
        }
    }

    protected fun setupAlarm(radioStation: RadioStation) {
        SetupAlarmActivity.start(activity, radioStation)
    }

    fun removeAt(position: Int) {
        itemsList.removeAt(position)
        notifyItemRemoved(position)
    }

    var stationClickListener: RadioStationsAdapter.StationClickListener? = null
    var stationRemoveListener: RadioStationsAdapter.StationClickListener? = null
}
