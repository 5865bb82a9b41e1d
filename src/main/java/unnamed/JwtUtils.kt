package unnamed

import com.nimbusds.jose.Algorithm
import com.nimbusds.jose.Header
import com.nimbusds.jose.JOSEObject
import com.nimbusds.jose.JWEAlgorithm
import com.nimbusds.jose.JWSAlgorithm
import com.nimbusds.jose.util.Base64
import com.nimbusds.jose.util.Base64URL
import com.nimbusds.jose.util.JSONObjectUtils
import com.nimbusds.jwt.EncryptedJWT
import com.nimbusds.jwt.PlainJWT
import com.nimbusds.jwt.SignedJWT

import java.text.ParseException
import java.util.Collections
import kotlin.coroutines.Continuation

object JwtUtils {
    @JvmStatic
    fun identityHashHex(`object`: Any?): String {
        // Hex of the identity hash, so it differs per instance even when equals or hashCode are
        // overridden.
        return Integer.toHexString(System.identityHashCode(`object`))
    }

    /**
     * Returns `true` if [key] is `null` or no [values] are given.
     */
    @JvmStatic
    fun isAllowedIn(key: KeyInfo?, vararg values: Int): Boolean {
        // A null key passes without looking at the values.
        if (key == null) return true // nothing to check
        val list = ArrayList<Int>(values.size)
        for (value in values) {
            list.add(value)
        }
        // Containment in an empty set, so only an empty values list passes. For example, (key)
        // yields true and (key, 1) yields false.
        return Collections.EMPTY_SET.containsAll(list)
    }

    /**
     * Checks a string in JWT compact serialisation format.
     *
     * @param s The string to parse. Must not be `null`.
     */
    @JvmStatic
    @Throws(ParseException::class)
    fun parseToken(s: String) {
        // See if any header JSON to parse
        val i = s.indexOf(".")
        // Without a dot there is no header part, so the failure is raised and nothing more is
        // parsed.
        if (i == -1) {
            throw ParseException("Invalid JWT serialization: Missing dot delimiter(s)", 0)
            return
        }
        // The header is the text before the first dot, Base64URL-decoded into JSON.
        val base: Base64 = Base64URL(s.substring(0, i))
        val header: Map<String, Any> = try {
            JSONObjectUtils.parse(base.decodeToString())
        } catch (e: ParseException) {
            throw ParseException("Invalid unsecured/JWS/JWE header: " + e.message, 0)
            return
        }
        // The header's algorithm selects the token type: unsecured, signed or encrypted.
        val algorithm: Algorithm = Header.parseAlgorithm(header)
        if (algorithm == Algorithm.NONE) {

            // Allow empty third part only
            val parts: Array<Base64URL> = JOSEObject.split(s)
            // An unsecured token must carry an empty third part, so "h.p." is accepted and "h.p.s"
            // is not.
            if (parts[2].toString().isEmpty()) {
                PlainJWT(parts[0], parts[1])
            } else {
                throw ParseException("Unexpected third Base64URL part in the unsecured JWT object", 0)
            }
            return
        } else if (algorithm is JWSAlgorithm) {
            SignedJWT.parse(s)
            return
        } else if (algorithm is JWEAlgorithm) {
            val parts: Array<Base64URL> = JOSEObject.split(s)
            // Encrypted tokens need exactly five parts: header, key, IV, ciphertext and tag.
            if (parts.size == 5) {
                EncryptedJWT(parts[0], parts[1], parts[2], parts[3], parts[4])
            } else {
                throw ParseException("Unexpected number of Base64URL parts, must be five", 0)
            }
            return
        } else {
            // Any other algorithm kind is reported as an assertion failure rather than a parse
            // failure.
            throw AssertionError("Unexpected algorithm type: $algorithm")
        }
    }

    /**
     * Safely returns a human-readable representation of the continuation even if it throws an exception.
     * Representation is based on the toString of an object it continues.
     */
    @JvmStatic
    fun toDebugString(continuation: Continuation<*>): String {
        // Dispatched continuations already print their own debug form.
        if (continuation.javaClass.name == "kotlinx.coroutines.internal.DispatchedContinuation") return continuation.toString()
        // toString of an arbitrary continuation may throw. The class name then stands in, so a
        // string is always produced.
        return runCatching {
            "$continuation@${identityHashHex(continuation)}"
        }.getOrElse {
            "${continuation.javaClass.name}@${identityHashHex(continuation)}"
        }
    }
}
