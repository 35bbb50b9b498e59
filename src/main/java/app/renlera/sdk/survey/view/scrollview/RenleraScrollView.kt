/*
 * Subclasses ScrollView so the bottom fading edge is never drawn, while the top edge keeps the
 * inherited behaviour.
 */
package app.renlera.sdk.survey.view.scrollview

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * RenleraScrollView is a custom implementation of ScrollView.
 *
 * This view disables the fading edge at the bottom of the scrollable content.
 */
internal class RenleraScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    /**
     * Returning zero means no bottom fade is drawn, whatever the scroll position or fading-edge
     * settings.
     */
    override fun getBottomFadingEdgeStrength(): Float {
        return 0.0f
    }
}
