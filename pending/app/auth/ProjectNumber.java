/*
 * Holds one cloud project number and supplies its accessor, equality, hash and text form through a
 * private dispatcher that each public method calls with a numeric id. The case run is the
 * remainder of that id divided by a value computed from EntropySource on every call, so which case
 * an id reaches depends on that value.
 */
package app.auth;

import unnamed.ProjectInfo;
import app.auth.CharArrayAppender;
import unnamed.CharDecoderE;

final class ProjectNumber extends CloudProjectInfo {
  private final long projectNumber;

  public ProjectNumber(final long projectNumber) {
    this.projectNumber = projectNumber;
  }

  // Routes the calls by id.
  private Object invoke(final int methodId, final Object... args) {
    // A remainder with no case returns null, and the unboxing casts in equals,
    // googleCloudProjectNumber and hashCode turn that null into a NullPointerException.
    switch (methodId % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 1320: {
        return projectNumber;
      }
      case 636: {
        // The result is true for the same reference or for any CloudProjectInfo that reports the
        // same number, and false for null or other types.
        boolean matches = false;
        final Object other = args[0];
        if (other != this) {
          if (other instanceof CloudProjectInfo) {
            final ProjectInfo info = (CloudProjectInfo) other;
            if (projectNumber == info.googleCloudProjectNumber()) {
              matches = true;
            }
          }
        }
        else {
          matches = true;
        }
        return matches;
      }
      case 1352: {
        // Folds the high 32 bits into the low bits, XORs with 1000003 and keeps the low int, so
        // number 1 gives 1 ^ 1000003 = 1000002.
        return (int) ((projectNumber ^ (projectNumber >>> 32)) ^ 1000003);
      }
      case 2562: {
        // The text is a prefix built from code points, then the number, then a suffix, and the
        // prefix array holds at most 47 characters.
        final StringBuilder builder = new StringBuilder();
        final short key = (short)(RandomGenerator.seedInt() ^ 0x3451);
        final int[] chars = new int[47];
        final CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
          final int code = reader.next();
          final GlyphMap glyph = GlyphMap.of(code);
          chars[count] = CharDecoderE.decode(key, count, glyph.toValue(code), glyph);
          count++;
        }
        CharArrayAppender.append(chars, 0, count, builder);
        return builder.append(projectNumber)
                .append(ConstantDecoder.decode("", (short)(MersenneTwister.nextInt() ^ 0xffffd8fb),
                (short)(MersenneTwister.nextInt() ^ 0xffffd38b))).toString();
      }
      default:
        return null;
    }
  }

  public boolean equals(final Object obj) {
    return (boolean) invoke(26700, obj);
  }

  public long googleCloudProjectNumber() {
    return (long) invoke(195352);
  }

  public int hashCode() {
    return (int)invoke(108504);
  }

  public String toString() {
    return (String) invoke(274786);
  }

  public Object dispatch(final int methodId, final Object... args) {
    return invoke(methodId, args);
  }
}
