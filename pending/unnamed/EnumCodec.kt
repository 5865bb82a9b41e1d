/*
 * Converts ValueKind to and from a fixed four-byte integer on the wire, storing each constant as
 * its ordinal plus one. Decoding reverses that offset.
 */
package unnamed

import java.nio.ByteBuffer

object EnumCodec : EnumConverter<ValueKind> {
    override fun getEncodedSize(value: ValueKind): Long {
        return 4
    }

    override fun wrapWireType(value: ValueKind): WireData.Type {
        return super.wrapWireType(value)
    }

    override fun decode(buffer: ByteBuffer): ValueKind {
        return try {
            // Wire values start at 1, so reading 3 gives the constant at ordinal 2. Zero,
            // negatives or values past the last constant end in fatalError.
            ValueKind.values()[buffer.int - 1]
        } catch (e: IndexOutOfBoundsException) {
            fatalError("invalid enum value, something is very wrong!!", e)
        }
    }

    override fun encode(value: ValueKind, buffer: ByteBuffer) {
        buffer.putInt(value.ordinal + 1)
    }

    override fun unwrapWireType(wireType: WireData.Type): ValueKind {
        return super.unwrapWireType(wireType) as ValueKind
    }
}
