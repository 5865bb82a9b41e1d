/*
 * Holds three static labels, decoded once when the class loads, and offers a Gson type adapter
 * factory for subclasses. typeAdapter forwards an id and the Gson instance to dispatchAdapter.
 * dispatchAdapter's only case builds an OutOfBandPayload.GsonTypeAdapter; every other remainder
 * gives null. Subclasses provide getLabel and an instance dispatch.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import app.auth.OutOfBandPayload;

public abstract class AuthSettings {
  public static final String labelPrimary;
  public static final String labelSecondary;
  public static final String labelTertiary;

  public static Object dispatchAdapter(int i, Object... args) {
    switch (i % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
      case 6: {
        Gson gson = (Gson) args[0];
        return new OutOfBandPayload.GsonTypeAdapter(gson);
      }
      default:
        break;
    }

    return null;
  }

  static {
    // Two runtime keys are each mixed with ConstantsC.nextInt() to give the two short deltas that
    // drive decoding of the primary label.
    int key0 = SeedGenerator.getIntValue() ^ 0xfa99b38e;
    int key1 = KeyProviderE.nextInt3() ^ 0xe4da8043;
    short k1Delta = (short) (key0 ^ ConstantsC.nextInt());
    short k2Delta = (short) (key1 ^ ConstantsC.nextInt());
    int[] chars = new int[9];
    CharCursor cursor = new CharCursor("");
    int writeIndex = 0;
    // Decode the obfuscated label character by character
    while (cursor.hasNext()) {
      int rawChar = cursor.nextChar();
      CodePointType type = CodePointType.of(rawChar);
      int encodedValue = type.width(rawChar);
      short[] keyTable = KeyTable.KEYS;
      // Each character takes the key table entry at writeIndex modulo the table length and XORs it
      // with writeIndex * k2Delta + 2 * k1Delta. The code point's width value is added and the sum
      // re-encoded. The modulo lets labels longer than the table reuse entries, while the buffer
      // caps this label at nine characters.
      chars[writeIndex] = type.encode((keyTable[writeIndex % keyTable.length] ^ writeIndex * k2Delta + (k1Delta + k1Delta)) + encodedValue);
      writeIndex++;
    }

    labelPrimary = new String(chars, 0, writeIndex);
    // The secondary and tertiary labels use separate decoders, each keyed by a short mixed from
    // runtime values and a fixed constant.
    String decoded1 = ByteDecoder.decodeName("", (short) (0x121eeff8 ^ RandomGenerator.seedInt() ^ ConstantsC.nextInt()));
    labelSecondary = decoded1;
    String decoded2 = ReflectionHelper.decodeString("", (short) (0x820aa687 ^ KeyStream.getIntValue() ^ KeyProviderE.nextInt3()));
    labelTertiary = decoded2;
  }

  public static TypeAdapter<AuthSettings> typeAdapter(Gson out) {
    return (TypeAdapter<AuthSettings>) dispatchAdapter(107158, out);
  }

  public abstract String getLabel();

  public abstract Object dispatch(int id, Object... args);
}
