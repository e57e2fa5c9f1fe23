package com.ralvatec.radiogalaxy.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.databinding.LayoutToastMessageBinding

/**
 * Shows long toasts built from an inflated custom layout that holds an icon and a message. Each
 * public method fills a fresh binding for the error or the success case. It then passes the
 * binding's root view to a shared private helper that attaches the view to a toast and shows it.
 */
object ToastManager {
    /**
     * Shows a toast with our predefined custom layout
     * */
    private fun showToastView(context: Context, view: View) {
        Toast(context).apply {
            this.view = view
            this.duration = Toast.LENGTH_LONG
        }.show()
    }

    /**
     * Shows error toast
     * */
    fun showError(context: Context, message: String?) {
        LayoutToastMessageBinding.inflate(LayoutInflater.from(context)).apply {
            ivIcon.setImageResource(R.drawable.ic_error_red)
            // A null message leaves the text view empty.
            tvMessage.text = message
        }.also {
            showToastView(context, it.root)
        }
    }

    /**
     * Shows success toast
     * */
    fun showSuccess(context: Context, message: String?) {
        LayoutToastMessageBinding.inflate(LayoutInflater.from(context)).apply {
            ivIcon.setImageResource(R.drawable.ic_success_red)
            tvMessage.text = message
            // Only the success toast overrides the text colour; the error toast keeps the layout's
            // default.
            tvMessage.setTextColor(getResourceColor(R.color.fontColor))
        }.also {
            showToastView(context, it.root)
        }
    }

}
