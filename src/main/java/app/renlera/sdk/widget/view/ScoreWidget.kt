/*
 * Inflates a score layout with a grid adapter and, when a page is selected, reduces the adapter's
 * data to the selected score marked selected.
 */
package app.renlera.sdk.widget.view

import app.chat.ui.adapter.ButtonGridAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.chat.model.WidgetViewButton
import app.chat.ui.listener.PageSelectListener
import app.renlera.sdk.R

class ScoreWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), PageSelectListener {
    lateinit var recyclerView: RecyclerView
    /**
     * Stays null until a caller assigns it, and until then onPageSelected has no effect.
     */
    var adapter: ButtonGridAdapter? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_renlera_widget_score, this, true)
        recyclerView = findViewById(R.id.renlera_widget_score_recycler_view)
    }

    /**
     * Reads the item at position before clearing, so position must be valid for the current list;
     * e.g. with five scores and position 4, only the fifth remains and the listener gets 4.
     */
    override fun onPageSelected(position: Int) {
        adapter?.let {
            val selectedButton: WidgetViewButton = it.dataSet[position].copy(selected = true)
            it.dataSet.clear()
            it.dataSet.add(selectedButton)

            it.listener.onIndexChanged(position)
        }
        adapter?.notifyDataSetChanged()
    }
}
