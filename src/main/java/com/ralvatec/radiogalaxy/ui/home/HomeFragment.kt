/*
 * Hosts a two-page ViewPager2 with RadioGlobalFragment and RadioCountryFragment as child
 * fragments, and a TabLayout titled through a TabLayoutMediator. The mediator is attached after
 * the pager adapter is set in onViewCreated and detached in onDestroyView.
 */
package com.ralvatec.radiogalaxy.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.ui.stations.RadioCountryFragment
import com.ralvatec.radiogalaxy.ui.stations.RadioGlobalFragment

/**
 * Home tab (navigation_search): the popular stations and the stations of the user's country,
 * one page each.
 */
class HomeFragment : Fragment() {

    private var mediator: TabLayoutMediator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabs = view.findViewById<TabLayout>(R.id.tabs)
        val pager = view.findViewById<ViewPager2>(R.id.vp_items)
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2

            // Position 0 (PAGE_POPULAR) gives the global list and every other position the country
            // list; PAGE_COUNTRY is not read in this class.
            override fun createFragment(position: Int): Fragment =
                if (position == PAGE_POPULAR) RadioGlobalFragment() else RadioCountryFragment()
        }
        mediator = TabLayoutMediator(tabs, pager) { tab, position ->
            tab.setText(if (position == PAGE_POPULAR) R.string.browse_tab_popular else R.string.browse_tab_country)
        }.also { it.attach() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches, so the mediator stops listening to the tabs and pager of the destroyed view.
        mediator?.detach()
        mediator = null
    }

    companion object {
        const val PAGE_POPULAR = 0
        const val PAGE_COUNTRY = 1
    }
}
