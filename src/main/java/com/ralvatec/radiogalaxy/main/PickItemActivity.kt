/*
 * Lets the user search a list of key/value choices and pick one. Callers use either start method,
 * which packs a title, the current key and the items into an Intent. onCreate unpacks them, shows
 * every item and filters again on each edit of the search bar. The adapter highlights the row
 * whose key equals the current key, and a tap passes that row's item to onItemPicked, which sends
 * the result back and closes the screen.
 */
package com.ralvatec.radiogalaxy.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.coreui.BaseActivity
import com.ralvatec.radiogalaxy.databinding.ActivityPickItemBinding
import com.ralvatec.radiogalaxy.io.model.KeyValue
import com.ralvatec.radiogalaxy.io.model.RadioStation
import com.ralvatec.radiogalaxy.utils.getString

/**
 * Searchable single-choice list of [KeyValue] items. The tapped item is returned with RESULT_OK
 * under [KEY_RESULT].
 */
class PickItemActivity : BaseActivity<ActivityPickItemBinding>() {

    /**
     * Filtering never changes this list, so clearing the search shows every item again.
     */
    private var allItems: List<KeyValue> = emptyList()
    /**
     * Null when the caller passed no key; item keys are never null, so no row is then highlighted.
     */
    private var selectedKey: String? = null
    private val adapter = PickAdapter()

    override fun layoutId(): Int = R.layout.activity_pick_item

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyTopInsets(binding.mainContent)

        binding.tvTitle.text = intent.getStringExtra(KEY_TITLE)
        selectedKey = intent.getStringExtra(KEY_SELECTED)
        @Suppress("DEPRECATION")
        allItems = intent.getParcelableArrayListExtra<KeyValue>(KEY_ITEMS) ?: emptyList()

        binding.btnClose.setOnClickListener { finish() }

        binding.rvItems.layoutManager = LinearLayoutManager(this)
        binding.rvItems.adapter = adapter
        adapter.setItems(allItems)

        binding.etSearchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each edit filters the full list again, not the last result, so deleting
                // characters widens the result.
                filter(binding.etSearchBar.getString())
            }
        })
    }

    /**
     * Shows the items whose displayed value or key contains [query], ignoring case.
     */
    private fun filter(query: String) {
        // Surrounding spaces are ignored, so a query of spaces alone shows every item.
        val trimmed = query.trim()
        if (trimmed.isEmpty()) {
            adapter.setItems(allItems)
        } else {
            adapter.setItems(allItems.filter {
                // Example: with ("de","Germany") and ("fr","France"), the query "DE" matches the
                // first item by its key, and "an" matches both items by their values.
                it.value.contains(trimmed, true) || it.key.contains(trimmed, true)
            })
        }
    }

    private fun onItemPicked(item: KeyValue) {
        val result = Intent()
        result.putExtra(KEY_RESULT, item)
        // The whole KeyValue is returned, so the caller can read both the key and the value.
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    // Nothing is played on the pick screen
    override fun playRadioStation(station: RadioStation) {
    }

    private inner class PickAdapter : RecyclerView.Adapter<PickHolder>() {
        private var items: List<KeyValue> = emptyList()

        fun setItems(newItems: List<KeyValue>) {
            items = newItems
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_browse_pick, parent, false)
            return PickHolder(view)
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: PickHolder, position: Int) {
            val item = items[position]
            holder.text.text = item.value
            // Color 0 is fully transparent; it clears a highlight left on a recycled row when that
            // row is bound to another item.
            holder.text.setBackgroundColor(
                if (item.key == selectedKey)
                    ContextCompat.getColor(holder.text.context, R.color.browse_row_selected)
                else 0
            )
            // The listener is set on every bind, so a recycled row always picks its current item.
            holder.text.setOnClickListener { onItemPicked(item) }
        }
    }

    private class PickHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.browse_pick_text)
    }

    companion object {
        const val KEY_RESULT = "key_result"
        private const val KEY_TITLE = "key_title"
        private const val KEY_SELECTED = "key_selected"
        private const val KEY_ITEMS = "key_items"

        /** Request code of the fragment form of [start]. */
        const val REQUEST_CODE = 101

        private fun createIntent(
            activity: Activity,
            title: String,
            selectedKey: String?,
            items: ArrayList<KeyValue>
        ): Intent {
            val intent = Intent(activity, PickItemActivity::class.java)
            intent.putExtra(KEY_TITLE, title)
            intent.putExtra(KEY_SELECTED, selectedKey)
            // onCreate reads the list back as Parcelable extras under this same key.
            intent.putParcelableArrayListExtra(KEY_ITEMS, items)
            return intent
        }

        /**
         * Opens the list for [activity]; the result arrives with [requestCode].
         * [selectedKey] marks the current choice, if any.
         */
        fun start(
            activity: Activity,
            title: String,
            selectedKey: String?,
            items: ArrayList<KeyValue>,
            requestCode: Int
        ) {
            activity.startActivityForResult(
                createIntent(activity, title, selectedKey, items),
                requestCode
            )
        }

        /**
         * Opens the list for [fragment]; the result arrives with request code 101.
         */
        fun start(
            fragment: Fragment,
            title: String,
            selectedKey: String?,
            items: ArrayList<KeyValue>
        ) {
            // Calling through the fragment sends the result to the fragment's onActivityResult;
            // requireActivity throws if the fragment is not attached.
            fragment.startActivityForResult(
                createIntent(fragment.requireActivity(), title, selectedKey, items),
                REQUEST_CODE
            )
        }
    }
}
