/*
 * Restarts the typing animation each time it ends while its MessageWidget is in typing mode,
 * making it loop.
 */
package app.renlera.sdk.widget.view

import android.graphics.drawable.Drawable
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

internal class TypingAnimationListener(private val messageView: MessageWidget, private val animation: AnimatedVectorDrawableCompat) :
    Animatable2Compat.AnimationCallback() {

    override fun onAnimationEnd(drawable: Drawable) {
        if (messageView.typingMode.get()) {
            // Posting to the indicator's queue starts the animation again after this end callback
            // returns.
            messageView.typingIndicator.post { animation.start() }
        }
    }
}
