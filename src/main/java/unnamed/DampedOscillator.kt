/*
 * Advances a damped spring toward target over dt milliseconds from a given position and velocity,
 * using the closed-form solution of the second-order spring equation rather than stepping
 * numerically. step works on the offset from target and adds target back to the result.
 * dampingRatio selects the overdamped, critically damped or underdamped formula. Position and
 * velocity are returned packed into one Long as raw float bits. The three properties must be set
 * before step gives a meaningful result.
 */
package unnamed

import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.sin
import kotlin.math.sqrt

class DampedOscillator {
    var target: Float = 0F
    var naturalFrequency: Double = 0.0
    var dampingRatio: Float = 0F

    /**
     * Returns the new position in the upper 32 bits and the new velocity in the lower 32 bits,
     * both as raw float bits.
     */
    fun step(input: Float, velocity: Float, dt: Long): Long {
        // Measuring from target makes the rest point zero, which the formulas below assume.
        val delta = input - target
        // dt is in milliseconds, so 16 becomes 0.016 seconds.
        val t = dt.toDouble() / 1000.0
        val dr2 = dampingRatio.toDouble() * dampingRatio.toDouble()
        val naturalFrequencyDamped = naturalFrequency * dampingRatio
        return when {
            dampingRatio > 1.0f -> {
                val dq = sqrt(dr2 - 1.0) * naturalFrequency
                val lambdaP = -naturalFrequencyDamped + dq
                val lambdaN = -naturalFrequencyDamped - dq
                // Fitting c1 + c2 = delta and c1*lambdaN + c2*lambdaP = velocity makes the curve
                // start at the given state.
                val c2 = (lambdaN * delta.toDouble() - velocity.toDouble()) / (lambdaN - lambdaP)
                val c1 = delta.toDouble() - c2
                val resultA = c1 * exp(lambdaN * t) + c2 * exp(lambdaP * t)
                // The packing below masks velocity to its low 32 bits so that sign extension of
                // negative float bits cannot overwrite the position half.
                val resultV = c1 * lambdaN * exp(lambdaN * t) + c2 * lambdaP * exp(lambdaP * t)
                ((resultA + target).toFloat().toRawBits().toLong() shl 32) or
                        (resultV.toFloat().toRawBits().toLong() and 0xffffffffL)
            }
            dampingRatio == 1.0f -> {
                // Apply the formulas:
                //   y(t) = (delta + C2 t) * exp(-naturalFrequency * t)
                //   y'(t) = C2 * exp(-naturalFrequency * t) - naturalFrequency(delta + C2 t) * exp(-naturalFrequency * t)
                val c1 = delta.toDouble()
                // This follows from y'(0) = c2 - naturalFrequency*c1, which must equal velocity.
                val c2 = c1 * naturalFrequency + velocity.toDouble()
                val resultA = (c1 + c2 * t) * exp(-naturalFrequency * t)
                val resultV = c2 * exp(-naturalFrequency * t) -
                        naturalFrequency * (c1 +
                        c2 * t) * exp(-naturalFrequency * t)
                ((resultA + target).toFloat().toRawBits()
                    .toLong() shl 32) or (resultV.toFloat().toRawBits()
                    .toLong() and 0xffffffffL)
            }
            else -> {
                // Underdamped spring (bouncy)
                val dq = sqrt(1.0 - dr2) * naturalFrequency
                val c1 = delta.toDouble()
                // dq is the damped angular frequency, and c2 solves y'(0) = dq*c2 -
                // naturalFrequencyDamped*c1 = velocity.
                val c2 = (velocity.toDouble() + c1 * naturalFrequencyDamped) / dq
                val resultA = exp(-t * naturalFrequencyDamped) * (c1 *
                        cos(dq * t) + c2 * sin(dq * t))
                val resultV = exp(-t * naturalFrequencyDamped) * (-dq * c1 *
                        sin(dq * t) + dq * c2 * cos(dq * t)) - naturalFrequencyDamped * resultA
                ((resultA + target).toFloat().toRawBits()
                    .toLong() shl 32) or (resultV.toFloat().toRawBits()
                    .toLong() and 0xffffffffL)
            }
        }
    }
}
