package app.session.presenter.factory

import app.comparisonFunction
import app.mode.BlockingMode
import app.session.TokenPair
import app.storage.model.Item
import javax.inject.Inject

internal class AppVersionTargetRule @Inject constructor(
    private val deviceConfigurationRepository: TokenPair
) : ViewRenderer<Item.AppVersionTarget, Any> {

  override fun check(target: Item.AppVersionTarget, returnTo: Any?): BlockingMode {
    val currentValue = deviceConfigurationRepository.label()
    return if (target.operator.comparisonFunction().invoke(target.version, currentValue)) {
      BlockingMode.PASSING
    } else {
      BlockingMode.BLOCKING
    }
  }
}
