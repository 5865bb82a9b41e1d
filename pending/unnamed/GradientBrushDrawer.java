/*
 * Draws a rectangle filled with a vertical gradient that fades from the stored color to j41.f. The
 * rectangle spans the width read from the high half of scope.c() and sits below the y read from
 * its low half.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class GradientBrushDrawer implements Function1 {
    public final long color;

    public GradientBrushDrawer(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object drawScope) {
        zi2 scope = (zi2) drawScope;
        scope.getClass();
        // hPx is the band height: whatever O0 returns for 18.
        float hPx = scope.O0(18.0f);
        j41[] colors = new j41[2];
        colors[0] = new j41(color);
        colors[1] = new j41(j41.f);
        float startY = Float.intBitsToFloat((int) (scope.c() & 0xffffffffL));
        float height = Float.intBitsToFloat((int) (scope.c() & 0xffffffffL));
        // The gradient runs from startY down to startY + hPx. For example, if c() packs x = 100
        // and y = 50, it runs from 50 to 50 + hPx.
        wq4 shader = lh0.a.a(d41.j(colors), startY, height + hPx, 8);
        float top = Float.intBitsToFloat((int) (scope.c() & 0xffffffffL));
        float width = Float.intBitsToFloat((int) (scope.c() >> 32));
        // Packed (x, y) pairs: x in the high 32 bits, y in the low 32 bits.
        long topLeft = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(top) & 0xffffffffL);
        long size = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(hPx) & 0xffffffffL);
        // With the same example, topLeft is (0, 50) and size is (100, hPx), so the band starts at
        // y = 50 and covers the full width.
        zi2.C1(scope, shader, topLeft, size, 0.0f, null, 120);
        return k59.a;
    }
}
