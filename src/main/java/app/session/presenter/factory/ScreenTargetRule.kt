package app.session.presenter.factory

import app.mode.BlockingMode
import app.storage.model.Item
import javax.inject.Inject

internal class ScreenTargetRule @Inject constructor() : ViewRenderer<Item.ScreenTarget, Any> {

  override fun check(target: Item.ScreenTarget, returnTo: Any?): BlockingMode {
    return BlockingMode.PASSING
  }
}
