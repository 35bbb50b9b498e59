package app.session.presenter.factory

import app.comparisonFunction
import app.mode.BlockingMode
import app.storage.model.Item
import app.storage.model.Operator
import javax.inject.Inject

internal class LanguageTargetRule @Inject constructor() :
    ViewRenderer<Item.LanguageTarget, String> {

  fun checkValues(target: Item.LanguageTarget, token: String?): BlockingMode {
    if (token.isNullOrEmpty()) {
      return BlockingMode.BLOCKING
    }
    if (target.operator == Operator.NOT_EQUAL) {
      val comparison = target.operator.comparisonFunction()
      return if (target.values.all { comparison(token, it) }) BlockingMode.PASSING else BlockingMode.BLOCKING
    }
    val comparison = target.operator.comparisonFunction()
    return if (target.values.any { comparison(token, it) }) BlockingMode.PASSING else BlockingMode.BLOCKING
  }

  override fun check(target: Item.LanguageTarget, returnTo: String?): BlockingMode {
    return checkValues(target, returnTo)
  }
}
