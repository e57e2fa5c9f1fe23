/*
 * Bottom sheet that lists the given language names, one inflated row each, and marks the row at
 * selectedItem with a dot. Tapping a row passes that row's index to the listener and dismisses the
 * sheet. Callers open it through the companion show method, which passes the current choice, the
 * names and the listener.
 */
package com.ralvatec.radiogalaxy.ui.settings.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.coreui.BaseBottomSheet
import com.ralvatec.radiogalaxy.databinding.BottomSheetPickLanguageBinding
import com.ralvatec.radiogalaxy.utils.visible

/**
 * With the defaults the list is empty, so no rows are added, and index -1 matches no row, so no
 * dot appears.
 */
class PickLanguageBottomSheet(
    private val selectedItem: Int = -1,
    private val languages: Array<String> = emptyArray(),
    private val listener: Listener? = null
) : BaseBottomSheet() {

    @LayoutRes
    override fun getLayoutResId(): Int {
        return R.layout.bottom_sheet_pick_language
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DataBindingUtil.bind<BottomSheetPickLanguageBinding>(view)!!

        val inflater = LayoutInflater.from(context)

        // Rows are added in array order, so a row's position in the container equals its index in
        // languages.
        for (i in languages.indices) {
            val inflatedView : View = inflater.inflate(R.layout.item_language_selection, null)
            val textView : TextView = inflatedView.findViewById(R.id.tv_language_name)
            textView.text = languages[i]
            // Only the selected row's dot is made visible.
            if (i == selectedItem) {
                inflatedView.findViewById<View>(R.id.viewDot).visible()
            }

            inflatedView.setOnClickListener{
                // Each click handler captures its own loop index, so the listener receives the
                // position of the tapped row.
                listener?.onLanguageSelected(i)

                dismiss()
            }

            binding.container.addView(inflatedView)
        }
    }

    companion object {
        fun show(fragmentManager: FragmentManager, selectedItem: Int, languages: Array<String>, listener: Listener) {
            PickLanguageBottomSheet(selectedItem, languages, listener).show(
                fragmentManager,
                PickLanguageBottomSheet::class.java.simpleName
            )
        }
    }

    interface Listener {
        fun onLanguageSelected(selectedIndex: Int)
    }
}
