/*
 * Static string helpers for logging, all running through one dispatch switch keyed by the id
 * modulo a value from EntropySource. The cases render single values, with null becoming a decoded
 * placeholder. They also join arrays with a decoded separator, combine a value with a joined
 * array, shorten a two-part name, and build a caller tag from the current stack trace. The public
 * methods only pick an id and pack the arguments.
 */
package app.auth;

import unnamed.Appender;
import unnamed.CharDecoderF;
import unnamed.FlagMixerE;
import unnamed.StringBuilderApi;
import unnamed.TextJoiner;

class Formatter {
  /**
   * Index of the first stack frame examined when looking for the caller; frames below it are
   * skipped.
   */
  private static final int DEPTH = 4;

  // Routes the merged method bodies by the reduced method id.
  public static Object dispatch(int methodId, Object... args) {
    Object result = null;
    int sel = methodId % (EntropySource.nextInt2() ^ 0x512bda34);

    switch (sel) {
      // Expects args[1] to be an Object[]. It renders args[0], appends a decoded separator, then
      // appends the joined array from join. head is the same builder as sb, so copying it keeps
      // the same text.
      case 2: {
        Object arg = args[0];
        Object[] array = (Object[]) args[1];
        StringBuilder sb = new StringBuilder();
        appendValue(arg,
            sb);
        StringBuilder head
            = sb.append(
                ReflectionUtils3.shiftChars("", (short) (SeedMixer.hashSeed() ^ 0x3977),
                    (short) (SeedMixer.hashSeed() ^ 0x1e97)));
        result = new StringBuilder(head.toString()).append(join(array)).toString();
        return result;
      }
      // Picks the first frame at or after DEPTH whose class is not AppLogger. The trace must be
      // longer than DEPTH and hold such a frame, or the indexing runs past the array.
      case 4: {
        StackTraceElement[] stackTrace = Thread.currentThread()
            .getStackTrace();
        StackTraceElement caller = stackTrace[DEPTH];
        boolean searching
            = true;
        // Skip frames that belong to the logger itself.
        for (int i = DEPTH; searching; i++) {
          if (!stackTrace[i]
              .getClassName()
              .equals(AppLogger.class.getName
                  ()))
            {
            caller = stackTrace[i];
            searching
                = false;
          }
        }
        String className
            = caller
                .getClassName();
        short separatorKey = (short) (SeedMixer.hashSeed() ^ 0x273e);
        int[] separatorCodes = new int[1];
        CharCursor separatorCursor = new CharCursor(" ");
        int separatorCount = 0;
        while (separatorCursor.hasNext()) {
          int codePoint = separatorCursor.nextChar();
          CodePointType type = CodePointType.of(codePoint);
          separatorCodes[separatorCount] = FlagMixerE.mix(separatorKey, separatorKey, separatorCount,
              type.width(codePoint), type);
          separatorCount++;
        }
        // lastIndexOf returns -1 when the decoded separator is absent, so adding 1 makes substring
        // keep the whole name; otherwise only the text after the last separator remains.
        className
            = className.substring(className.lastIndexOf(new String(separatorCodes, 0, separatorCount)) + 1);
        // If the short name contains a decoded marker, it is rebuilt from the text between the
        // last '.' and the last '$' of the full class name.
        if (className.contains(ReflectionRunner.decode(
                "", (short) (SeedGenerator.getIntValue() ^ 0x7742))))
          {
          className = caller
              .getClassName()
              .substring(caller.getClassName().lastIndexOf('.')
                  + 1,
                  caller.getClassName().lastIndexOf('$'));
        }
        short formatKey = (short) (EntropySource.nextInt2() ^ 0xffffe598);
        short formatStep = (short) (EntropySource.nextInt2() ^ 0xffffb4cc);
        int[] formatCodes = new int[17];
        CharCursor formatCursor = new CharCursor("");
        int formatCount = 0;
        while (formatCursor.hasNext()) {
          int codePoint = formatCursor.nextChar();
          CodePointType type = CodePointType.of(codePoint);
          int value = type.width(codePoint);
          short[] table = KeyTable.VALUES;
          formatCodes[formatCount] = type.encode(value - (table[formatCount % table.length] ^ formatCount * formatStep + formatKey));
          formatCount++;
        }
        // The decoded format receives four values in order: full class name, method name, short
        // class name and line number.
        result = String.format(new String(formatCodes, 0, formatCount), caller.getClassName(),
            caller.getMethodName(),
            className, caller.getLineNumber());
        return result;
      }
      // Renders each element with appendValue and follows every element, the last included, with a
      // decoded separator. A null or empty array gives an empty string.
      case 3: {
        Object[] arr = (Object[]) args[0];
        if (arr == null) {
          result = "";
          return result;
        }
        StringBuilder sb = new StringBuilder();
        int len = arr.length;
        for (int i = 0; i < len; i++) {
          Object o = arr[i];
          appendValue(o, sb);
          sb.append(TextDecoder.decode("", (short) (SaltProvider.value() ^ 0xfffffb11)));
        }
        result = sb.toString();
        return result;
      }
      // If the second string is null or empty, the first is returned unchanged. Otherwise
      // TextJoiner.join combines both around a decoded piece, and the result goes to
      // StringUtils.substring with bounds 0 and 23.
      case 5: {
        String pkg = (String) args[0];
        String className = (String) args[1];
        if (StringUtils.isNullOrEmpty(className)) {
          result = pkg;
          return result;
        }
        StringBuilder sb = StringBuilderApi.of(pkg);
        short key = (short) (SeedGenerator.getIntValue() ^ 0x7c53);
        int[] codes = new int[1];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
          int codePoint = cursor.nextChar();
          CodePointType type = CodePointType.of(codePoint);
          int value = type.width(codePoint);
          short[] table = KeyTable.VALUES;
          codes[count] = type.encode((table[count % table.length] ^ key + key + count) + value);
          count++;
        }
        result = StringUtils.substring(TextJoiner.join(codes, 0, count, sb, className), 0, 23);
        return result;
      }
      // Writes into the given builder and returns null. A null value appends a decoded
      // placeholder; any other value appends its toString.
      case 6: {
        Object v = args[0];
        StringBuilder sb = (StringBuilder) args[1];
        if (v == null) {
          short key = (short) (EntropySource.nextInt2() ^ 0xffffa31d);
          int[] codes = new int[4];
          CharCursor cursor = new CharCursor("");
          int count = 0;
          while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            codes[count] = type.encode(CharDecoderF.combine(key, key, key, count, type.width(codePoint)));
            count++;
          }
          Appender.appendCodePoints(codes, 0, count, sb);
          return result;
        }
        sb.append(v.toString());
        return result;
      }
      default:
        return result;
    }
  }

  /**
   * Has no return value; the dispatch case that takes a value and a builder writes the text into
   * sb.
   */
  private static void appendValue(Object v, StringBuilder sb) {
    dispatch(153494, v, sb);
  }

  public static String format(Object format, Object[] args) {
    return (String) Formatter.dispatch(43442, format, args);
  }

  public static String sanitizeUrl(String url, String exclude) {
    return (String) Formatter.dispatch(75301, url, exclude);
  }

  public static String join(Object[] args) {
    return (String) Formatter.dispatch(165075, new Object[] {args});
  }

  public static String tag() {
    return (String) Formatter.dispatch(260644);
  }
  private Formatter() {}
}
