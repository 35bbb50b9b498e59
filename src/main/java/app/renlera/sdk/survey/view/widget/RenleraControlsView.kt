/*
 * Inflates a row of three image buttons into this ConstraintLayout and routes their taps. Expand
 * is handled locally by changing which buttons are visible. Reduce and close taps are passed to
 * the optional listener.
 */
package app.renlera.sdk.survey.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import app.renlera.sdk.R
import app.chat.ui.listener.ScrollListener

/**
 * RenleraControlsView is a view that provides a set of controls.
 *
 * @property context The context in which this view is running.
 */
internal class RenleraControlsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val expandButton: ImageView
    private val closeButton: ImageView
    private val reduceButton: ImageView

    /**
     * While this is null, reduce and close taps are dropped without effect.
     */
    var listener: ScrollListener? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true attaches the inflated children directly to this view, so the findViewById
        // calls below can resolve them.
        inflater.inflate(R.layout.view_renlera_controls, this, true)

        expandButton = findViewById(R.id.renlera_control_expand)
        closeButton = findViewById(R.id.renlera_control_close)
        reduceButton = findViewById(R.id.renlera_control_reduce)

        expandButton.setOnClickListener {
            expand(it)
        }
        reduceButton.setOnClickListener {
            reduce(it)
        }
        closeButton.setOnClickListener {
            close(it)
        }
    }

    private fun expand(clicked: View) {
        // Expand notifies no one, and nothing in this class makes the expand button visible again
        // once it is hidden.
        expandButton.visibility = GONE
        closeButton.visibility = VISIBLE
        reduceButton.visibility = VISIBLE
    }

    private fun reduce(clicked: View) {
        listener?.onReduce()
    }

    private fun close(clicked: View) {
        listener?.onClose()
    }
}
