/*
 * Maps an integer offset and a layout direction to an Integer: 0 for Ltr, and the offset rounded
 * back to an int for any other direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function2;

public final class OffsetRoundingFunction implements Function2 {

    @Override
    public final Object invoke(Object offsetPx, Object layoutDirection) {
        float factor = 1.0f;
        float f = ((Integer) offsetPx).intValue() / 2.0f;
        if ((LayoutDirection) layoutDirection == LayoutDirection.Ltr) {
            factor = -1.0f;
        }
        // Ltr gives (1 - 1) * f = 0. Otherwise (1 + 1) * f undoes the halving; for example, 7
        // gives f = 3.5 and a result of 7.
        float result = (1.0f + factor) * f;
        return Integer.valueOf(Math.round(result));
    }
}
