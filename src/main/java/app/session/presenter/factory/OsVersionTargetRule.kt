package app.session.presenter.factory

import app.comparisonFunction
import app.mode.BlockingMode
import app.session.TokenPair
import app.storage.model.Item
import javax.inject.Inject

internal class OsVersionTargetRule @Inject constructor(
    private val deviceConfigurationRepository: TokenPair
) : ViewRenderer<Item.OsVersionTarget, Any> {

  override fun check(target: Item.OsVersionTarget, returnTo: Any?): BlockingMode {
    val currentValue = deviceConfigurationRepository.code()
    return if (target.operator.comparisonFunction().invoke(target.version, currentValue)) {
      BlockingMode.PASSING
    } else {
      BlockingMode.BLOCKING
    }
  }
}
