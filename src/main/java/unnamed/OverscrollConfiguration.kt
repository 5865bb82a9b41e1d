/*
 * Holds a fixed grey glow color and empty draw padding, with equality, hash and text built from
 * those two fields.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color

class OverscrollConfiguration {
	val glowColor: Color = Color(0xFF666666)
	val drawPadding: PaddingValues = PaddingValues()

	/**
	 * Both fields are fixed, so any two instances compare equal and share one hash.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false
		other as OverscrollConfiguration
		return glowColor == other.glowColor && drawPadding == other.drawPadding
	}

	override fun hashCode(): Int {
		return glowColor.hashCode() * 31 + drawPadding.hashCode()
	}

	override fun toString(): String {
		return "OverscrollConfiguration(glowColor=$glowColor, drawPadding=$drawPadding)"
	}
}
