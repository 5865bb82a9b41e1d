/*
 * Immutable value that holds an ASM status code, a client error code and message, a dispatch
 * target and its id, and a device id, and exposes them through the DeviceInfo accessors. Every
 * public method forwards a numeric code to the private dispatch, including equals, hashCode,
 * toString, toBuilder and the accessors. Dispatch reduces that code by a runtime key and switches
 * on the remainder. The equality case reads the other object only through its accessors, the hash
 * case mixes the fields in the same order, and the text case interleaves labels with field values.
 */
package app.auth;

import com.google.gson.annotations.SerializedName;
import unnamed.CharDecoder;
import unnamed.DescribedApi;
import unnamed.KeyErrors;
import unnamed.Appender;

abstract class ErrorResponse3 extends DeviceInfo {

    /**
     * Any of the six fields may be null, and equality and hashing treat null as an ordinary value
     * instead of failing.
     */
    private final Integer asmStatusCodeValue;
    private final Integer clientErrorCodeValue;
    private final String clientErrorMessageValue;
    private final String deviceIdValue;
    private final Target dispatchTargetValue;
    private final String dispatchTargetIdValue;

    /**
     * deviceId comes last, after the dispatch target and its id, so callers must keep this order
     * because several parameters share the String type.
     */
    public ErrorResponse3(Integer asmStatusCode, Integer clientErrorCode, String clientErrorMessage, Target dispatchTarget, String dispatchTargetId, String deviceId) {
        this.asmStatusCodeValue = asmStatusCode;
        this.clientErrorCodeValue = clientErrorCode;
        this.clientErrorMessageValue = clientErrorMessage;
        this.dispatchTargetValue = dispatchTarget;
        this.dispatchTargetIdValue = dispatchTargetId;
        this.deviceIdValue = deviceId;
    }

    @Override
    public int hashCode() {
        // The result is unboxed, so a code that reduces to a case returning null would throw
        // NullPointerException here.
        return (Integer) this.dispatch(154840);
    }

    @Override
    public boolean equals(Object arg) {
        // The candidate becomes args[0], which is the one argument the equality case reads.
        return (Boolean) this.dispatch(162812, arg);
    }

    @Override
    public String toString() {
        return (String) this.dispatch(176322);
    }

    @Override
    public BaseRecordBuilder toBuilder() {
        // Expects the builder case, which seeds a RequestBuilder44 from this instance.
        return (BaseRecordBuilder) this.dispatch(11597);
    }

    // Runs the operation selected by the code, reduced by the runtime key.
    private Object dispatch(int code, Object... args) {
      // The divisor comes from EntropySource on each call, so the runtime key decides which case
      // runs, not the literal code alone; a remainder that matches no case returns null.
      switch(code % (EntropySource.nextInt2() ^ 0x512bda34)) {
        case 636: {
          // The other object is compared through its DeviceInfo accessors rather than its fields,
          // so any DeviceInfo implementation holding the same six values counts as equal.
          Object other = args[0];
          // The identity check skips all six field comparisons.
          if (other == this) {
             return true;
          }

          // Null also fails here, because instanceof is false for null.
          if (!(other instanceof DeviceInfo)) {
             return false;
          }

          DeviceInfo that = (DeviceInfo) other;
          // Each of the six blocks treats two nulls as equal and a null against a non-null as
          // unequal, and the method returns at the first mismatch.
          if (this.asmStatusCodeValue == null) {
             if (that.rawAsmStatusCode() != null) {
                return false;
             }
          } else if (!this.asmStatusCodeValue.equals(that.rawAsmStatusCode())) {
             return false;
          }

          if (this.clientErrorCodeValue == null) {
             if (that.rawClientErrorCode() != null) {
                return false;
             }
          } else if (!this.clientErrorCodeValue.equals(that.rawClientErrorCode())) {
             return false;
          }

          if (this.clientErrorMessageValue == null) {
             if (that.rawClientErrorMessage() != null) {
                return false;
             }
          } else if (!this.clientErrorMessageValue.equals(that.rawClientErrorMessage())) {
             return false;
          }

          if (this.dispatchTargetValue == null) {
             if (that.rawDispatchTarget() != null) {
                return false;
             }
          } else if (!this.dispatchTargetValue.equals(that.rawDispatchTarget())) {
             return false;
          }

          if (this.dispatchTargetIdValue == null) {
             if (that.rawDispatchTargetId() != null) {
                return false;
             }
          } else if (!this.dispatchTargetIdValue.equals(that.rawDispatchTargetId())) {
             return false;
          }

          if (this.deviceIdValue == null) {
             if (that.rawDeviceId() != null) {
                return false;
             }
          } else if (!this.deviceIdValue.equals(that.rawDeviceId())) {
             return false;
          }

          return true;
        }
        case 1352: {
          // 0xf4243 is 1000003, the same multiplier used on the later lines. Each later field's
          // hash is xored in and then multiplied by 1000003, and a null field adds 0. The fields
          // are taken in the same order as equals, so equal objects hash alike, and overflow
          // simply wraps in int arithmetic.
          int hash = ((this.asmStatusCodeValue == null ? 0 : this.asmStatusCodeValue.hashCode()) ^ 0xf4243) * 1000003;
          hash = (hash ^ (this.clientErrorCodeValue == null ? 0 : this.clientErrorCodeValue.hashCode())) * 1000003;
          hash = (hash ^ (this.clientErrorMessageValue == null ? 0 : this.clientErrorMessageValue.hashCode())) * 1000003;
          hash = (hash ^ (this.dispatchTargetValue == null ? 0 : this.dispatchTargetValue.hashCode())) * 1000003;
          hash = (hash ^ (this.dispatchTargetIdValue == null ? 0 : this.dispatchTargetIdValue.hashCode())) * 1000003;
          return hash ^ (this.deviceIdValue != null ? this.deviceIdValue.hashCode() : 0);
        }
        case 2562: {
          // Builds the text in a fixed order: a label, then the status code, client error code,
          // message, dispatch target, target id and device id, each preceded by its own label, and
          // a closing label at the end.
          final StringBuilder builder = new StringBuilder();

          // Each hidden label is decoded one code point at a time into the builder
          short headKey = (short) (EntropySource.nextInt2() ^ 0xffff9658);
          short headStep = (short) (EntropySource.nextInt2() ^ 0xffff8761);
          // The array size is the most code points this label can hold; a longer source would
          // throw ArrayIndexOutOfBoundsException.
          int[] head = new int[57];
          CharCursor headCursor = new CharCursor("");
          int headCount = 0;
          while (headCursor.hasNext()) {
             int codePoint = headCursor.nextCodePointA();
             CodePointType type = CodePointType.of(codePoint);
             head[headCount] = CharDecoder.decode(headKey, headCount, type.width(codePoint), headStep, type);
             headCount++;
          }
          // Only the first headCount entries are written, so unused array slots never reach the
          // builder.
          Appender.append(head, 0, headCount, builder);

          // StringBuilder.append(Object) writes "null" for a null field, so the text is still
          // produced when values are missing.
          builder.append(this.asmStatusCodeValue);
          builder.append(ByteDecoder.decodeString("",
                  (short) (OffsetSource.next() ^ 0xffffb69d), (short) (OffsetSource.next() ^ 0xffff949a)));
          builder.append(this.clientErrorCodeValue);

          // This label uses a single key: each code point's width minus (key xor position) is
          // re-encoded, instead of going through a two-key decoder call.
          short messageKey = (short) (PadSource.next() ^ 0xffff8f0e);
          int[] messageLabel = new int[29];
          CharCursor messageCursor = new CharCursor("");
          int messageCount = 0;
          while (messageCursor.hasNext()) {
             int codePoint = messageCursor.nextCodePointA();
             CodePointType type = CodePointType.of(codePoint);
             messageLabel[messageCount] = type.encode(type.width(codePoint) - (messageKey ^ messageCount));
             messageCount++;
          }
          Appender.append(messageLabel, 0, messageCount, builder);

          builder.append(this.clientErrorMessageValue);
          builder.append(LabelDecoder.decode("", (short) (SaltSource.next() ^ 0x44e1)));
          builder.append(this.dispatchTargetValue);

          short targetKey = (short) (EntropySource.nextInt2() ^ 0xfffffe94);
          short targetStep = (short) (EntropySource.nextInt2() ^ 0xffffd265);
          int[] targetLabel = new int[27];
          CharCursor targetCursor = new CharCursor("");
          int targetCount = 0;
          while (targetCursor.hasNext()) {
             int codePoint = targetCursor.nextCodePointA();
             CodePointType type = CodePointType.of(codePoint);
             targetLabel[targetCount] = DescribedApi.decode(targetKey, targetCount, type.width(codePoint), targetStep, type);
             targetCount++;
          }
          Appender.append(targetLabel, 0, targetCount, builder);

          // append returns the same builder, so tail and builder refer to one object.
          StringBuilder tail = builder.append(this.dispatchTargetIdValue)
                  .append(TokenDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0xffffdc32)))
                  .append(this.deviceIdValue);

          short endKey = (short) (EntropySource.nextInt2() ^ 0xffffffa2);
          short endStep = (short) (EntropySource.nextInt2() ^ 0xffffabaf);
          int[] end = new int[1];
          CharCursor endCursor = new CharCursor("");
          int endCount = 0;
          while (endCursor.hasNext()) {
             int codePoint = endCursor.nextCodePointA();
             CodePointType type = CodePointType.of(codePoint);
             // The closing label combines position times step, xored with the key, plus the code
             // point's width.
             end[endCount] = type.encode((endCount * endStep ^ endKey) + type.width(codePoint));
             endCount++;
          }
          // Whatever KeyErrors.finish returns becomes the dispatch result, which toString casts to
          // String.
          return KeyErrors.finish(end, 0, endCount, tail);
        }
        // The single-field cases below back the raw accessors, and the builder case creates a new
        // RequestBuilder44.
        case 7:
          return this.asmStatusCodeValue;
        case 8:
          return this.clientErrorCodeValue;
        case 9:
          return this.clientErrorMessageValue;
        case 10:
          return this.deviceIdValue;
        case 11:
          return this.dispatchTargetValue;
        case 12:
          return this.dispatchTargetIdValue;
        case 13:
          return new RequestBuilder44(this);
        // Unmatched codes give null: the object-typed wrappers pass it on, while hashCode and
        // equals fail when unboxing it.
        default:
          return null;
      }
   }

    @Override
    public Object invoke(int code, Object... args) {
        // Lets callers that hold only the base type reach the same dispatch.
        return this.dispatch(code, args);
    }

    /**
     * Each raw accessor names its JSON key in SerializedName and takes its value from the matching
     * single-field case.
     */
    @Override
    @SerializedName("asmStatusCode")
    public Integer rawAsmStatusCode() {
        return (Integer) this.dispatch(234583);
    }

    @Override
    @SerializedName("clientErrorCode")
    public Integer rawClientErrorCode() {
        return (Integer) this.dispatch(31864);
    }

    @Override
    @SerializedName("clientErrorMessage")
    public String rawClientErrorMessage() {
        return (String) this.dispatch(40553);
    }

    @Override
    @SerializedName("deviceId")
    public String rawDeviceId() {
        return (String) this.dispatch(170874);
    }

    @Override
    @SerializedName("dispatchTarget")
    public Target rawDispatchTarget() {
        return (Target) this.dispatch(55035);
    }

    @Override
    @SerializedName("dispatchTargetId")
    public String rawDispatchTargetId() {
        return (String) this.dispatch(266444);
    }
}
