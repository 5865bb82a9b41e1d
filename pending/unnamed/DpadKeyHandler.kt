/*
 * Turns hardware D-pad key presses into focus moves or a click, and is used as a function of a
 * KeyEventWrapper that returns true when the event is consumed. It filters by device and event
 * type, then maps the four direction keys to FocusNavigator.requestMove and the center key to the
 * click held in ActionHolder.
 */
package unnamed

import android.view.InputDevice
import android.view.KeyEvent

internal class DpadKeyHandler(
    private val navigator: FocusNavigator,
    private val actions: ActionHolder,
) : (KeyEventWrapper) -> Boolean {

    override fun invoke(wrapper: KeyEventWrapper): Boolean {
        val keyEvent = wrapper.event
        val device = keyEvent.device
        // The event is passed on when there is no device, when the device has no D-pad source, or
        // when the device is virtual and the event is not from HDMI.
        if (device == null ||
            !device.supportsSource(InputDevice.SOURCE_DPAD) ||
            device.isVirtual && keyEvent.source != InputDevice.SOURCE_HDMI
        ) {
            return false
        }
        if (KeyEventTypeHelper.getType(keyEvent) != 2 || keyEvent.source == InputDevice.SOURCE_KEYBOARD) {
            return false
        }
        return when {
            KeyEventHelper.isKey(KeyEvent.KEYCODE_DPAD_UP, keyEvent) -> {
                navigator.requestMove(5)
            }

            KeyEventHelper.isKey(KeyEvent.KEYCODE_DPAD_DOWN, keyEvent) -> {
                navigator.requestMove(6)
            }

            KeyEventHelper.isKey(KeyEvent.KEYCODE_DPAD_LEFT, keyEvent) -> {
                navigator.requestMove(3)
            }

            KeyEventHelper.isKey(KeyEvent.KEYCODE_DPAD_RIGHT, keyEvent) -> {
                navigator.requestMove(4)
            }

            KeyEventHelper.isKey(KeyEvent.KEYCODE_DPAD_CENTER, keyEvent) -> {
                // The event counts as handled even when no click action is set.
                actions.click?.onClick()
                true
            }

            else -> {
                false
            }
        }
    }
}
