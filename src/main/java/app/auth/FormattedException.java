/*
 * Builds its message from an ErrorCode and keeps the given exception as the cause. The message
 * consists of decoded text, the code, a code-point segment and the description.
 */
package app.auth;

public class FormattedException extends WrappedException3 {
  public FormattedException(ErrorCode errorCode, Exception cause) {
    super(FormattedException.buildMessage(errorCode), cause);
  }

  // Built in a helper because the message must be ready before the super call.
  private static String buildMessage(ErrorCode errorCode) {
    StringBuilder result = new StringBuilder();
    int seed = KeyProvider5.getIntValue();
    // The code is appended directly after the decoded prefix, with no separator added here.
    result.append(NameDecoder.decodeString("", (short)(seed ^ 0xffffc992))).append(errorCode.getCode());
    short key = (short)(SeedGenerator.getIntValue() ^ 0x4717);
    short step = (short)(SeedGenerator.getIntValue() ^ 0x685a);
    int[] codePoints = new int[12];
    int count = 0;
    CharCursor cursor = new CharCursor("");
    while (cursor.hasNext()) {
      int codePoint = cursor.nextChar();
      CodePointType mode = CodePointType.of(codePoint);
      // Because * binds tighter than ^, mix is key ^ (count * step). For example, count 3 and step
      // 2 give key ^ 6, which is then added to the width.
      int mix = key ^ count * step;
      codePoints[count] = mode.encode(mode.width(codePoint) + mix);
      count++;
    }
    result.append(new String(codePoints, 0, count)).append(errorCode.getDescription());
    return result.toString();
  }

}
