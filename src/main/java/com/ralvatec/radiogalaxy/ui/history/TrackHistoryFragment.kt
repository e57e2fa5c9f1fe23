/*
 * Lists TrackHistoryRepository.history in a RecyclerView and switches between the list and an
 * empty view as the LiveData emits. Each emission replaces the adapter's whole list. Each row
 * shows the title and a subtitle made from the station name and the formatted time the track
 * played.
 */
package com.ralvatec.radiogalaxy.ui.history

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.io.TrackHistoryRepository
import com.ralvatec.radiogalaxy.utils.gone
import com.ralvatec.radiogalaxy.utils.visible
import java.util.Date

/**
 * The track titles played (TrackHistoryRepository), newest first, with their station and time.
 */
class TrackHistoryFragment : Fragment() {

    /**
     * Created once per fragment instance, so a recreated view attaches the same adapter and the
     * new observer fills it again.
     */
    private val adapter = TracksAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_history_tracks, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recycler = view.findViewById<RecyclerView>(R.id.browse_rv_tracks)
        val empty = view.findViewById<View>(R.id.browse_tracks_empty)
        recycler.layoutManager = LinearLayoutManager(requireContext())
        recycler.adapter = adapter
        // Observed with the view's lifecycle, so updates stop with the view. A null value counts
        // as an empty list.
        TrackHistoryRepository.history.observe(viewLifecycleOwner) { items ->
            val list = items ?: emptyList()
            adapter.setItems(list)
            if (list.isEmpty()) {
                empty.visible()
                recycler.gone()
            } else {
                empty.gone()
                recycler.visible()
            }
        }
    }

    private class TracksAdapter : RecyclerView.Adapter<TrackHolder>() {
        private var items: List<TrackHistoryRepository.TrackHistoryItem> = emptyList()

        fun setItems(newItems: List<TrackHistoryRepository.TrackHistoryItem>) {
            // Keeps a reference to the given list, without copying it, and redraws every row.
            items = newItems
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackHolder {
            return TrackHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_track_history, parent, false)
            )
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: TrackHolder, position: Int) {
            val item = items[position]
            holder.title.text = item.title
            val context = holder.itemView.context
            // A time of zero or less counts as unknown and is left out. Otherwise the device's
            // short date format and its time format are joined with a space.
            val time = if (item.time > 0) {
                DateFormat.getDateFormat(context).format(Date(item.time)) + " " +
                        DateFormat.getTimeFormat(context).format(Date(item.time))
            } else {
                ""
            }
            // Blank parts are dropped, so the separator appears only when both exist: station "X"
            // with a time gives "X · date time", and neither gives an empty subtitle.
            holder.subtitle.text = listOfNotNull(
                item.stationName?.takeIf { it.isNotBlank() },
                time.takeIf { it.isNotBlank() }
            ).joinToString(" · ")
        }
    }

    private class TrackHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.browse_track_title)
        val subtitle: TextView = view.findViewById(R.id.browse_track_subtitle)
    }
}
