/*
 * Models a server error as four required values (description, an optional Exception cause, the
 * RegistrationInput server and an HttpErrorInfo) with value equality, hashing and a text form. The
 * nested Network class does the same for NetworkError, but with a Throwable cause and an optional
 * HttpResponseSnapshot. In both classes most public methods pass a command code to a private
 * dispatcher, which reduces it by a value from EntropySource and branches on the remainder.
 * cause(), and in Network also httpError(), return their fields directly. Constructors check their
 * arguments in declaration order, so the first null argument decides which report is made.
 */
package app.auth;

import java.util.Optional;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.CharDecoderE;
import unnamed.HttpErrorInfo;
import unnamed.RegistrationInput;
import unnamed.StringHelper;
import unnamed.ByteMixer;

final class ServerError extends ErrorInfo2 {

    private final String description;

    private final Optional<Exception> cause;

    private final RegistrationInput server;

    private final HttpErrorInfo httpError;

    /**
     * Each argument is checked before it is assigned, and every failed check ends in throw null,
     * which raises NullPointerException, so a built instance never holds a null field.
     */
    public ServerError(String description, Optional<Exception> cause, RegistrationInput server, HttpErrorInfo httpError) {
        if ((description) == null) {
            Validator.validate(Helpers.decodeLabel("", (short) (SeedGenerator.getIntValue() ^ 0x3ec8), (short) (SeedGenerator.getIntValue() ^ 0x2092)));
            throw null;
        }
        this.description = description;
        if ((cause) == null) {
            short key = (short) (RandomSource.nextInt() ^ 0xffffe144);
            int[] codes = new int[10];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNextCodePoint()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                codes[length] = CharDecoder.decode(key, key, length, codec.width(codePoint), codec);
                length++;
            }
            // The report receives start index 0, the number of code points filled and the array.
            StringHelper.reportNull(0, length, codes);
            throw null;
        }
        this.cause = cause;
        if ((server) == null) {
            short key = (short) (NoiseSource.nextInt() ^ 0xffffd1b3);
            int[] codes = new int[11];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNextCodePoint()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                codes[length] = codec.encode(codec.width(codePoint) - (key ^ length));
                length++;
            }
            StringHelper.reportNull(0, length, codes);
            throw null;
        }
        this.server = server;
        if ((httpError) == null) {
            short offset = (short) (EntropySource.nextInt2() ^ 0xfffffd5e);
            short step = (short) (EntropySource.nextInt2() ^ 0xffffba7d);
            int[] codes = new int[14];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNextCodePoint()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.width(codePoint);
                short[] keys = KeyTable.KEYS;
                codes[length] = codec.encode((keys[length % keys.length] ^ length * step + (offset + offset)) + value);
                length++;
            }
            StringHelper.reportNull(0, length, codes);
            throw null;
        }
        this.httpError = httpError;
    }

    // Routes each call by its command code, reduced by a runtime modulus.
    private Object dispatch67(int command, Object... args) {
        // A fresh value is read on each call, and only the six cases below produce a result; any
        // other remainder falls through to null.
        int commandId = command % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (commandId) {
            // The text form is a fixed label, the description, a label, the cause Optional in its
            // own printed form, a label, the server, a label, the httpError and a closing piece.
            case 2562: {
                StringBuilder builder = new StringBuilder();
                builder.append(SystemUtil.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x5ead)));
                builder.append(description);
                short key = (short) (SaltSource.getIntValue() ^ 0x49d5);
                short step = (short) (SaltSource.getIntValue() ^ 0x6692);
                int[] codes = new int[8];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNextCodePoint()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[length] = codec.encode((length * step ^ key) + codec.width(codePoint));
                    length++;
                }
                Appender.appendCodePoints(codes, 0, length, builder);
                builder.append(cause);
                short key2 = (short) (ConstantPool.hashSeed() ^ 0x3fb8);
                int[] codes2 = new int[9];
                CodePointReader reader2 = new CodePointReader("");
                int length2 = 0;
                while (reader2.hasNextCodePoint()) {
                    int codePoint = reader2.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes2[length2] = CharDecoderE.decode(key2, length2, codec.width(codePoint), codec);
                    length2++;
                }
                Appender.appendCodePoints(codes2, 0, length2, builder);
                return builder.append(server)
                        .append(ReflectionUtils3.shiftChars("", (short) (SaltSource.getIntValue() ^ 0x67c0), (short) (SaltSource.getIntValue() ^ 0x4c2b)))
                        .append(httpError)
                        .append(ReflectiveInvoker15.decodeText("", (short) (KeyStream.getIntValue() ^ 0xffffcd5e)))
                        .toString();
            }
            // These three cases are plain field reads that back description(), httpError() and
            // server().
            case 528:
                return description;
            case 1372:
                return httpError;
            case 2334:
                return server;
            // Each component's hash is XORed in and then multiplied by 1000003 with int
            // wrap-around; the cause goes through OptionalHashing12. For example, a description
            // hashCode of 0 gives (0 ^ 1000003) * 1000003 as the first step, which wraps to
            // -721379959.
            case 1352: {
                int hash = (((description.hashCode() ^ 0xf4243) * 1000003 ^ OptionalHashing12.hashOf(cause)) * 1000003 ^ server.hashCode())
                        * 1000003;
                return httpError.hashCode() ^ hash;
            }
            // Equality is true for the same instance, or for any ErrorInfo2 whose description,
            // server and httpError are equal and whose cause matches according to
            // OptionalEquals14; anything else gives false.
            case 636: {
                boolean result = false;
                Object o = args[0];
                if (o != this) {
                    if (o instanceof ErrorInfo2) {
                        ErrorInfo2 other = ((ErrorInfo2) o);
                        if (description.equals(other.description()) && OptionalEquals14.equalsValue(cause, other.cause())
                                && server.equals(other.server()) && httpError.equals(other.httpError())) {
                            result = true;
                        }
                    }
                } else {
                    result = true;
                }
                return result;
            }
        }
        return null;
    }

    /**
     * Returns the field without going through dispatch67, so its result does not depend on the
     * reduced command code.
     */
    @Override
    public Optional<Exception> cause() {
        return this.cause;
    }

    @Override
    public String description() {
        return (String) dispatch67(78720);
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) dispatch67(252588, o);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch67(224344);
    }

    @Override
    public RegistrationInput server() {
        return (RegistrationInput) dispatch67(118174);
    }

    @Override
    public String toString() {
        return (String) dispatch67(115506);
    }

    @Override
    public HttpErrorInfo httpError() {
        return (HttpErrorInfo) dispatch67(172236);
    }

    /**
     * Lets outside callers reach the switch directly with any command code and arguments.
     */
    public Object dispatchEntry(int i, Object... os) {
        return dispatch67(i, os);
    }

    // The NetworkError form, with an optional HTTP error (from ServerError.2)
    static final class Network extends NetworkError {
       private final String description;
       /**
        * Unlike in the outer class, the cause holds a Throwable and httpError is itself an
        * Optional, so an absent HTTP response is stored as an empty Optional rather than as null.
        */
       private final Optional<Throwable> cause;
       private final RegistrationInput server;
       private final Optional<HttpResponseSnapshot> httpError;

       /**
        * The checks are nested, so once an argument is null no later argument is examined, and
        * each field is assigned only after its own check passes.
        */
       public Network(String description, Optional<Throwable> cause, RegistrationInput server, Optional<HttpResponseSnapshot> httpError) {
          if (description == null) {
             short base = (short)(SeedSource.nextInt3() ^ 25121);
             short step = (short)(SeedSource.nextInt3() ^ 28369);
             int[] codePoints = new int[16];
             CharCursor cursor = new CharCursor("");
             int count = 0;

             while(cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                CodePointType type = CodePointType.of(codePoint);
                codePoints[count] = type.encode(type.width(codePoint) - (count * step ^ base));
                ++count;
             }

             StringHelper.printCodePoints(0, count, codePoints);
             throw null;
          } else {
             this.description = description;
             if (cause == null) {
                short mask = (short)(KeyStream.getIntValue() ^ '\uc5a8');
                int[] codePoints = new int[10];
                CharCursor cursor = new CharCursor("");
                int count = 0;

                while(cursor.hasNext()) {
                   int codePoint = cursor.nextChar();
                   CodePointType type = CodePointType.of(codePoint);
                   codePoints[count] = CharDecoderE.decode(mask, count, type.width(codePoint), type);
                   ++count;
                }

                StringHelper.printCodePoints(0, count, codePoints);
                throw null;
             } else {
                this.cause = cause;
                if (server == null) {
                   short base = (short)(ConstantsC.nextInt() ^ '\uc6de');
                   short step = (short)(ConstantsC.nextInt() ^ '\ua9c0');
                   int[] codePoints = new int[11];
                   CharCursor cursor = new CharCursor("");
                   int count = 0;

                   while(cursor.hasNext()) {
                      int codePoint = cursor.nextChar();
                      CodePointType type = CodePointType.of(codePoint);
                      codePoints[count] = type.encode((count * step ^ base) + type.width(codePoint));
                      ++count;
                   }

                   StringHelper.printCodePoints(0, count, codePoints);
                   throw null;
                } else {
                   this.server = server;
                   if (httpError == null) {
                      short mask = (short)(EntropySource.nextInt2() ^ '\udf33');
                      int[] codePoints = new int[14];
                      CharCursor cursor = new CharCursor("");
                      int count = 0;

                      while(cursor.hasNext()) {
                         int codePoint = cursor.nextChar();
                         CodePointType type = CodePointType.of(codePoint);
                         codePoints[count] = type.encode((mask ^ count) + type.width(codePoint));
                         ++count;
                      }

                      StringHelper.printCodePoints(0, count, codePoints);
                      throw null;
                   } else {
                      this.httpError = httpError;
                   }
                }
             }
          }
       }

       // Runs the member picked by the remainder of the selector
       private Object dispatchValue(int selector, Object... args) {
          // Branches by nested comparisons rather than a switch: 528 gives the description, 636
          // equality, 1352 the hash, 2334 the server and 2562 the text; any other remainder
          // returns null.
          int key = selector % (EntropySource.nextInt2() ^ 1361828404);
          boolean equal = false;
          if (key != 528) {
             if (key != 636) {
                if (key != 1352) {
                   if (key != 2334) {
                      if (key != 2562) {
                         return null;
                      } else {
                         // The text form is a built prefix, the description, a label, the cause, a
                         // built label, the server, a label, the httpError and a closing piece,
                         // with each fixed piece produced at call time.
                         StringBuilder builder = new StringBuilder();
                         short base = (short)(SeedSource.nextInt3() ^ 24270);
                         int[] codePoints = new int[32];
                         CharCursor cursor = new CharCursor("");
                         int count = 0;

                         while(cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            CodePointType type = CodePointType.of(codePoint);
                            int width = type.width(codePoint);
                            short[] table = KeyTable.values;
                            codePoints[count] = type.encode(width - (table[count % table.length] ^ base + count));
                            ++count;
                         }

                         Appender.append(codePoints, 0, count, builder);
                         builder.append(this.description);
                         builder.append(ProbeUtil.decodeString("", (short)(KeyStream.getIntValue() ^ 55131)));
                         builder.append(this.cause);
                         short mask = (short)(RandomSource.nextInt() ^ '\ubbc8');
                         int[] secondPart = new int[9];
                         CharCursor secondCursor = new CharCursor("");
                         int secondCount = 0;

                         while(secondCursor.hasNext()) {
                            int codePoint = secondCursor.nextChar();
                            CodePointType type = CodePointType.of(codePoint);
                            secondPart[secondCount] = type.encode(ByteMixer.mix(mask, mask, mask, secondCount, type.width(codePoint)));
                            ++secondCount;
                         }

                         Appender.append(secondPart, 0, secondCount, builder);
                         return builder.append(this.server)
                               .append(ReflectionHelper.decodeString("", (short)(KeyStream.getIntValue() ^ '\uc11d'), (short)(KeyStream.getIntValue() ^ '\ud773')))
                               .append(this.httpError)
                               .append(StringDecryptorF.decodeString("", (short)(KeyStream.getIntValue() ^ '\u8e83')))
                               .toString();
                      }
                   } else {
                      return this.server;
                   }
                } else {
                   // The mixing has the same shape as in the outer class, but both Optionals are
                   // hashed through helper methods instead of their own hashCode.
                   int hash = (this.description.hashCode() ^ 1000003) * 1000003;
                   hash = hash ^ OptionalHashes2.hash(this.cause);
                   hash *= 1000003;
                   hash ^= this.server.hashCode();
                   hash *= 1000003;
                   return hash ^ OptionalHasher7.hashOptional(this.httpError);
                }
             } else {
                // Equality is true for the same instance, or for any NetworkError whose
                // description and server are equal and whose two Optionals match according to the
                // helper comparisons.
                Object other = args[0];
                if (other == this) {
                   equal = true;
                } else if (other instanceof NetworkError) {
                   NetworkError error = (NetworkError)other;
                   if (this.description.equals(error.description()) && OptionalEquals8.optionalEquals(this.cause, error.cause()) && this.server.equals(error.server()) && OptionalEquals13.equals(this.httpError, error.httpError())) {
                      equal = true;
                   }
                }

                return equal;
             }
          } else {
             return this.description;
          }
       }

       /**
        * Both Optional fields are returned directly; only description, server, equality, hashing
        * and text go through dispatchValue.
        */
       @Override
       public Optional<Throwable> cause() {
          return this.cause;
       }

       @Override
       public String description() {
          return (String)this.dispatchValue(200352);
       }

       @Override
       public boolean equals(Object other) {
          return (Boolean)this.dispatchValue(93308, other);
       }

       @Override
       public int hashCode() {
          return (Integer)this.dispatchValue(149048);
       }

       @Override
       public Optional<HttpResponseSnapshot> httpError() {
          return this.httpError;
       }

       @Override
       public RegistrationInput server() {
          return (RegistrationInput)this.dispatchValue(251390);
       }

       @Override
       public String toString() {
          return (String)this.dispatchValue(251618);
       }

       /**
        * Forwards any selector and arguments to dispatchValue unchanged.
        */
       public Object invoke(int selector, Object... args) {
          return this.dispatchValue(selector, args);
       }
    }
}
