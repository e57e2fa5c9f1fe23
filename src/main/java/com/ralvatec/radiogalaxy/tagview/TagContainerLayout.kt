/*
 * Arranges chip views in rows that wrap and sends their clicks to one listener. setTags rebuilds
 * the children from a list of strings. Each chip reads the listener when it is clicked, so
 * setOnTagClickListener may be called before or after setTags. onMeasure packs the visible
 * children into rows, using the same wrap rule that onLayout later uses to place them, and adds up
 * the row heights plus spacing. GONE children take no space in either pass.
 */
package com.ralvatec.radiogalaxy.tagview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Lays out tag chips ([TagView]) left to right, wrapping to a new line when a row is full.
 * [setTags] replaces the chips; [setOnTagClickListener] receives their clicks and long clicks.
 */
class TagContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Six density-independent pixels, which is 12 px between chips at density 2.
     */
    private val horizontalSpacing = (6 * resources.displayMetrics.density).toInt()
    private val verticalSpacing = (6 * resources.displayMetrics.density).toInt()
    private var listener: TagView.OnTagClickListener? = null

    /**
     * Shows one chip per entry of [tags] (trimmed; blank entries get no chip). Clicks report the
     * entry's index in [tags].
     */
    fun setTags(tags: List<String>) {
        removeAllViews()
        tags.forEachIndexed { index, entry ->
            val text = entry.trim()
            // Skipped entries still advance the index, so for ["a", " ", "b"] chip b reports index
            // 2, although it is child 1.
            if (text.isEmpty()) return@forEachIndexed
            val tagView = TagView(context)
            tagView.text = text
            tagView.setOnClickListener { listener?.onTagClick(index, text) }
            tagView.setOnLongClickListener {
                listener?.onTagLongClick(index, text)
                // Returning true consumes the long click, so no click is reported after it.
                true
            }
            addView(tagView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
    }

    fun setOnTagClickListener(listener: TagView.OnTagClickListener?) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // With no width limit, every chip stays on one line.
        val maxLineWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else widthSize - paddingLeft - paddingRight

        var lineWidth = 0
        var lineHeight = 0
        var totalHeight = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            child.measure(
                getChildMeasureSpec(
                    MeasureSpec.makeMeasureSpec(maxOf(maxLineWidth, 0), if (widthMode == MeasureSpec.UNSPECIFIED) MeasureSpec.UNSPECIFIED else MeasureSpec.AT_MOST),
                    0, child.layoutParams.width
                ),
                getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, child.layoutParams.height)
            )
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight
            // A chip wraps only when the line already holds one, so a chip wider than the line
            // gets a line of its own. Example: spacing 12, line width 300, chips of 100 each: the
            // line grows to 100, then 212, then 324 > 300, so the third chip moves down.
            if (lineWidth > 0 && lineWidth + horizontalSpacing + childWidth > maxLineWidth) {
                totalHeight += lineHeight + verticalSpacing
                widest = maxOf(widest, lineWidth)
                lineWidth = childWidth
                lineHeight = childHeight
            } else {
                lineWidth += if (lineWidth > 0) horizontalSpacing + childWidth else childWidth
                lineHeight = maxOf(lineHeight, childHeight)
            }
        }
        totalHeight += lineHeight
        widest = maxOf(widest, lineWidth)

        // An exact width is used as given; otherwise the width is the widest row plus padding,
        // capped by an AT_MOST limit.
        val width = if (widthMode == MeasureSpec.EXACTLY) widthSize
        else resolveSize(widest + paddingLeft + paddingRight, widthMeasureSpec)
        val height = resolveSize(totalHeight + paddingTop + paddingBottom, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight
            // x already includes the trailing spacing, so this test matches the measure rule
            // lineWidth + spacing + width > max.
            if (x > paddingLeft && x + childWidth > maxRight) {
                x = paddingLeft
                y += lineHeight + verticalSpacing
                lineHeight = 0
            }
            child.layout(x, y, x + childWidth, y + childHeight)
            x += childWidth + horizontalSpacing
            lineHeight = maxOf(lineHeight, childHeight)
        }
    }
}
