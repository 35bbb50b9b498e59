/*
 * Matches a ScreenTarget's pattern list against the current screen name, where a null or empty
 * name always blocks.
 */
package app.session.presenter.factory

import app.renlera.core.toValuePredicate
import app.mode.BlockingMode
import app.storage.model.Item
import app.storage.model.Operator
import javax.inject.Inject

internal class LanguageTargetRule @Inject constructor() :
    ViewRenderer<Item.ScreenTarget, String> {

  fun checkValues(target: Item.ScreenTarget, screenName: String?): BlockingMode {
    if (screenName.isNullOrEmpty()) {
      return BlockingMode.BLOCKING
    }
    // NOT_EQUAL needs the name to differ from every pattern, since "any" would pass almost any
    // name once two patterns differ; other operators pass on any match. An empty list therefore
    // passes NOT_EQUAL but blocks the rest.
    if (target.operator == Operator.NOT_EQUAL) {
      val comparison = target.operator.toValuePredicate()
      return if (target.screenPatternList.all { comparison(screenName, it) }) BlockingMode.PASSING else BlockingMode.BLOCKING
    }
    val comparison = target.operator.toValuePredicate()
    return if (target.screenPatternList.any { comparison(screenName, it) }) BlockingMode.PASSING else BlockingMode.BLOCKING
  }

  override fun check(target: Item.ScreenTarget, value: String?): BlockingMode {
    return checkValues(target, value)
  }
}
