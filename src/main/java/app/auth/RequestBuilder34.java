/*
 * Mutable builder for a DefaultKeySetConfig made from two strings, a long, a DispatchTarget2 and
 * two string sets. Each public setter and build send a fixed code to one private dispatcher. The
 * setters reject null and return this for chaining; the long is the exception. build succeeds only
 * once every value is present; otherwise it collects a decoded fragment for each missing value and
 * passes the whole message to StateChecks.fail. The long is a primitive that cannot be null, so
 * its presence is tracked by a bit in presentFlags.
 */
package app.auth;

import java.util.Set;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.CharDecoderE;
import unnamed.CharDecoderF;
import unnamed.StringHelper;

/**
 * Setters write plain fields with no synchronization, so one builder is meant to be filled and
 * built on a single thread.
 */
class RequestBuilder34 extends ConfigBuilder20 {
   private String primaryValue;
   private String secondaryValue;
   /**
    * Starts at 0, which is also a legal value, so presentFlags rather than the value itself shows
    * whether it was set.
    */
   private long numericValue;
   private DispatchTarget2 dispatchTarget;
   private Set<String> firstKeySet;
   private Set<String> secondKeySet;
   // bit 0 is set once the numeric value has been assigned
   private byte presentFlags;

   public RequestBuilder34() {
   }

   // every builder member is routed through this code-based dispatcher
   private Object handle(int code, Object... args) {
      switch(code % (DispatchKey.value() ^ 0x512bda34)) {
      case 1: {
         // presentFlags == 1 needs bit 0 and no other bit. Only bit 0 is ever ORed in, starting
         // from 0, so this amounts to checking that the long was set.
         if(this.presentFlags == 1 && this.primaryValue != null && this.secondaryValue != null && this.dispatchTarget != null && this.firstKeySet != null && this.secondKeySet != null) {
            return new DefaultKeySetConfig(this.primaryValue, this.secondaryValue, this.numericValue, this.dispatchTarget, this.firstKeySet, this.secondKeySet);
         }

         // collect a description of every missing value
         StringBuilder missing = new StringBuilder();
         // The checks below are independent, so the message names every absent value in field
         // order instead of stopping at the first one.
         if(this.primaryValue == null) {
            short key = (short)(MaskKey.value() ^ 0x67e9);
            int[] chars = new int[24];
            CharCursor cursor = new CharCursor("");
            int count = 0;

            while(cursor.hasNext()) {
               int current = cursor.nextChar();
               CodePointType type = CodePointType.of(current);
               chars[count] = type.encode(CharDecoderF.combine(key, key, key, count, type.width(current)));
               ++count;
            }

            Appender.appendCodePoints(chars, 0, count, missing);
         }

         if(this.secondaryValue == null) {
            missing.append(LiteralDecoder.decodeString("", (short)(QuirkyIntProvider.value() ^ 0x1613)));
         }

         // Tests the flag bit rather than numericValue, because a deliberate 0 must count as
         // present.
         if((this.presentFlags & 1) == 0) {
            short keyA = (short)(ShiftKey.value() ^ 0xffffe8bd);
            short keyB = (short)(ShiftKey.value() ^ 0xffffd818);
            int[] chars = new int[26];
            CharCursor cursor = new CharCursor("");
            int count = 0;

            while(cursor.hasNext()) {
               int current = cursor.nextChar();
               CodePointType type = CodePointType.of(current);
               chars[count] = CharDecoder.decodeCharAlt(keyA, count, type.width(current), keyB, type);
               ++count;
            }

            Appender.appendCodePoints(chars, 0, count, missing);
         }

         if(this.dispatchTarget == null) {
            missing.append(DualKeyDecoder.decodeString("", (short)(ModKey.value() ^ 0xffffeecd), (short)(ModKey.value() ^ 0xfffff25e)));
         }

         if(this.firstKeySet == null) {
            short keyA = (short)(MaskKey.value() ^ 0x7e06);
            short keyB = (short)(MaskKey.value() ^ 0x4ad4);
            int[] chars = new int[7];
            CharCursor cursor = new CharCursor("");
            int count = 0;

            while(cursor.hasNext()) {
               int current = cursor.nextChar();
               CodePointType type = CodePointType.of(current);
               chars[count] = CharDecoder.decodeChar(keyA, count, type.width(current), keyB, type);
               ++count;
            }

            Appender.appendCodePoints(chars, 0, count, missing);
         }

         if(this.secondKeySet == null) {
            short keyA = (short)(SaltKey.value() ^ 0xffffd43b);
            short keyB = (short)(SaltKey.value() ^ 0xffffef4c);
            int[] chars = new int[18];
            CharCursor cursor = new CharCursor("");
            int count = 0;

            while(cursor.hasNext()) {
               int current = cursor.nextChar();
               CodePointType type = CodePointType.of(current);
               int width = type.width(current);
               short[] table = KeyTable.table;
               chars[count] = type.encode((table[count % table.length] ^ count * keyB + (keyA + keyA)) + width);
               ++count;
            }

            Appender.appendCodePoints(chars, 0, count, missing);
         }

         // fail receives a decoded prefix and the collected fragments; the null below is returned
         // only if fail comes back normally.
         StateChecks.fail(MessageDecoder.decodeString("", (short)(ShiftKey.value() ^ 0xffffef61)), missing);
         return null;
      }
      case 2:
         // setTimestamp autoboxes its long into args, and the cast to Long unboxes it again.
         this.numericValue = (Long)args[0];
         // OR keeps any other bits. Setting the value twice is allowed; the latest value wins and
         // the flag stays 1.
         this.presentFlags = (byte)(this.presentFlags | 1);
         return this;
      case 3: {
         Set<String> keys = (Set<String>)args[0];
         // A null set goes to Validator.validate with a decoded message, and the case returns
         // null, leaving any set stored earlier unchanged.
         if(keys != null) {
            this.secondKeySet = keys;
            return this;
         }

         Validator.validate(RuntimeProbe2.decodeString("", (short)(ShiftKey.value() ^ 0xffffc9b9)));
         return null;
      }
      case 4: {
         Set<String> keys = (Set<String>)args[0];
         // Same rule as the other set: a null argument leaves firstKeySet as it was and returns
         // null instead of this.
         if(keys != null) {
            this.firstKeySet = keys;
            return this;
         }

         Validator.validate(Helpers.decodeString("", (short)(ConstantPool.apply() ^ 0x6d92), (short)(ConstantPool.apply() ^ 0xbb1)));
         return null;
      }
      case 5: {
         DispatchTarget2 target = (DispatchTarget2)args[0];
         // A null target does not throw here. A decoded message is passed to
         // StringHelper.printCodePoints, and null is returned instead of this.
         if(target != null) {
            this.dispatchTarget = target;
            return this;
         }

         short key = (short)(MaskKey.value() ^ 0x7fe2);
         int[] chars = new int[14];
         CharCursor cursor = new CharCursor("");
         int count = 0;

         while(cursor.hasNext()) {
            int current = cursor.nextChar();
            CodePointType type = CodePointType.of(current);
            chars[count] = type.encode((key ^ count) + type.width(current));
            ++count;
         }

         StringHelper.printCodePoints(0, count, chars);
         return null;
      }
      case 6: {
         String value = (String)args[0];
         // A null string is reported through Validator.validate, and the previously stored
         // secondaryValue is kept.
         if(value != null) {
            this.secondaryValue = value;
            return this;
         }

         Validator.validate(ReflectionHelper3.decodeString("", (short)(DispatchKey.value() ^ 0xffffd782), (short)(DispatchKey.value() ^ 0xffffce9d)));
         return null;
      }
      case 7: {
         String value = (String)args[0];
         // A null string prints a decoded message through StringHelper.printCodePoints and returns
         // null, leaving primaryValue untouched.
         if(value != null) {
            this.primaryValue = value;
            return this;
         }

         short key = (short)(ShiftKey.value() ^ 0xffffbe29);
         int[] chars = new int[28];
         CharCursor cursor = new CharCursor("");
         int count = 0;

         while(cursor.hasNext()) {
            int current = cursor.nextChar();
            CodePointType type = CodePointType.of(current);
            chars[count] = CharDecoderE.decode(key, count, type.width(current), type);
            ++count;
         }

         StringHelper.printCodePoints(0, count, chars);
         return null;
      }
      default:
         return null;
      }
   }

   @Override
   public ConfigBuilder20 setTags(Set<String> keys) {
      return (ConfigBuilder20)this.handle(217204, keys);
   }

   @Override
   public KeySetConfig build() {
      return (KeySetConfig)this.handle(20273);
   }

   @Override
   public ConfigBuilder20 setTitle(String value) {
      return (ConfigBuilder20)this.handle(46343, value);
   }

   @Override
   public ConfigBuilder20 setPolicy(DispatchTarget2 target) {
      return (ConfigBuilder20)this.handle(188245, target);
   }

   @Override
   public ConfigBuilder20 setTimestamp(long value) {
      // The long is autoboxed to fit the Object varargs of the dispatcher.
      return (ConfigBuilder20)this.handle(243266, value);
   }

   @Override
   public ConfigBuilder20 setName(String value) {
      return (ConfigBuilder20)this.handle(278022, value);
   }

   @Override
   public ConfigBuilder20 setLabels(Set<String> keys) {
      return (ConfigBuilder20)this.handle(127427, keys);
   }

   /**
    * Exposes the private dispatcher so any builder case can be reached by its code from outside
    * the class.
    */
   @Override
   public Object dispatch(int code, Object... args) {
      return this.handle(code, args);
   }
}
