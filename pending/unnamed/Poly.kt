/*
 * Poly stores 256 short coefficients, or the parameters from the second constructor, in one
 * untyped field. Arithmetic methods cast that field to a ShortArray and change it in place, and
 * parameters() casts it to SchemeParameters. A Poly built with parameters therefore throws
 * ClassCastException in any arithmetic method. A Poly built empty throws the same way from
 * parameters(). Sampling fills every coefficient, invNtt and barrettReduce keep values near the
 * range, and baseMultiply writes a product into a third Poly.
 */
package unnamed

class Poly : ParametersProvider {
    // Holds the 256 coefficients, or the parameters given to the second constructor
    @JvmField
    val value: Any

    private val asVector: ShortArray
        get() = value as ShortArray

    constructor() {
        value = ShortArray(256)
    }

    constructor(parameters: SchemeParameters) {
        value = parameters
    }

    override fun parameters(): Parameters = value as SchemeParameters

    fun add(other: Poly) {
        for (j in 0..255) {
            this.asVector[j] = (this.asVector[j] + other.asVector[j]).toShort()
        }
    }

    // Subtracts q and adds it back when the result went negative
    fun conditionalAddQ() {
        for (j in 0..255) {
            var t = this.asVector[j]
            t = (t.toInt() - 3329).toShort()
            // When t is negative, t shr 15 is -1, so the mask keeps 0xd01 and it is added;
            // otherwise the shift gives 0 and nothing is added. For example, 100 becomes -3229 and
            // then 100 again, while 3400 becomes 71 and stays 71.
            t = (t + ((t.toInt() shr 15) and 0xd01)).toShort()
            this.asVector[j] = t
        }
    }

    // Centered binomial sampling with eta = 2
    fun cbdEta2(nonce: Byte, xof: Xof, seed: ByteArray) {
        // The seed and then the nonce are absorbed before squeezing, so each nonce gives its own
        // 128 bytes, which is 32 ints of 8 coefficients each.
        val buf = ByteArray(128 )
        xof.absorb(seed, 32, 32)
        xof.update(nonce)
        xof.squeeze(buf, 0, 128)

        for (i in 0..31) {
            var t = ByteUtils.littleEndianToInt(buf, i * 4)
            var d = t and 0x55555555
            // Each 2-bit field of d now holds the count of set bits in that pair of t, from 0 to
            // 2, so a - b falls in -2..2.
            d = d + (t ushr 1 and 0x55555555)
            for (j in 0..7) {
                val a = (d ushr (4 * j) and 0x3).toShort()
                val b = (d ushr (4 * j + 2) and 0x3).toShort()
                this.asVector[8 * i + j] = (a - b).toShort()
            }
        }
    }

    // Centered binomial sampling with eta = 3
    fun cbdEta3(nonce: Byte, xof: Xof, seed: ByteArray) {
        val buf = ByteArray(192 )
        xof.absorb(seed, 32, 32)
        xof.update(nonce)
        xof.squeeze(buf, 0, 192)

        for (i in 0..63) {
            // 64 groups of 24 bits give 4 coefficients each, which is 256 in all.
            var t = ByteUtils.littleEndianToInt24(buf, i * 3)
            var d = t and 0x00249249
            d += (t ushr 1) and 0x00249249
            // Each 3-bit field now counts the set bits of its three source bits, from 0 to 3, so
            // each coefficient falls in -3..3.
            d += (t ushr 2) and 0x00249249
            for (j in 0..3) {
                val a = ((d ushr (6 * j)) and 0x7).toShort()
                val b = ((d ushr (6 * j + 3)) and 0x7).toShort()
                this.asVector[4 * i + j] = (a - b).toShort()
            }
        }
    }

    // Inverse number-theoretic transform, scaled by the last table entry
    fun invNtt() {
        val zetas = ZetaTable.zetasInv

        var l = 2
        var k = 0
        // The block length l doubles from 2 to 128, giving 64+32+16+8+4+2+1 = 127 blocks, so k
        // uses zetas[0..126] and leaves zetas[127] for the final scaling.
        while (l <= 128) {
            var start = 0
            while (start < 256) {
                var j = start
                val zeta = zetas[k++]
                while (j < start + l) {
                    val cj = this.asVector[j]
                    val cjl = this.asVector[j + l]
                    val sum = (cj + cjl).toShort()
                    // The sum is reduced here by subtracting a multiple of 3329 found by a
                    // multiply and shift, so repeated layers don't overflow a Short.
                    this.asVector[j    ] = (sum - ((sum * 20159 shr 26).toShort() * 3329).toShort()).toShort()
                    this.asVector[j + l] = ModArith.montgomeryReduce((cj - cjl).toShort() * zeta)
                    j++
                }
                // The inner loop ends with j at start + l, so the next block starts 2l after the
                // previous one.
                start = j + l
            }
            l = l shl 1
        }

        for (j in 0..255) {
            this.asVector[j] = ModArith.montgomeryReduce(this.asVector[j] * zetas[127])
        }
    }

    fun barrettReduce() {
        for (j in 0..255) {
            // The multiply and shift estimate how many times 3329 fits into the value, and that
            // multiple is subtracted.
            this.asVector[j] = (this.asVector[j] - (
                (this.asVector[j] * 20159 shr 26).toShort() * 3329
            ).toShort()).toShort()
        }
    }

    companion object {
        @JvmStatic
        fun baseMultiply(r: Poly, a: Poly, b: Poly) {
            var zeta: Short
            // Each step handles four coefficients as two pairs. It uses zetas[64..127], and the
            // second pair takes the negated zeta.
            for (i in 0..63) {
                zeta = ZetaTable.zetas[64 + i]
                ZetaTable.baseMul(r.asVector, 4 * i, a.asVector[4 * i], a.asVector[4 * i + 1],
                    b.asVector[4 * i], b.asVector[4 * i + 1], zeta)
                ZetaTable.baseMul(r.asVector, 4 * i + 2, a.asVector[4 * i + 2], a.asVector[4 * i + 3],
                    b.asVector[4 * i + 2], b.asVector[4 * i + 3], (zeta * -1).toShort())
            }
        }
    }
}
