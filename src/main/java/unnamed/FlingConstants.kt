/*
 * Fling deceleration constants: the platform scroll friction, the exponent ln(0.78)/ln(0.9) and
 * that exponent minus one.
 */
package unnamed

import android.view.ViewConfiguration

object FlingConstants {
	@JvmField
	val DecelerationRate = ViewConfiguration.getScrollFriction()

	@JvmField
	val DecelerationExponent = Math.log(0.78) / Math.log(0.9)

	@JvmField
	val DecelMinusOne = DecelerationExponent - 1.0
}
