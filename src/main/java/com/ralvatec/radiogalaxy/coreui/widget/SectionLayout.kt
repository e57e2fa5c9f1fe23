/*
 * Form row widget that shows a title and, beneath it, either a value or a hint. The init block
 * sets a default ripple background and padding, inflates the row layout, and reads the mandatory,
 * highlightHint, editable, title and hint attributes. It then shows the hint by calling
 * setValue(null). The title, with a coloured asterisk when the row is mandatory, is applied in
 * onAttachedToWindow. setTitleValue stores a new title and applies it at once. The chevron is
 * shown only when editable.
 */
package com.ralvatec.radiogalaxy.coreui.widget

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralvatec.radiogalaxy.R

/**
 * Customizable view for form items.
 * This view is always blocked from input
 */
class SectionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    // Attribute that should be considered by default. 0 indicates no default - it is okay
    defStyleAttr: Int = 0,
    // Style resource that provides default values for attributes - 0 indicates no default style
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Colour resource ids; they are resolved through ContextCompat each time a colour is applied.
     */
    private val textColorHint = R.color.greyDark
    private val textColorValue = R.color.primaryTextColor
    private val textColorTitleAccent = R.color.colorAccent

    private val textViewTitle: TextView
    private val textViewValue: TextView
    private val imageChevron: ImageView
    private val isMandatory: Boolean
    private val highlightHint: Boolean
    private val isEditable: Boolean
    private val textHint: CharSequence?
    private var textTitle: CharSequence
    private var textValue: String? = null

    /**
     * Get the value of the widget
     */
    val value: String?
        get() = textValue

    init {
        // Setup selectable item background
        val outValue = intArrayOf(R.attr.selectableItemBackground)
        // Resolves selectableItemBackground from AppTheme and applies it only when no background
        // was set from XML.
        context.theme.obtainStyledAttributes(R.style.AppTheme, outValue).apply {
            val backgroundId = getResourceId(0, 0)
            if (backgroundId != 0 && background == null) {
                setBackgroundResource(backgroundId)
            }
            recycle()
        }

        // Default padding is applied only when all four sides are zero; a single nonzero side
        // keeps the XML padding.
        if (paddingLeft == 0 && paddingTop == 0 && paddingRight == 0 && paddingBottom == 0) {
            val padding = context.resources.getDimensionPixelSize(R.dimen.default_padding)
            setPadding(padding, padding, padding, padding)
        }

        // Inflates into this layout, so the findViewById calls below can find the child views.
        View.inflate(context, R.layout.view_section_layout, this)

        // When attrs is null the typed array gives defaults: mandatory false, highlightHint false,
        // editable true.
        attrs.run {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.SectionLayout,
                0, 0
            )

            try {
                isMandatory = typedArray.getBoolean(R.styleable.SectionLayout_mandatory, false)
                highlightHint =
                    typedArray.getBoolean(R.styleable.SectionLayout_highlightHint, false)
                isEditable = typedArray.getBoolean(R.styleable.SectionLayout_editable, true)
                textTitle = typedArray.getText(R.styleable.SectionLayout_titleText)

                textHint = typedArray.getText(R.styleable.SectionLayout_hintText)
            } finally {
                // Recycled in finally, so the typed array is released even if a read throws.
                typedArray.recycle()
            }
        }

        textViewTitle = findViewById(R.id.section_layout_title)
        textViewValue = findViewById(R.id.section_layout_hint)
        imageChevron = findViewById(R.id.section_layout_chevron)

        // Starts in the empty state, so the hint shows until a value is set.
        setValue(null)

        // INVISIBLE keeps the chevron's space, so the text keeps the same layout whether the row
        // is editable or not.
        imageChevron.visibility = if (isEditable) View.VISIBLE else View.INVISIBLE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Apply title styling here, at the very end of setting values
        setTitle(textTitle)
    }

    /**
     * Storing the title makes a later onAttachedToWindow apply this title and not the XML one.
     */
    fun setTitleValue(title: String) {
        textTitle = title
        setTitle(title)
    }

    /**
     * Set value of the widget, or show the hint when the value is blank
     */
    fun setValue(value: CharSequence?) {
        // The raw text is stored even when it is blank; setValue("  ") shows the hint, yet value
        // returns "  ".
        textValue = value?.toString()

        // Null, empty and whitespace-only values all go to the hint branch.
        if (value != null && !value.isBlank()) {
            textViewValue.text = value
            textViewValue.setTextColor(
                ContextCompat.getColor(
                    context,
                    textColorValue
                )
            )
        } else {
            textViewValue.text = textHint
            // With highlightHint the hint uses the accent colour, as the asterisk does; otherwise
            // it is dark grey.
            if (highlightHint) {
                textViewValue.setTextColor(ContextCompat.getColor(
                    context,
                    textColorTitleAccent
                ))
            } else {
                textViewValue.setTextColor(
                    ContextCompat.getColor(
                        context,
                        textColorHint
                    )
                )
            }
        }
    }

    private fun setTitle(title: CharSequence) {
        val ssb = SpannableStringBuilder()
        // For a mandatory title "Name" the result is "Name *", with only the asterisk coloured by
        // the span from 0 to its length.
        if (isMandatory) {
            val markedTitle = SpannableString(MANDATORY).apply {
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            textColorTitleAccent
                        )
                    ),
                    0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            ssb.append(title)
            ssb.append(" ")
            ssb.append(markedTitle)
        } else {
            ssb.append(title)
        }

        // Plain titles are set without spans, so they keep the TextView's own colour.
        textViewTitle.text = ssb
    }

    companion object {
        /**
         * Marker appended after the title of mandatory rows.
         */
        private const val MANDATORY = "*"
    }
}
