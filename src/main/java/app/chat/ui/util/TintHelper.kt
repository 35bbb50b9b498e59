package app.chat.ui.util

import android.graphics.Color
import android.view.View
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

/**
 * Tints the background of a view with a hexadecimal colour.
 */
object TintHelper {
    fun tint(view: View, colour: String) {
        view.background?.mutate()?.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.parseColor(colour), BlendModeCompat.SRC_ATOP)
    }
}
