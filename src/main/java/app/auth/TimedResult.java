/*
 * Immutable value of three nullable fields, a start time, a retry count and an end time, exposed
 * as a Settings2. Getters, equals, hashCode and toString all forward fixed selectors to one
 * dispatcher that reduces them modulo a runtime value. In equals a null field matches only null,
 * and in hashCode it hashes to 0, so the two agree.
 */
package app.auth;

import unnamed.Appender;
import unnamed.CharDecoderE;

final class TimedResult extends Settings2 {
   private final Long startTime;
   private final Integer retryCount;
   private final Long endTime;

   private TimedResult(Long startTime, Integer retryCount, Long endTime) {
      this.startTime = startTime;
      this.retryCount = retryCount;
      this.endTime = endTime;
   }

   /**
    * The marker argument is ignored; this public constructor only delegates to the private one.
    */
   public TimedResult(Long startTime, Integer retryCount, Long endTime, EmptyMarker7 marker) {
      this(startTime, retryCount, endTime);
   }

   private Object dispatch(int selector, Object... args) {
      selector %= EntropySource.nextInt2() ^ 0x512bda34;
      switch (selector) {
         case 2:
            return this.endTime;
         case 3:
            return this.retryCount;
         case 4:
            return this.startTime;
         // Fields are compared in the order start, retries, end, with null-aware checks against
         // the getters of any Settings2, so another Settings2 holding equal values is equal; null
         // or other types give false.
         case 636: {
            Object other = args[0];
            boolean result = false;
            if (other != this) {
               if (other instanceof Settings2) {
                  Settings2 settings = (Settings2)other;
                  Long start = this.startTime;
                  if (start == null ? settings.getStartTime() == null : start.equals(settings.getStartTime())) {
                     Integer retries = this.retryCount;
                     if (retries == null ? settings.getRetryCount() == null : retries.equals(settings.getRetryCount())) {
                        Long end = this.endTime;
                        if (end == null ? settings.getEndTime() == null : end.equals(settings.getEndTime())) {
                           result = true;
                        }
                     }
                  }
               }
            } else {
               result = true;
            }

            return result;
         }
         // Each step XORs a field hash (0 for null) and multiplies by 1000003, starting from
         // 1000003 (0xf4243); with a null startTime the first step gives 1000003 * 1000003, which
         // wraps to -721379959.
         case 1352: {
            Long start = this.startTime;
            int hash = ((start == null ? 0 : start.hashCode()) ^ 0xf4243) * 1000003;
            Integer retries = this.retryCount;
            hash = (hash ^ (retries == null ? 0 : retries.hashCode())) * 1000003;
            Long end = this.endTime;
            return hash ^ (end != null ? end.hashCode() : 0);
         }
         // The text is a decoded prefix, then startTime, retryCount and endTime, each followed by
         // a decoded separator or suffix; null fields print as "null".
         case 2562: {
            StringBuilder builder = new StringBuilder();
            short key = (short)(SeedSource.nextInt3() ^ 0x694f);
            int[] codePoints = new int[48];
            CharCursor cursor = new CharCursor("");

            int length = 0;
            while (cursor.hasNext()) {
               int ch = cursor.nextChar();
               CodePointType type = CodePointType.of(ch);
               codePoints[length] = CharDecoderE.decode(key, length, type.width(ch), type);
               length++;
            }

            Appender.append(codePoints, 0, length, builder);
            return builder.append(this.startTime)
                  .append(ReflectionUtils3.shiftChars("", (short)(SeedGenerator.getIntValue() ^ 0x2615), (short)(SeedGenerator.getIntValue() ^ 0x33a))).append(this.retryCount)
                  .append(ReflectiveInvoker15.decodeText("", (short)(EntropySource.nextInt2() ^ 0xffffea93))).append(this.endTime)
                  .append(ProbeUtil.decodeString("", (short)(ConstantPool.hashSeed() ^ 0x7ea1))).toString();
         }
         default:
            return null;
      }
   }

   @Override
   public boolean equals(Object other) {
      return (Boolean)this.dispatch(23804, other);
   }

   @Override
   public int hashCode() {
      return (Integer)this.dispatch(247512);
   }

   @Override
   public String toString() {
      return (String)this.dispatch(124194);
   }

   @Override
   public Long getStartTime() {
      return (Long)this.dispatch(136116);
   }

   @Override
   public Integer getRetryCount() {
      return (Integer)this.dispatch(251955);
   }

   @Override
   public Long getEndTime() {
      return (Long)this.dispatch(110050);
   }

   @Override
   public Object invoke(int selector, Object... args) {
      return this.dispatch(selector, args);
   }
}
