/*
 * Immutable value record of one key operation. It holds a signing dispatch target id, a request
 * id, a creation time in epoch milliseconds, a DispatchTarget2 operation, and sets of key ids and
 * dispatch target ids. The constructor rejects null for every reference argument and accepts the
 * primitive time as given. The accessors, equals, hashCode and toString pass fixed selectors into
 * dispatch143, which chooses its branch by the selector's remainder modulo a value from
 * EntropySource.nextInt2(). Equality and hashing cover all six values.
 */
package app.auth;

import java.util.Set;

import unnamed.DescribedApi;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.StringHelper;
import com.google.gson.annotations.SerializedName;
import unnamed.Appender;
import unnamed.KeyErrors;

abstract class KeyOperationRecord extends KeySetConfig {
   private final long creationTimeInEpochMillis;
   /**
    * Both sets are stored exactly as passed, so later changes by the caller show through the
    * accessors and change equals and hashCode.
    */
   private final Set<String> dispatchTargetIds;
   private final Set<String> keyIds;
   private final DispatchTarget2 operation;
   private final String requestId;
   private final String signingDispatchTargetId;

   /**
    * Checks signingDispatchTargetId, requestId, operation, keyIds and dispatchTargetIds in that
    * order, and the first null found decides which message is built. The time is stored between
    * the requestId and operation checks. Each failure branch hands its message to
    * AssertionHelper.validate or StringHelper.printCodePoints; if that call returns, throw null
    * raises a NullPointerException, so no partly built instance escapes.
    */
   public KeyOperationRecord(String signingDispatchTargetId, String requestId, long creationTimeInEpochMillis, DispatchTarget2 operation, Set<String> keyIds, Set<String> dispatchTargetIds) {
      if (signingDispatchTargetId != null) {
         this.signingDispatchTargetId = signingDispatchTargetId;
         if (requestId != null) {
            this.requestId = requestId;
            this.creationTimeInEpochMillis = creationTimeInEpochMillis;
            if (operation != null) {
               this.operation = operation;
               if (keyIds != null) {
                  this.keyIds = keyIds;
                  if (dispatchTargetIds != null) {
                     this.dispatchTargetIds = dispatchTargetIds;
                  } else {
                     // The message loops write into fixed-size arrays and pass the filled count to
                     // printCodePoints, so only the first count entries are used.
                     short key = (short)(RandomGenerator.seedInt() ^ 0x38c6);
                     int[] codePoints = new int[22];
                     CharCursor cursor = new CharCursor("");
                     int count = 0;

                     while(cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointType type = CodePointType.of(ch);
                        int width = type.width(ch);
                        short[] table = KeyTable.table;
                        codePoints[count] = type.encode((table[count % table.length] ^ key + key + count) + width);
                        ++count;
                     }

                     StringHelper.printCodePoints(0, count, codePoints);
                     throw null;
                  }
               } else {
                  AssertionHelper.validate(LabelDecoder.decode("", (short)(SeedMixer.hashSeed() ^ 0x6510)));
                  throw null;
               }
            } else {
               short key = (short)(SeedGenerator.getIntValue() ^ 28370);
               int[] codePoints = new int[14];
               CharCursor cursor = new CharCursor("");
               int count = 0;

               while(cursor.hasNext()) {
                  int ch = cursor.nextChar();
                  CodePointType type = CodePointType.of(ch);
                  codePoints[count] = unnamed.CharDecoderD.decodeD(key, count, type.width(ch), type);
                  ++count;
               }

               StringHelper.printCodePoints(0, count, codePoints);
               throw null;
            }
         } else {
            AssertionHelper.validate(NetworkUtil.decodeString("", (short)(RandomSource.nextInt() ^ 0xffff97b8), (short)(RandomSource.nextInt() ^ 0xffffdbad)));
            throw null;
         }
      } else {
         AssertionHelper.validate(NameDecoder2.decodeString("", (short)(KeyProviderE.nextInt3() ^ 0x4fe6), (short)(KeyProviderE.nextInt3() ^ 0x201b)));
         throw null;
      }
   }

   // Routes the public accessors by selector value.
   private Object dispatch143(int selector, Object... args) {
      // Remainder 1 gives dispatchTargetIds, 2 keyIds, 467 the time boxed as Long, 636 equality,
      // 1352 the hash, 2562 the text form, 2792 operation, 2811 signingDispatchTargetId and 2840
      // requestId. Any other remainder gives null, which the unboxing casts in
      // creationTimeInEpochMillis, equals and hashCode would turn into a NullPointerException.
      int op = selector % (EntropySource.nextInt2() ^ 0x512bda34);
      // Starts true so that comparing with itself returns true without reading any field.
      boolean same = true;
      if (op != 1) {
         if (op != 2) {
            if (op != 467) {
               if (op != 636) {
                  if (op != 1352) {
                     if (op != 2562) {
                        if (op != 2792) {
                           if (op != 2811) {
                              if (op != 2840) {
                                 return null;
                              } else {
                                 return this.requestId;
                              }
                           } else {
                              return this.signingDispatchTargetId;
                           }
                        } else {
                           return this.operation;
                        }
                     } else {
                        // Text form: decoded labels interleaved with signingDispatchTargetId,
                        // requestId, the time, operation, keyIds and dispatchTargetIds, in that
                        // order. Each label comes from its own decoding loop and keys, and the one
                        // between the two sets comes from NameDecoder. KeyErrors.appendChars
                        // appends the final label, and its result is returned.
                        StringBuilder builder = new StringBuilder();
                        short key1 = (short)(SeedGenerator.getIntValue() ^ 15773);
                        short key2 = (short)(SeedGenerator.getIntValue() ^ 30809);
                        int[] chars1 = new int[55];
                        CharCursor cursor1 = new CharCursor("");
                        int count1 = 0;

                        while(cursor1.hasNext()) {
                           int ch = cursor1.nextChar();
                           CodePointType type = CodePointType.of(ch);
                           chars1[count1] = unnamed.CharDecoder.decodeAt(key1, count1, type.width(ch), key2, type);
                           ++count1;
                        }

                        Appender.appendAll(chars1, 0, count1, builder);
                        builder.append(this.signingDispatchTargetId);
                        short key3 = (short)(SeedMixer.hashSeed() ^ 1713);
                        short key4 = (short)(SeedMixer.hashSeed() ^ 24049);
                        int[] chars2 = new int[12];
                        CharCursor cursor2 = new CharCursor("");
                        int count2 = 0;

                        while(cursor2.hasNext()) {
                           int ch = cursor2.nextChar();
                           CodePointType type = CodePointType.of(ch);
                           int width = type.width(ch);
                           short[] table = KeyTable.table;
                           chars2[count2] = type.encode((table[count2 % table.length] ^ count2 * key4 + (key3 + key3)) + width);
                           ++count2;
                        }

                        Appender.appendAll(chars2, 0, count2, builder);
                        builder.append(this.requestId);
                        short key5 = (short)(EntropySource.nextInt2() ^ 0xffffa9cc);
                        int[] chars3 = new int[28];
                        CharCursor cursor3 = new CharCursor("");
                        int count3 = 0;

                        while(cursor3.hasNext()) {
                           int ch = cursor3.nextChar();
                           CodePointType type = CodePointType.of(ch);
                           int width = type.width(ch);
                           chars3[count3] = type.encode(width - (key5 ^ count3));
                           ++count3;
                        }

                        Appender.appendAll(chars3, 0, count3, builder);
                        // StringBuilder.append(long) writes the time as decimal digits.
                        builder.append(this.creationTimeInEpochMillis);
                        short key6 = (short)(SeedGenerator.getIntValue() ^ 13415);
                        int[] chars4 = new int[12];
                        CharCursor cursor4 = new CharCursor("");
                        int count4 = 0;

                        while(cursor4.hasNext()) {
                           int ch = cursor4.nextChar();
                           CodePointType type = CodePointType.of(ch);
                           chars4[count4] = unnamed.CharDecoder.decodeAt(key6, key6, count4, type.width(ch), type);
                           ++count4;
                        }

                        Appender.appendAll(chars4, 0, count4, builder);
                        builder.append(this.operation);
                        short key7 = (short)(RandomSource.nextInt() ^ 0xffffff01);
                        short key8 = (short)(RandomSource.nextInt() ^ 0xffffb32c);
                        int[] chars5 = new int[9];
                        CharCursor cursor5 = new CharCursor("");
                        int count5 = 0;

                        while(cursor5.hasNext()) {
                           int ch = cursor5.nextChar();
                           CodePointType type = CodePointType.of(ch);
                           chars5[count5] = unnamed.DescribedApi.describe(key7, count5, type.width(ch), key8, type);
                           ++count5;
                        }

                        Appender.appendAll(chars5, 0, count5, builder);
                        // Each set is appended through its own toString, so element order follows
                        // that set's iteration order.
                        StringBuilder tail = builder.append(this.keyIds).append(NameDecoder.decodeString("", (short)(SeedMixer.hashSeed() ^ 28469))).append(this.dispatchTargetIds);
                        short key9 = (short)(KeyStream.getIntValue() ^ 0xffffda4c);
                        short key10 = (short)(KeyStream.getIntValue() ^ 0xfffff583);
                        int[] chars6 = new int[1];
                        CharCursor cursor6 = new CharCursor("");
                        int count6 = 0;

                        while(cursor6.hasNext()) {
                           int ch = cursor6.nextChar();
                           CodePointType type = CodePointType.of(ch);
                           chars6[count6] = type.encode((count6 * key10 ^ key9) + type.width(ch));
                           ++count6;
                        }

                        return unnamed.KeyErrors.appendChars(chars6, 0, count6, tail);
                     }
                  } else {
                     // Multiply-xor chain with 1000003 over the six values in declaration order.
                     // It starts with signingDispatchTargetId's hash xor 1000003, then multiplies
                     // by 1000003 and xors in each next value's hash.
                     int hash = ((this.signingDispatchTargetId.hashCode() ^ 1000003) * 1000003 ^ this.requestId.hashCode()) * 1000003;
                     long time = this.creationTimeInEpochMillis;
                     // The long is folded to an int the way Long.hashCode does it, by xoring its
                     // high and low halves. For example, time 0x100000002 gives (int)(0x100000002
                     // ^ 0x1) = 3. Reordering the terms would change the hashes but would not
                     // break equals, since both use all six values.
                     int combined = (((hash ^ (int)(time ^ time >>> 32)) * 1000003 ^ this.operation.hashCode()) * 1000003 ^ this.keyIds.hashCode()) * 1000003;
                     return this.dispatchTargetIds.hashCode() ^ combined;
                  }
               } else {
                  Object other = args[0];
                  if (other != this) {
                     // Accepts any KeySetConfig and reads the other side through its accessors, so
                     // another subclass with the same six values compares equal. The first
                     // mismatch ends the comparison.
                     if (other instanceof KeySetConfig) {
                        KeySetConfig config = (KeySetConfig)other;
                        // The time is compared as a primitive. The other values use equals called
                        // on this side's fields, which the constructor guarantees are non-null.
                        if (!this.signingDispatchTargetId.equals(config.getSigningDispatchTargetId()) || !this.requestId.equals(config.getRequestId()) || this.creationTimeInEpochMillis != config.creationTimeInEpochMillis() || !this.operation.equals(config.getOperation()) || !this.keyIds.equals(config.keyIds()) || !this.dispatchTargetIds.equals(config.dispatchTargetIds())) {
                           same = false;
                        }
                     } else {
                        same = false;
                     }
                  }

                  return same;
               }
            } else {
               return this.creationTimeInEpochMillis;
            }
         } else {
            return this.keyIds;
         }
      } else {
         return this.dispatchTargetIds;
      }
   }

   /**
    * Returns the field through the router, and the Long that dispatch143 returns is unboxed here.
    */
   @SerializedName("creationTimeInEpochMillis")
   @Override
   public long creationTimeInEpochMillis() {
      return (Long)this.dispatch143(266899);
   }

   @Override
   public boolean equals(Object other) {
      // Passes other as the single argument that the comparison branch reads from args[0].
      return (Boolean)this.dispatch143(20908, other);
   }

   @Override
   public int hashCode() {
      return (Integer)this.dispatch143(67960);
   }

   @Override
   public String toString() {
      return (String)this.dispatch143(164738);
   }

   @SerializedName("operation")
   @Override
   public DispatchTarget2 getOperation() {
      return (DispatchTarget2)this.dispatch143(25960);
   }

   @SerializedName("signingDispatchTargetId")
   @Override
   public String getSigningDispatchTargetId() {
      return (String)this.dispatch143(52043);
   }

   @SerializedName("requestId")
   @Override
   public String getRequestId() {
      return (String)this.dispatch143(193976);
   }

   @SerializedName("dispatchTargetIds")
   @Override
   public Set<String> dispatchTargetIds() {
      return (Set)this.dispatch143(257745);
   }

   /**
    * Exposes the router to outside callers, with the same selector rules as the accessors.
    */
   @Override
   public Object dispatch2(int selector, Object... args) {
      return this.dispatch143(selector, args);
   }

   @SerializedName("keyIds")
   @Override
   public Set<String> keyIds() {
      return (Set)this.dispatch143(202722);
   }
}
