package com.ralvatec.radiogalaxy.main

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ralvatec.radiogalaxy.io.model.KeyValue

/**
 * In-place single-choice dialog over a short list of [KeyValue] items.
 */
class PickItemDialog : DialogFragment() {

    /** Told which item was chosen. */
    interface PickItemListener {
        fun onSelected(item: KeyValue)
    }

    private var listener: PickItemListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog re-created without its listener can report nothing, so it closes itself.
        if (listener == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        @Suppress("DEPRECATION")
        val items: List<KeyValue> =
            requireArguments().getParcelableArrayList<KeyValue>(KEY_ITEMS) ?: emptyList()
        val selectedKey = requireArguments().getString(KEY_SELECTED)
        val checked = items.indexOfFirst { it.key == selectedKey }
        return AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(items.map { it.value }.toTypedArray(), checked) { dialog, which ->
                listener?.onSelected(items[which])
                dialog.dismiss()
            }
            .create()
    }

    companion object {
        private const val KEY_ITEMS = "key_items"
        private const val KEY_SELECTED = "key_selected"

        /**
         * Shows [items] with [selected] checked; [listener] gets the tapped item.
         */
        fun pickItem(
            fragmentManager: FragmentManager,
            items: List<KeyValue>,
            selected: KeyValue,
            listener: PickItemListener
        ) {
            val dialog = PickItemDialog()
            dialog.arguments = Bundle().apply {
                putParcelableArrayList(KEY_ITEMS, ArrayList(items))
                putString(KEY_SELECTED, selected.key)
            }
            dialog.listener = listener
            dialog.show(fragmentManager, "PickItemDialog")
        }
    }
}
