/*
 * Runs a fling block under an extra coroutine context element and, in approach, picks one of two
 * animations by whether a value that floatSpec computes from zero and the velocity reaches the
 * offset. b calls fling and reads the remaining offset and a state from its result. Equality and
 * hashing use all three constructor values.
 */
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.withContext

class AnimationSpecWrapper(
        private val decaySpec: b68, private val floatSpec: yz1<Float>,
        private val typeConverter: m98
) : jl8 {

    /**
     * Context element that fling merges in only while its block runs.
     */
    private val motionScale = eh7.c

    override suspend fun b(
            scope: vh7.a, initialVelocity: Float, onRemainingDistanceUpdated: b11
    ): Float {
        val result = fling(scope, initialVelocity, onRemainingDistanceUpdated)
        val remainingOffset = result.a
        val state = result.b
        // A zero remaining offset yields exactly 0.0f without calling c() on the state.
        return if (remainingOffset != 0.0f) state.c() else 0.0f
    }

    /**
     * Runs the fling block with [motionScale] in the coroutine context, then reports
     * a remaining offset of zero.
     */
    suspend fun fling(
            scope: vg7, initialVelocity: Float, onRemainingScrollOffsetUpdate: (Float) -> Unit
    ): qq {
        // withContext returns the block's result; if the block throws, the zero update below never
        // runs.
        val result = withContext(
                motionScale,
                SnapFlingBlock(this, initialVelocity, onRemainingScrollOffsetUpdate, scope)
        )
        onRemainingScrollOffsetUpdate(0.0f)
        return result
    }

    /**
     * Approaches [offset] with a decay animation when the decayed distance reaches it,
     * otherwise with a target animation.
     */
    suspend fun approach(
            scope: vg7, offset: Float, velocity: Float, onScroll: r58
    ): vq {
        // A zero offset or zero velocity returns at once, without running either animation.
        if (abs(offset) == 0.0f || abs(velocity) == 0.0f) {
            return wb6.a(offset, velocity, 28)
        }
        val spec = this.floatSpec
        // Compared by magnitude, so direction is ignored: offset -50 with a computed value of 80
        // takes the first branch.
        val animation = if (abs(spec.a().b(wq(0.0f), wq(velocity)).a) >= abs(offset)) {
            a02(spec)
        } else {
            el8(typeConverter)
        }
        return animation.a(scope, offset, velocity, onScroll).b
    }

    override fun equals(other: Any?): Boolean {
        if (other is AnimationSpecWrapper) {
            return other.typeConverter == typeConverter &&
                    other.floatSpec == floatSpec &&
                    other.decaySpec == decaySpec
        }
        return false
    }

    /**
     * Combines the same three fields that equals compares, so equal wrappers hash alike.
     */
    override fun hashCode(): Int {
        return (typeConverter.hashCode() * 31 + floatSpec.hashCode()) * 31 + decaySpec.hashCode()
    }
}
