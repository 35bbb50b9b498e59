package app.chat.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.chat.model.WidgetViewButton
import app.chat.ui.listener.IndexChangeListener
import app.chat.ui.listener.PageSelectListener
import app.chat.ui.util.TintHelper
import app.renlera.sdk.R

/**
 * Buttons of a score widget, side by side, each showing its emoji. A tap on a button of an
 * unanswered score selects it.
 *
 * @param dataSet buttons to show.
 * @param listener receives the index of the chosen button once the widget kept it.
 * @param widget widget that keeps only the chosen button.
 */
class ButtonGridAdapter(
    val dataSet: ArrayList<WidgetViewButton>,
    val listener: IndexChangeListener,
    private val widget: PageSelectListener,
    private val backgroundColor: String?,
    private var isAnswered: Boolean
) : RecyclerView.Adapter<ButtonGridAdapter.ViewHolder>() {

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_renlera_widget_score_item, parent, false)
                .findViewById(R.id.renlera_widget_score_text)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val button = dataSet[position]
        holder.textView.text = button.emoji
        if (button.selected) {
            backgroundColor?.let { TintHelper.tint(holder.textView, it) }
        }
        holder.textView.setOnClickListener {
            if (!isAnswered) {
                isAnswered = true
                widget.onPageSelected(holder.bindingAdapterPosition)
            }
        }
    }

    override fun getItemCount(): Int = dataSet.size
}
