/*
 * Adapts a raw byte array into a new ByteBlock so it can be used as a Function.
 */
package app.auth;

import java.util.function.Function;

import unnamed.ByteBlock;

public final class ByteArrayMapper3 implements Function {

   @Override
   public final Object apply(Object bytes) {
      return new ByteBlock((byte[])bytes);
   }

}
