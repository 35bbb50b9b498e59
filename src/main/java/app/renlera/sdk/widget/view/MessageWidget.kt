/*
 * Renders a chat message bubble: HTML text with tappable links, a title and subtitle, an icon
 * loaded with Glide, and an animated typing indicator. updateLayout chooses between the typing
 * state, which hides the message groups and loops the animation through TypingAnimationListener,
 * and the message state, which in expanded mode enlarges the icon and moves the text below it.
 * typingMode is the flag shared with that listener, so a later call that turns typing off stops
 * the loop.
 */
package app.renlera.sdk.widget.view

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.text.HtmlCompat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.renlera.sdk.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.util.concurrent.atomic.AtomicBoolean

internal class MessageWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var textView: AppCompatTextView
    private lateinit var titleView: AppCompatTextView
    private lateinit var subtitleView: AppCompatTextView
    private lateinit var iconView: ImageView
    private lateinit var titleGroup: Group
    private lateinit var defaultGroup: Group
    /**
     * Public so TypingAnimationListener can post restarts on it.
     */
    var typingIndicator: ImageView
    /**
     * Read by TypingAnimationListener at each animation end to decide whether to restart.
     */
    var typingMode: AtomicBoolean = AtomicBoolean(false)

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_renlera_widget_message, this, true)

        textView = findViewById(R.id.renlera_message_text)
        titleView = findViewById(R.id.renlera_message_title)
        subtitleView = findViewById(R.id.renlera_message_subtitle)
        titleGroup = findViewById(R.id.renlera_message_title_group)
        defaultGroup = findViewById(R.id.renlera_message_default_group)
        iconView = findViewById(R.id.renlera_message_icon)
        typingIndicator = findViewById(R.id.renlera_message_typing)
    }

    fun setText(text: String) {
        // Compact mode with list items split by single line breaks; LinkMovementMethod makes the
        // resulting links respond to taps.
        textView.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM)
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    fun updateLayout(isExpanded: Boolean, iconUrl: String?, isTyping: Boolean) {
        // The icon is reloaded on every call, center-cropped and then given 25-pixel rounded
        // corners.
        Glide.with(this).load(iconUrl)
            .transform(CenterCrop(), RoundedCorners(25))
            .into(iconView)

        typingMode.set(isTyping)
        // Toggle between the typing indicator and the message groups
        if (isTyping) {
            defaultGroup.visibility = View.GONE
            titleGroup.visibility = View.GONE

            typingIndicator.visibility = View.VISIBLE
            // A new drawable and callback are created on each typing call; the callback keeps
            // restarting the animation while typingMode stays true.
            val avdAnim = AnimatedVectorDrawableCompat.create(context, R.drawable.renlera_typing_anim)
            avdAnim?.let { typingIndicator.setImageDrawable(it) }
            avdAnim?.start()

            avdAnim?.registerAnimationCallback(
                TypingAnimationListener(
                    this@MessageWidget,
                    avdAnim
                )
            )
        } else {
            typingIndicator.visibility = View.GONE
            defaultGroup.visibility = View.VISIBLE
            titleGroup.visibility = View.VISIBLE

            if (isExpanded) {
                val iconSize = resources.getDimensionPixelSize(R.dimen.renlera_icon_width_expanded)
                iconView.layoutParams.apply {
                    width = iconSize
                    height = iconSize
                }
                // Reassigning the same params makes the view request a new layout with the new
                // size.
                iconView.layoutParams = iconView.layoutParams

                // 254 dp converted to pixels, e.g. 762 px at density 3.0.
                val maxSize = (254 * resources.displayMetrics.density).toInt()
                textView.maxWidth = maxSize

                val layout: ConstraintLayout = findViewById(R.id.renlera_message_layout_root)
                val constraints = ConstraintSet()
                constraints.clone(layout)
                // Pins the text's start to the root's start and its top 10 dp below the icon, so
                // the text sits under the icon.
                constraints.connect(
                    R.id.renlera_message_text,
                    ConstraintSet.START,
                    R.id.renlera_message_layout_root,
                    ConstraintSet.START,
                    0
                )
                constraints.connect(
                    R.id.renlera_message_text,
                    ConstraintSet.TOP,
                    R.id.renlera_message_icon,
                    ConstraintSet.BOTTOM,
                    (10 * resources.displayMetrics.density).toInt()
                )
                constraints.applyTo(layout)
            } else {
                // Compact messages keep the default group but hide the title group.
                titleGroup.visibility = View.GONE
            }
        }
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setSubtitle(subtitle: String) {
        subtitleView.text = subtitle
    }
}
