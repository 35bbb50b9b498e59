/*
 * Blocks a DelayTarget until target.delay seconds have passed since the display start, reading the
 * current time from the injected Clock.
 */
package app.session.presenter.factory

import app.mode.BlockingMode
import app.storage.model.Item
import javax.inject.Inject
import org.threeten.bp.Clock
import org.threeten.bp.LocalDateTime

internal class DelayTargetRule @Inject constructor(private val clock: Clock) :
    ViewRenderer<Item.DelayTarget, LocalDateTime> {

  fun checkDelay(target: Item.DelayTarget, displayStart: LocalDateTime?): BlockingMode {
    if (displayStart == null) {
      return BlockingMode.PASSING
    }
    // Example: start 10:00:00 with delay 30 blocks until 10:00:30; at exactly 10:00:30 isBefore is
    // false, so it passes.
    return if (LocalDateTime.now(clock).isBefore(displayStart.plusSeconds(target.delay.toLong()))) {
      BlockingMode.BLOCKING
    } else {
      BlockingMode.PASSING
    }
  }

  override fun check(target: Item.DelayTarget, value: LocalDateTime?): BlockingMode {
    return checkDelay(target, value)
  }
}
