/*
 * Reports PASSING for every MultipleTarget whatever value is passed, so this rule never blocks a
 * group itself.
 */
package app.session.presenter.factory

import app.mode.BlockingMode
import app.storage.model.Item
import javax.inject.Inject

internal class ScreenTargetRule @Inject constructor() : ViewRenderer<Item.MultipleTarget, Any> {

  override fun check(target: Item.MultipleTarget, value: Any?): BlockingMode {
    return BlockingMode.PASSING
  }
}
