/*
 * Casts the input to a byte array and wraps it as a ByteSequence through ByteSequence.FACTORY.of;
 * a non-array input throws ClassCastException.
 */
package app.auth;

import java.util.function.Function;

import unnamed.ByteSequence;

public final class ByteArrayMapper implements Function {
  @Override
  public final Object apply(Object o) {
      byte[] bytes = (byte[]) o;
      ByteSequence empty = ByteSequence.EMPTY;
      return ByteSequence.FACTORY.of(bytes);
  }
}
