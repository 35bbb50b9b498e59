/*
 * Shows a text or email input that, once submitted, turns into a static text bubble. bind stores
 * the parameters and listener, sets up the email hint and keyboard, restores an already answered
 * state and tints the container background. submit validates the text, switches to the sent style,
 * passes the text to the QueryListener and hides the keyboard. The send button and the keyboard
 * done action both call submit, so bind should run first for the email check and the listener to
 * apply.
 */
package app.renlera.sdk.widget.view

import app.chat.ui.util.TintHelper
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.text.InputType
import android.util.AttributeSet
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.text.HtmlCompat
import app.chat.model.MessageType
import app.chat.model.WidgetViewParameters
import app.chat.ui.listener.QueryListener
import app.renlera.sdk.R

internal class InputWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var parameters: WidgetViewParameters? = null
    private var listener: QueryListener? = null
    private lateinit var inputContainer: ConstraintLayout
    private lateinit var editText: EditText
    private lateinit var sendButton: ImageView
    private lateinit var textView: TextView

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_renlera_widget_input, this, true)

        inputContainer = findViewById(R.id.renlera_widget_input_container)
        editText = findViewById(R.id.renlera_widget_input_edit)
        sendButton = findViewById(R.id.renlera_widget_input_button)
        textView = findViewById(R.id.renlera_widget_input_textview)

        sendButton.setOnClickListener {
            submit()
        }

        // Returning false lets the editor go on with its default handling of the action, even
        // after a submit; submit's own result is dropped.
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) submit()
            false
        }
    }

    /**
     * Hides the input and button, leaving only the text; colors apply only when the parameters
     * carry them, and parseColor throws on a malformed color string.
     */
    private fun setTextSentStyle(text: String) {
        textView.text = text
        editText.visibility = View.GONE
        sendButton.visibility = View.GONE
        parameters?.textColor?.let { textView.setTextColor(Color.parseColor(it)) }
        parameters?.backgroundColor?.let { TintHelper.tint(inputContainer, it) }
    }

    fun bind(parameters: WidgetViewParameters, listener: QueryListener) {
        this.parameters = parameters
        this.listener = listener
        if (parameters.type == MessageType.EMAIL) {
            val htmlString = resources.getString(R.string.renlera_input_email_hint)
            editText.hint = HtmlCompat.fromHtml("<i>$htmlString</i>", HtmlCompat.FROM_HTML_MODE_COMPACT)
            // Combining the email variation with the text class asks for an email keyboard.
            editText.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT
        }

        // An answered widget with no answeredText stays editable.
        if (parameters.isAnswered && parameters.answeredText != null) {
            setTextSentStyle(parameters.answeredText)
        }

        // input container background
        val backgroundDrawable: LayerDrawable = inputContainer.background as LayerDrawable
        // Tints only layer 1 of the background; the cast expects the layout's background to be a
        // LayerDrawable, and backgroundColor must parse as a color.
        backgroundDrawable.getDrawable(1).colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                Color.parseColor(parameters.backgroundColor), BlendModeCompat.SRC_ATOP
            )
    }

    fun submit(): Boolean {
        // Empty input sets an inline error and returns false without notifying the listener.
        if (editText.text.isNullOrEmpty()) {
            editText.error = "Veuillez renseigner un texte"
            return false
        }
        if (parameters?.type == MessageType.EMAIL && !Patterns.EMAIL_ADDRESS.matcher(editText.text.toString()).matches()) {
            editText.error = "Email incorrect"
            return false
        }

        // The sent text replaces the input before the listener is called with the same string.
        setTextSentStyle(editText.text.toString())
        listener?.onQuery(editText.text.toString())
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            windowToken, 0
        )

        return true
    }
}
