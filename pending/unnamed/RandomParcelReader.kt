package unnamed

import android.os.Parcel

import java.security.SecureRandom

class RandomParcelReader : KeyPairSource {
    var source: Any? = null

    override fun setup(i: GenerationParams) {
        // The cast fails unless the params supply a SecureRandom.
        source = i.random as SecureRandom
        // Throws if RandomProviders.current yields null.
        RandomProviders.current.get()!!
    }

    override fun createContext(): GeneratedKeyPair {
        val privateKey = PrivateKeyParams(source as SecureRandom)
        val publicKey = privateKey.publicKey()
        return GeneratedKeyPair(publicKey, privateKey)
    }

    fun readTimestamp(): Long {
        val readLong = (source as Parcel).readLong()
        val low = 0x3fL and readLong
        // Example: low bits 18 come back as 19, while 15 is returned unchanged.
        if (low < 16L) {
            return readLong
        }
        // Low six bits of 16 and above are stored one lower than read back
        return readLong and 0x3fL.inv() or (low + 1L)
    }

    fun readWeight(): Long {
        val parcel = source as Parcel
        val readByte = parcel.readByte()
        // Tags 1 and 2 select the unit type, any other tag means none
        val a: Long = when (readByte) {
            // Tag 1 maps to 1 shl 32 and tag 2 to 2 shl 32.
            1.toByte() -> 4294967296L
            2.toByte() -> 8589934592L
            else -> 0L
        }

        // An unknown tag returns before the float is read, so the parcel advances by one byte
        // only.
        if (UnitTypeChecks.equal(a, 0L)) {
            return PackedUnits.unspecified
        }
        return UnitPacking.pack(a, parcel.readFloat())
    }
}
