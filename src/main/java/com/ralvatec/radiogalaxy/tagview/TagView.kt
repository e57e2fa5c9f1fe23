/*
 * Builds a tag chip entirely in code: density-scaled padding, one centred line of 13 sp white text
 * cut with an ellipsis, and a rounded accent-coloured background, made clickable and focusable.
 * The nested OnTagClickListener is only declared here, and the view sets no listener itself.
 */
package com.ralvatec.radiogalaxy.tagview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.ralvatec.radiogalaxy.R

/**
 * One tag chip of a [TagContainerLayout]: a single line of text on a rounded background.
 */
class TagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** Clicks on the tags of a [TagContainerLayout]; [position] is the tag's index. */
    interface OnTagClickListener {
        fun onTagClick(position: Int, text: String?)
        fun onTagLongClick(position: Int, text: String?)
        fun onTagCrossClick(position: Int)
        fun onSelectedTagDrag(position: Int, text: String?)
    }

    init {
        val density = resources.displayMetrics.density
        // Padding is given in dp and converted to pixels with truncation: at density 2.75, 12 dp
        // gives 33 px horizontally and 5 dp gives 13 px vertically (13.75 truncated).
        val horizontal = (12 * density).toInt()
        val vertical = (5 * density).toInt()
        setPadding(horizontal, vertical, horizontal, vertical)
        setSingleLine(true)
        // Together with the single-line setting above, long tag text is cut at the end with an
        // ellipsis instead of wrapping.
        ellipsize = TextUtils.TruncateAt.END
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        setTextColor(ContextCompat.getColor(context, R.color.white))
        // Each chip gets its own GradientDrawable with a corner radius of 14 dp scaled by density,
        // so recolouring one chip's background leaves the others unchanged.
        background = GradientDrawable().apply {
            cornerRadius = 14 * density
            setColor(ContextCompat.getColor(context, R.color.colorAccent))
        }
        isClickable = true
        isFocusable = true
    }
}
