/*
 * Text span that writes its stored OpenType feature string into the paint for both measuring and
 * drawing, so measured widths match the drawn glyphs.
 */
package unnamed

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class FontFeatureSpan(@JvmField val featureSettings: String) : MetricAffectingSpan() {
    override fun updateMeasureState(paint: TextPaint) { paint.fontFeatureSettings = featureSettings }
    override fun updateDrawState(paint: TextPaint) { paint.fontFeatureSettings = featureSettings }
}
