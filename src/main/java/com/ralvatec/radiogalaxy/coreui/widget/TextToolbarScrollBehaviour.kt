package com.ralvatec.radiogalaxy.coreui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * Widget that will change positions and sizes in relation to the AppBar,
 * so that the TextView will grow and go to the center when collapsing the AppBar,
 * and will shrink and return to the initial position when expanding the AppBar.
 * It will grow maximum 30% of the original size
 */
class TextToolbarScrollBehaviour(
    private val context: Context,
    attrs: AttributeSet?
) : CoordinatorLayout.Behavior<TextView>() {

    private var appBarFinalPosition = 0

    private var viewInitialPosition: Float = 0f

    private var viewEndPosition: Float = 0f

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: TextView,
        dependency: View
    ): Boolean {
        // This behaviour reacts only to AppBarLayout siblings.
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: TextView,
        dependency: View
    ): Boolean {
        maybeInitProperties(child, dependency)
        val maxScrollDistance = appBarFinalPosition
        // The zero guard avoids dividing by zero when the app bar height is zero.
        var expandPercentage = if (maxScrollDistance == 0) { 0f } else {
            dependency.y / maxScrollDistance
        }
        child.y = viewInitialPosition -
                (viewEndPosition - viewInitialPosition) * expandPercentage

        // The toolbar title can only get 30% larger than the initial size
        expandPercentage *= .3f
        // Example: appBarFinalPosition 200 and dependency.y 100 give expandPercentage 0.5 and a
        // scale of 1.15.
        val scaleFactor = 1 + expandPercentage
        child.scaleX = scaleFactor
        child.scaleY = scaleFactor

        return true
    }

    private fun maybeInitProperties(child: TextView, dependency: View) {
        // Zero means not yet captured, so both values are read once on the first callback; a real
        // zero is read again each time.
        if (appBarFinalPosition == 0) {
            appBarFinalPosition = (dependency.height / 1.17).toInt()
        }
        if (viewInitialPosition == 0f) {
            // The text's first laid-out position becomes the fixed reference for later moves.
            viewInitialPosition = child.y
            viewEndPosition = (dependency.height - appBarFinalPosition - child.height) / 2f
        }
    }

}
