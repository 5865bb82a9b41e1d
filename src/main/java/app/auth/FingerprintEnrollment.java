/*
 * FingerprintEnrollment is an immutable record of three flags: fingerprints enrolled, enrolled
 * with a class 2 or class 3 sensor, and secure, which is reported through isAvailable. Each
 * accessor, equals, hashCode and toString calls one private dispatch with a fixed selector, and
 * the remainder of that selector against a runtime divisor chooses which field or computation
 * answers. Equality accepts any FingerprintEnrollmentBase and compares it through its three
 * accessors, so other implementations can be equal to this one. The static hasEnrolled simply
 * forwards to FingerprintManager.hasEnrolledFingerprints.
 */
package app.auth;

import android.hardware.fingerprint.FingerprintManager;

import unnamed.Appender;
import unnamed.CharDecoderD;
import unnamed.KeyErrors;

public final class FingerprintEnrollment extends FingerprintEnrollmentBase {
   private final boolean enrolled;
   private final boolean enrolledWithClass2OrClass3Sensor;
   /**
    * Reported to callers through isAvailable, not through a method named after the field.
    */
   private final boolean secure;

   public static boolean hasEnrolled(FingerprintManager fingerprintManager) {
      return fingerprintManager.hasEnrolledFingerprints();
   }

   private FingerprintEnrollment(boolean enrolled, boolean enrolledWithClass2OrClass3Sensor, boolean secure) {
      this.enrolled = enrolled;
      this.enrolledWithClass2OrClass3Sensor = enrolledWithClass2OrClass3Sensor;
      this.secure = secure;
   }

   /**
    * The extra Placeholder18 argument is ignored. This constructor only forwards the three flags
    * to the private one.
    */
   public FingerprintEnrollment(boolean enrolled, boolean enrolledWithClass2OrClass3Sensor, boolean secure, Placeholder18 placeholder) {
      this(enrolled, enrolledWithClass2OrClass3Sensor, secure);
   }

   // Runs the member picked by the remainder of the selector
   private Object dispatch(int selector, Object... args) {
      // Remainder 1 gives secure, 1492 enrolled, 1494 the sensor-class flag, 636 equality, 1352
      // the hash and 2562 the text. Any other remainder returns null.
      int key = selector % (EntropySource.nextInt2() ^ 1361828404);
      boolean equal = true;
      if (key != 1) {
         if (key != 636) {
            if (key != 1352) {
               if (key != 1492) {
                  if (key != 1494) {
                     if (key != 2562) {
                        return null;
                     } else {
                        // The text is a runtime-built prefix of up to 35 code points, followed by
                        // the three flags separated by runtime-decoded labels and ending with a
                        // one-code-point suffix.
                        StringBuilder builder = new StringBuilder();
                        short base = (short)(SeedGenerator.getIntValue() ^ 27901);
                        short step = (short)(SeedGenerator.getIntValue() ^ 12801);
                        int[] codePoints = new int[35];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;

                        while(cursor.hasNext()) {
                           int codePoint = cursor.nextChar();
                           CodePointType type = CodePointType.of(codePoint);
                           int width = type.width(codePoint);
                           short[] table = KeyTable.values;
                           // Each code point is shifted using the key table entry at count modulo
                           // its length, combined with count times step plus base.
                           codePoints[count] = type.encode(width - (table[count % table.length] ^ count * step + base));
                           ++count;
                        }

                        Appender.append(codePoints, 0, count, builder);
                        StringBuilder result = builder.append(this.enrolled)
                              .append(StringDecryptorF.decodeString("", (short)(SeedGenerator.getIntValue() ^ 24063)))
                              .append(this.enrolledWithClass2OrClass3Sensor)
                              .append(ReflectionHelper2.decodeString("", (short)(SeedMixer.hashSeed() ^ 5401)))
                              .append(this.secure);
                        short mask = (short)(SeedMixer.hashSeed() ^ 19473);
                        int[] suffix = new int[1];
                        CharCursor suffixCursor = new CharCursor("");
                        int suffixCount = 0;

                        while(suffixCursor.hasNext()) {
                           int codePoint = suffixCursor.nextChar();
                           CodePointType type = CodePointType.of(codePoint);
                           suffix[suffixCount] = CharDecoderD.decode(mask, suffixCount, type.width(codePoint), type);
                           ++suffixCount;
                        }

                        return KeyErrors.appendChars(suffix, 0, suffixCount, result);
                     }
                  } else {
                     return this.enrolledWithClass2OrClass3Sensor;
                  }
               } else {
                  return this.enrolled;
               }
            } else {
               // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Each flag
               // is mixed in by a multiply by 1000003 and an XOR, with overflow wrapping. With
               // enrolled true, the first step is 1231 ^ 1000003 = 1001100.
               int hash = ((this.enrolled ? 1231 : 1237) ^ 1000003) * 1000003 ^ (this.enrolledWithClass2OrClass3Sensor ? 1231 : 1237);
               return hash * 1000003 ^ (this.secure ? 1231 : 1237);
            }
         } else {
            Object other = args[0];
            // equal starts as true, so the same reference returns true without any field
            // comparison.
            if (other != this) {
               if (other instanceof FingerprintEnrollmentBase) {
                  FingerprintEnrollmentBase enrollment = (FingerprintEnrollmentBase)other;
                  // The secure flag is matched against the other object's isAvailable, keeping
                  // equality consistent with the accessor that exposes it.
                  if (this.enrolled != enrollment.isEnrolled() || this.enrolledWithClass2OrClass3Sensor != enrollment.isEnrolledWithClass2OrClass3Sensor() || this.secure != enrollment.isAvailable()) {
                     equal = false;
                  }
               } else {
                  equal = false;
               }
            }

            return equal;
         }
      } else {
         return this.secure;
      }
   }

   @Override
   public boolean equals(Object other) {
      return (Boolean)this.dispatch(139644, other);
   }

   @Override
   public int hashCode() {
      return (Integer)this.dispatch(117192);
   }

   @Override
   public boolean isEnrolled() {
      return (Boolean)this.dispatch(186836);
   }

   @Override
   public boolean isEnrolledWithClass2OrClass3Sensor() {
      return (Boolean)this.dispatch(238966);
   }

   @Override
   public String toString() {
      return (String)this.dispatch(132882);
   }

   @Override
   public Object invoke(int selector, Object... args) {
      return this.dispatch(selector, args);
   }

   @Override
   public boolean isAvailable() {
      return (Boolean)this.dispatch(110049);
   }
}
