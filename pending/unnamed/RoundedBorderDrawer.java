/*
 * Clips drawing to a rounded rectangle with 18-unit corners, inset 14 units on each side and a
 * further 60 units at the bottom. It then paints a linear gradient in the given colour from full
 * opacity down to 40 percent opacity. Canvas state is saved first and restored in a finally block,
 * so the clip never outlives the call.
 */
package unnamed;

/**
 * Draws a gradient through a rounded-rect path inset from the drawing area.
 */
public final class RoundedBorderDrawer implements Function1 {
    public final long color;
    public final float borderWidth;

    /**
     * Constructs a {@code RoundedBorderDrawer} instance.
     *
     * @param color the base color of the gradient
     * @param borderWidth the width of the border
     */
    public RoundedBorderDrawer(long color, float borderWidth) {
        this.borderWidth = borderWidth;
        this.color = color;
    }

    /**
     * Performs Canvas operations.
     *
     * @param receiver0 the drawing context
     * @return {@code Unit.INSTANCE}
     */
    @Override
    public final Object invoke(Object receiver0) {
        long arg = color;
        DrawingContext context = (DrawingContext) receiver0;
        context.getClass();

        float width = context.toPx(borderWidth);
        float size = context.toPx(60F);
        EdgeColorCache path = EdgeColorCacheFactory.create();
        float sizeWidth = Float.intBitsToFloat((int) (context.getSize() >> 32));
        float halfWidth = width / 2.0F;
        float left = context.toPx(14F) + (0.0F - halfWidth);
        float topBase = 0.0F - halfWidth;
        float top = context.toPx(14F) + topBase;
        // getSize packs the width's float bits into the upper 32 bits and the height's into the
        // lower 32. Half the border width is added outward on every edge. Example at density 1
        // with border 2 on a 200 by 300 area: left 13, top 13, right 187, bottom 300 + 1 - 60 - 14
        // = 227.
        float right = Float.intBitsToFloat((int) (context.getSize() >> 32)) + halfWidth - context.toPx(14F);
        float bottom = Float.intBitsToFloat((int) (context.getSize() & 4294967295L)) + halfWidth - size - context.toPx(14F);
        float radiusX = context.toPx(18F);
        float radiusY = context.toPx(18F);
        // The corner radii are packed the same way as the size: x in the high 32 bits and y in the
        // low 32.
        path.setRoundRect(
                RoundRectUtils.create(
                        left,
                        top,
                        right,
                        bottom,
                        ((long) Float.floatToRawIntBits(radiusX) << 32) | (Float.floatToRawIntBits(radiusY) & 4294967295L)
                )
        );
        CanvasSaver save = context.drawContext();
        // The returned token is what Restorer.restore needs to return the canvas to this exact
        // saved state.
        long l = save.save();
        save.canvas().flush();
        try {
            save.transform.clipPath(path, 0);
            // The two colour stops share the same colour and differ only in alpha, 1 and then 0.4.
            long startValue = ColorDefaults.withAlpha(arg, 1F);
            ColorDefaults start = new ColorDefaults(startValue);
            long endValue = ColorDefaults.withAlpha(arg, 0.4F);
            DrawingContext.drawBrush(context,
                    GradientBrushes.Linear.create(ColorStops.of(new ColorDefaults[]{start, new ColorDefaults(endValue)}), 0.0F, 0.0F, 14),
                    0L,
                    0L,
                    0f,
                    null,
                    126
            );
        } finally {
            Restorer.restore(save, l);
        }
        return Unit.INSTANCE;
    }
}
