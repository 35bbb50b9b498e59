/*
 * Inflates a close-survey layout and forwards taps on its container to the RefreshListener
 * supplied through setData.
 */
package app.renlera.sdk.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.ui.listener.RefreshListener
import app.renlera.sdk.R

internal class CloseSurveyWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
)   : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Null until setData is called, so taps before then are ignored.
     */
    private var listener: RefreshListener? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_renlera_widget_close_survey, this, true)

        // findViewById returns null if the layout lacks that id, and the safe call then skips
        // wiring the click.
        findViewById<ConstraintLayout>(R.id.renleraCloseSurvey)?.setOnClickListener {
            listener?.onCloseSurvey()
        }
    }

    fun setData(listener: RefreshListener) {
        this.listener = listener
    }
}
