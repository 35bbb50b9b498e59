/*
 * Passes a DeviceTarget only when its device list includes DeviceType.MOBILE; the passed value is
 * ignored, so no device information is read.
 */
package app.session.presenter.factory

import app.mode.BlockingMode
import app.storage.model.DeviceType
import app.storage.model.Item
import javax.inject.Inject

internal class NetworkTargetRule @Inject constructor() : ViewRenderer<Item.DeviceTarget, Any> {

  override fun check(target: Item.DeviceTarget, value: Any?): BlockingMode {
    return if (target.deviceList.contains(DeviceType.MOBILE)) {
      BlockingMode.PASSING
    } else {
      BlockingMode.BLOCKING
    }
  }
}
