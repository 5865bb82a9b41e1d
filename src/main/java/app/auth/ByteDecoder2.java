/*
 * A ThrowingFunction that passes a byte array to KeyCipherProvider.decodeBytes when the selector
 * remainder matches. Otherwise apply returns null.
 */
package app.auth;

public final class ByteDecoder2 implements ThrowingFunction { private Object decodeBytes(int selector, Object... args) { return selector % (EntropySource.nextInt2() ^ 0x512BDA34) != 188 ? null : KeyCipherProvider.decodeBytes((byte[]) args[0]); }

   @Override
   public final Object apply(Object bytes) { return this.decodeBytes(234764, bytes); }

   public Object dispatch(int selector, Object... args) { return this.decodeBytes(selector, args); }
}
