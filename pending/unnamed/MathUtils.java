/*
 * Small numeric helpers: Euclidean distance for float and int coordinates, rounding of halves away
 * from zero, and an int array sum. It also has a factory for argument lists and implements the a
 * method of the c interface.
 */
package unnamed;

import java.util.ArrayList;

public final class MathUtils implements io.sentry.logger.c {
    public static float distance(float x1, float y1, float x2, float y2) {
        double dx = x1 - x2;
        double dy = y1 - y2;
        return (float) Math.sqrt(dy * dy + dx * dx);
    }

    public static float intDistance(int x1, int y1, int x2, int y2) {
        // The differences are widened to double before squaring, so the points (0,0) and (3,4)
        // give sqrt(9 + 16) = 5.0.
        double dx = x1 - x2;
        double dy = y1 - y2;
        return (float) Math.sqrt(dy * dy + dx * dx);
    }

    public static final ArgumentList argumentsOf(Object... values) {
        return new ArgumentList(2, new ArrayList(new ArrayCollection(values, false)));
    }

    public static int round(float value) {
        // Adds or subtracts 0.5 and then truncates toward zero, so 2.5 gives 3, -2.5 gives -3 and
        // 2.4 gives 2.
        return (int)(value + (value < 0.0F ? -0.5F : 0.5F));
    }

    public static int sum(int[] values) {
        int total = 0;

        for (int value : values) {
            total += value;
        }

        return total;
    }

    @Override
    public io.sentry.logger.b a(SentryScopes scopes, LoggerOptions options) {
        io.sentry.android.core.w logger = new io.sentry.android.core.w(scopes, options);
        io.sentry.android.core.n0.n.k(logger);
        return logger;
    }
}
