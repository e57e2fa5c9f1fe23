/*
 * Bottom sheet for picking the playback buffer length in whole seconds with a seek bar. The stored
 * value in milliseconds is turned into seconds and shown both as a plural label and as the seek
 * position, which is the number of seconds minus one. Moving the thumb changes only the label.
 * Save writes the chosen length back in milliseconds, notifies the optional listener and closes
 * the sheet.
 */
package com.ralvatec.radiogalaxy.ui.settings.dialog

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.coreui.BaseBottomSheet
import com.ralvatec.radiogalaxy.databinding.BottomSheetBufferSizeBinding
import com.ralvatec.radiogalaxy.io.DataRepository

class PickBufferSizeBottomSheet(private val listener: Listener? = null) : BaseBottomSheet() {

    @LayoutRes
    override fun getLayoutResId(): Int {
        return R.layout.bottom_sheet_buffer_size
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DataBindingUtil.bind<BottomSheetBufferSizeBinding>(view)

        // buffer size is stored in milliseconds; seek bar position 0 stands for one second
        val intValue = DataRepository.getBufferSize() / 1000
        // The seconds count picks the plural form and fills the number in the text.
        binding!!.tvSecondValue.text = resources.getQuantityString(
            R.plurals.plural_seconds,
            intValue,
            intValue
        )
        // Example: a stored value of 5000 gives 5 seconds and seek position 4; a value of 2500
        // gives 2 through integer division.
        binding.seekbarBufferSize.progress = intValue - 1

        binding.seekbarBufferSize.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.tvSecondValue.text =
                    resources.getQuantityString(
                        R.plurals.plural_seconds,
                        progress + 1,
                        progress + 1
                    )
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        // Example: seek position 4 is saved as (4 + 1) * 1000 = 5000 milliseconds.
        binding.btnSave.setOnClickListener(View.OnClickListener {
            val value = (binding.seekbarBufferSize.progress + 1) * 1000

            DataRepository.setBufferSize(value)

            // The listener defaults to null, so a sheet built without one saves silently.
            listener?.onSaved()

            dismiss()
        })
    }

    companion object {
        /**
         * Tags the fragment transaction with the class's simple name.
         */
        fun show(fragmentManager: FragmentManager, listener: Listener) {
            PickBufferSizeBottomSheet(listener).show(
                fragmentManager,
                PickBufferSizeBottomSheet::class.java.simpleName
            )
        }
    }

    interface Listener {
        fun onSaved()
    }
}
