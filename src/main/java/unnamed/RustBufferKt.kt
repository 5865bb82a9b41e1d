package unnamed

import java.nio.ByteBuffer
import java.nio.ByteOrder

// Helpers for RustBuffer lowering/lifting
internal fun RustBuffer.ByValue.asByteBuffer(): ByteBuffer? {
  // getByteBuffer yields an Int-sized buffer, so lengths above Int.MAX_VALUE cannot be wrapped.
  if (this.len > Int.MAX_VALUE) {
    throw RuntimeException(
        "cannot handle RustBuffer longer than Int.MAX_VALUE bytes: length is ${this.len}")
  }
  
 // Null data gives null. Reads use big-endian order regardless of the platform's native order.
 return this.data?.getByteBuffer(0, this.len)?.apply {
    order(ByteOrder.BIG_ENDIAN)
  }
}

// Copies the fields of [value] into this buffer
internal fun RustBuffer.fill(value: RustBuffer.ByValue) {
  // Copies the pointer, not the bytes, so both structs refer to the same native memory.
  this.data = value.data
  this.len = value.len
  this.capacity = value.capacity
}
