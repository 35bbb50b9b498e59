package app.chat.ui.adapter

import android.graphics.Color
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
 * Buttons of a button list widget, one per row. A tap on a button of an unanswered list selects it.
 *
 * @param dataSet buttons to show.
 * @param listener receives the index of the chosen button once the widget kept it.
 * @param widget widget that keeps only the chosen button.
 * @param itemLayout layout of one button, whose text view is [itemText].
 */
open class ButtonListAdapter(
    val dataSet: ArrayList<WidgetViewButton>,
    val listener: IndexChangeListener,
    private val widget: PageSelectListener,
    private val textColor: String?,
    private val backgroundColor: String?,
    private var isAnswered: Boolean,
    private val itemLayout: Int = R.layout.view_renlera_widget_button_item,
    private val itemText: Int = R.id.renlera_widget_button_text
) : RecyclerView.Adapter<ButtonListAdapter.ViewHolder>() {

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(itemLayout, parent, false)
                .findViewById(itemText)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val button = dataSet[position]
        holder.textView.text = listOfNotNull(button.emoji, button.text).joinToString(" ")
        if (button.selected) {
            backgroundColor?.let { TintHelper.tint(holder.textView, it) }
            textColor?.let { holder.textView.setTextColor(Color.parseColor(it)) }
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
