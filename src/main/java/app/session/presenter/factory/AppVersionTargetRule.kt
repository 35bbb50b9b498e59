/*
 * Judges a CountryTarget by applying its operator's predicate to the target's country and the
 * device country from TokenPair, ignoring the passed value; a false predicate gives BLOCKING.
 */
package app.session.presenter.factory

import app.renlera.core.toValuePredicate
import app.mode.BlockingMode
import app.session.TokenPair
import app.storage.model.Item
import javax.inject.Inject

internal class AppVersionTargetRule @Inject constructor(
    private val deviceConfigurationRepository: TokenPair
) : ViewRenderer<Item.CountryTarget, Any> {

  override fun check(target: Item.CountryTarget, value: Any?): BlockingMode {
    val currentValue = deviceConfigurationRepository.country
    return if (target.operator.toValuePredicate().invoke(target.country, currentValue)) {
      BlockingMode.PASSING
    } else {
      BlockingMode.BLOCKING
    }
  }
}
