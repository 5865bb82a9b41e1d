/*
 * Helpers for shared flows, OpenSSH public key encoding and decoding, ring-buffer writes, and
 * rectangle conversions between Android and Compose types. The shared-flow builder validates its
 * arguments and clamps the buffer size. The fuse helper returns a shared flow unchanged unless the
 * capacity or overflow strategy needs a wrapping step. The key functions write or expect the key
 * type name first and then the key values, and both log and return null for anything they cannot
 * handle.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Rect
import android.graphics.RectF
import androidx.compose.ui.unit.IntRect
import java.io.ByteArrayOutputStream
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharedFlowImpl
import kotlinx.coroutines.internal.Symbol
import androidx.compose.ui.geometry.Rect as ComposeRect

/**
 * A sentinel object distinct from every real value, null included.
 */
@JvmField
val NO_VALUE = Symbol("NO_VALUE")

fun <T> createSharedFlow2(
    replay: Int = 0,
    extraBufferCapacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
): SharedFlowImpl<T> {
    require(replay >= 0) { "replay cannot be negative, but was $replay" }
    require(extraBufferCapacity >= 0) { "extraBufferCapacity cannot be negative, but was $extraBufferCapacity" }
    // A drop strategy needs some buffer to drop from, so with zero replay and zero extra capacity
    // only SUSPEND is accepted.
    require(replay > 0 || extraBufferCapacity > 0 || onBufferOverflow == BufferOverflow.SUSPEND) {
        "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy $onBufferOverflow"
    }
    // Example: replay 2 and extra capacity Int.MAX_VALUE wrap to a negative sum, which the next
    // line raises to Int.MAX_VALUE.
    val bufferCapacity0 = replay + extraBufferCapacity
    // the sum overflows for very large capacities
    val bufferCapacity = if (bufferCapacity0 < 0) Int.MAX_VALUE else bufferCapacity0
    return SharedFlowImpl(replay, bufferCapacity, onBufferOverflow)
}

/**
 * Encodes public key parameters in the OpenSSH public key format.
 */
fun encodeOpenSshPublicKey(params: zu?): ByteArray? {
    // A null input skips to the log at the end and yields null.
    if (params != null) {
        val out: ByteArrayOutputStream
        when (params) {
            is sp6 -> if (params.c) {
                // When params.c is true, the RSA key is logged and refused with null.
                io.sentry.android.core.g1.b("RSAKeyParamaters was for encryption")
                return null
            } else {
                aa7().apply {
                    // The field order is the ssh-rsa name, then params.e, then params.d.
                    b(md8.d("ssh-rsa"))
                    val e = params.e
                    params.a(e)
                    b(e.toByteArray())
                    b(params.d.toByteArray())
                    out = this.a
                }
            }

            is wm2 -> {
                val domain = params.d
                aa7().apply {
                    // Without an SSH curve name for the domain, the key cannot be named, so it is
                    // refused.
                    val type = ba7.a(domain)
                    if (type == null) {
                        io.sentry.android.core.g1.b("unable to derive ssh curve name for ".plus(domain.g.javaClass.name))
                        return null
                    }
                    b(md8.d("ecdsa-sha2-".plus(type)))
                    b(md8.d(type))
                    b(params.e.h(false))
                    out = this.a
                }
            }

            is yv1 -> {
                val dsaParams = params.d as vv1
                aa7().apply {
                    b(md8.d("ssh-dss"))
                    b(dsaParams.e.toByteArray())
                    b(dsaParams.d.toByteArray())
                    b(dsaParams.c.toByteArray())
                    b(params.e.toByteArray())
                    out = this.a
                }
            }

            is fn2 -> aa7().apply {
                b(md8.d("ssh-ed25519"))
                b(params.encoded)
                out = this.a
            }

            else -> {
                // Any other parameter type is reported and yields null.
                ConversionFailure.report("unable to convert ", params.javaClass.name, " to public key")
                return null
            }
        }

        // Every branch that does not return sets out, so it is always assigned here.
        return out.toByteArray()
    }

    io.sentry.android.core.g1.b("cipherParameters was null.")
    return null
}

fun <T> fuseFlow(
    flow: SharedFlow<T>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
): Flow<T> {
    // other capacities or overflow strategies need a buffering operator around the flow
    if ((capacity != 0 && capacity != -3) || onBufferOverflow != BufferOverflow.SUSPEND) {
        // Example: capacity 64 with SUSPEND, or capacity 0 with DROP_OLDEST, both go through tz0.
        return tz0(capacity, onBufferOverflow, context, flow)
    }
    return flow
}

// converse encode function
fun decodeOpenSshPublicKey(keyBytes: ByteArray): zu? {
    val reader = z97(keyBytes)
    val keyFormat = reader.c()
    val parsed = when {
        keyFormat == ("ssh-rsa") -> {
            // Reads e before n, but passes n before e to sp6.
            val e = reader.a()
            val n = reader.a()
            sp6(false, n, e, false)
        }

        keyFormat == ("ssh-dss") -> {
            val p = reader.a()
            val q = reader.a()
            val g = reader.a()
            val y = reader.a()
            yv1(y, vv1(p, q, g))
        }

        // Any type starting with ecdsa reads a curve name next. The sk- ECDSA type does not start
        // with ecdsa, so it reaches its own branch below.
        keyFormat.startsWith("ecdsa") -> {
            val curveNameOpenSsh = reader.c()
            val curveName = ba7.b.get(curveNameOpenSsh)
            // The curve is looked up only when yc5.b knows the name. An unknown name leaves curve
            // null and the key is refused.
            val curve = if (yc5.b.containsKey(curveName)) (g77.b.get(curveName) as gl9?)?.d() else null
            if (curve == null) {
                CurveLookupFailure.report("unable to find curve for ", keyFormat, " using curve name ", curveNameOpenSsh)
                return null
            }
            wm2(
                curve.d.c.g(reader.b()),
                nm2(curve).apply {
                    m = curveName
                }
            )
        }

        keyFormat == ("sk-ecdsa-sha2-nistp256@openssh.com") -> {
            val curveNameOpenSsh = reader.c()
            val curveName = ba7.b[curveNameOpenSsh]
            val curve = if (yc5.b.containsKey(curveName)) (g77.b[curveName] as gl9?)?.d() else null
            if (curve == null) {
                CurveLookupFailure.report("unable to find curve for ", keyFormat, " using curve name ", curveNameOpenSsh)
                return null
            }

            wm2(
                curve.d.c.g(reader.b().also { reader.c() }),
                nm2(curve).apply {
                    m = curveName
                }
            )
        }

        keyFormat == ("ssh-ed25519") -> {
            val keyValue = reader.b()
            // An Ed25519 public key must be exactly 32 bytes, and any other length is refused.
            if (keyValue.size != 32) {
                KeyLengthFailure.report("public key value of wrong length")
                return null
            }
            fn2(keyValue, 0)
        }

        keyFormat == ("sk-ssh-ed25519@openssh.com") -> {
            val keyValue = reader.b()
            if (keyValue.size != 32) {
                KeyLengthFailure.report("public key value of wrong length")
                return null
            }
            // Reads and discards one more value so it does not count as trailing data.
            reader.c()
            fn2(keyValue, 0)
        }

        else -> null
    }

    when {
        parsed == null -> io.sentry.android.core.g1.b("unable to parse key")
        // A parsed key is still refused while reader.b is below keyBytes.size, which the code
        // reports as trailing data.
        reader.b < keyBytes.size -> io.sentry.android.core.g1.b("decoded key has trailing data")
        else -> return parsed
    }

    return null
}

// the array size is a power of two, so the mask wraps the index
fun setElementAt(array: Array<Any?>, index: Long, element: Any?) {
    // Example: size 8 gives mask 7, so index 10 lands in slot 2. The Long is truncated to Int
    // before masking.
    array[index.toInt() and (array.size - 1)] = element
}

fun IntRect.toRect(): Rect = Rect(left, top, right, bottom)
fun RectF.toBounds() = ComposeRect(left, top, right, bottom)

fun Rect.toBounds(): ComposeRect = ComposeRect(
    left.toFloat(),
    top.toFloat(),
    right.toFloat(),
    bottom.toFloat()
)

fun ComposeRect.toRectF(): RectF = RectF(left, top, right, bottom)
