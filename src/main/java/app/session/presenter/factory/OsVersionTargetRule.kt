/*
 * Judges a LanguageTarget by applying its operator's predicate to the target's language and the
 * device language from TokenPair, ignoring the passed value; a false predicate gives BLOCKING.
 */
package app.session.presenter.factory

import app.renlera.core.toValuePredicate
import app.mode.BlockingMode
import app.session.TokenPair
import app.storage.model.Item
import javax.inject.Inject

internal class OsVersionTargetRule @Inject constructor(
    private val deviceConfigurationRepository: TokenPair
) : ViewRenderer<Item.LanguageTarget, Any> {

  override fun check(target: Item.LanguageTarget, value: Any?): BlockingMode {
    val currentValue = deviceConfigurationRepository.language
    return if (target.operator.toValuePredicate().invoke(target.language, currentValue)) {
      BlockingMode.PASSING
    } else {
      BlockingMode.BLOCKING
    }
  }
}
