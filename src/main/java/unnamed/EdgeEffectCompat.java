/*
 * Routes EdgeEffect pulls and distance queries by platform level. On Android 12 (API 31) and
 * later, pullEdge uses onPullDistance and getEdgeDistance uses getDistance. Each of these calls
 * catches any throwable and falls back to a plain onPull or to 0. On earlier levels, pullEdge
 * calls onPull and reports the whole delta, and getEdgeDistance returns 0. create tries the
 * attribute-aware constructor first and drops the attributes if it fails.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public final class EdgeEffectCompat {

    public static final class BaseImpl {
        public static void onPull(
                EdgeEffect edgeEffect,
                float deltaDistance,
                float displacement) {
            edgeEffect.onPull(deltaDistance, displacement);
        }
    }

    public static final class Api31Impl {

        public static EdgeEffect create(Context context, AttributeSet attrs) {
            try {
                return new EdgeEffect(context, attrs);
            } catch (Throwable e) {
                // This fallback builds the effect from the context alone, so any attributes are
                // lost.
                return new EdgeEffect(context);
            }
        }

        public static float onPullDistance(
                EdgeEffect edgeEffect,
                float deltaDistance,
                float displacement) {
            try {
                return edgeEffect.onPullDistance(deltaDistance, displacement);
            } catch (Throwable e) {
                edgeEffect.onPull(deltaDistance, displacement);
                // After the fallback pull, 0 is returned, whereas the pre-31 branch of pullEdge
                // returns the full delta.
                return 0f;
            }
        }

        public static float getDistance(EdgeEffect edgeEffect) {
            try {
                return edgeEffect.getDistance();
            } catch (Throwable e) {
                return 0f;
            }
        }
    }

    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return EdgeEffectCompat.Api31Impl.getDistance(edgeEffect);
        }
        // getDistance exists only from API 31 onward, so earlier levels report no stretch.
        return 0f;
    }

    public static float pullEdge(
            EdgeEffect edgeEffect,
            float deltaDistance,
            float displacement) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return EdgeEffectCompat.Api31Impl.onPullDistance(edgeEffect, deltaDistance, displacement);
        } else {
            EdgeEffectCompat.BaseImpl.onPull(edgeEffect, deltaDistance, displacement);
            // Reports the entire delta as if it had been consumed, since onPull returns nothing.
            return deltaDistance;
        }
    }
}
