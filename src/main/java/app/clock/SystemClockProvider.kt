/*
 * Supplies a Clock from chatModule.provideClock(), throwing instead of returning null if that call
 * yields none.
 */
package app.clock

import dagger.internal.Factory
import dagger.internal.Preconditions
import org.threeten.bp.Clock

class SystemClockProvider(val chatModule: ChatModule) : Factory<Clock>  {
  override fun get(): Clock {
   return Preconditions.checkNotNullFromProvides(chatModule.provideClock())
  }

}
