/*
 * Hosts a ViewPager2 with two fixed pages, HistoryFragment and TrackHistoryFragment, and a
 * TabLayout whose titles come from a TabLayoutMediator. The pager adapter is built on this
 * fragment, so both pages are its child fragments. The mediator is attached in onViewCreated and
 * detached together with the binding in onDestroyView.
 */
package com.ralvatec.radiogalaxy.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.databinding.FragmentHistoryTabBinding

/**
 * History tab (navigation_recorded): the stations played and the track titles played, one page
 * each.
 */
class HistoryTabFragment : Fragment() {

    private var binding: FragmentHistoryTabBinding? = null
    private var mediator: TabLayoutMediator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val b = FragmentHistoryTabBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        b.vpItems.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2

            // Every position other than PAGE_STATIONS gives the tracks page; PAGE_TRACKS is not
            // read in this class.
            override fun createFragment(position: Int): Fragment =
                if (position == PAGE_STATIONS) HistoryFragment() else TrackHistoryFragment()
        }
        // Attached right after the adapter is set, because the mediator builds the tabs from the
        // pager's adapter.
        mediator = TabLayoutMediator(b.tabs, b.vpItems) { tab, position ->
            tab.setText(if (position == PAGE_STATIONS) R.string.browse_tab_stations else R.string.browse_tab_tracks)
        }.also { it.attach() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches before dropping the reference, so the mediator stops listening to the tabs and
        // pager of the destroyed view.
        mediator?.detach()
        mediator = null
        binding = null
    }

    companion object {
        const val PAGE_STATIONS = 0
        const val PAGE_TRACKS = 1
    }
}
