/*
 * Holds a built view plus flags for flow membership, margin and centering.
 */
package app.renlera.sdk.widget.model

import android.view.View

internal data class GeneratedWidget(
    val view: View,
    val isAlreadyAddedToFlow: Boolean = false,
    val hasMargin: Boolean = false,
    val isCentered: Boolean = false
)
