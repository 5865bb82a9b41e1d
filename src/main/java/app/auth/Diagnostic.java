/*
 * Immutable result detail holding two strings, summary and category, and two Optional strings,
 * reason and comment. Most public methods route through dispatch11, which reduces a fixed code
 * modulo a value from ExecutionTraceMachine.key(). The chosen case returns summary or category,
 * builds the text form, or computes equality or the hash. reason() and comment() return their
 * fields directly. Callers create instances through the public constructor, which takes an extra
 * Placeholder argument and forwards to the private one.
 */
package app.auth;

import java.util.Optional;

import unnamed.CharDecoder;
import unnamed.DescribedApi;
import unnamed.KeyErrors;
import unnamed.Appender;

final class Diagnostic extends ResultInfo {

  private final java.util.Optional<String> reason;

  private final String category;

  private final java.util.Optional<String> comment;

  private final String summary;

  private Object dispatch11(int code, Object... args) {
    // Reductions other than 1, 4, 2562, 1352 and 636 yield null, and the equals and hashCode
    // wrappers unbox that result.
    switch (code % (ExecutionTraceMachine.key() ^ 0x512bda34)) {
      case 1:
        return summary;
      case 4:
        return category;
      case 2562: {
        // Text form: an opening piece, then summary, a label, category, a label, reason, a label
        // and comment, with a closing piece joined by KeyErrors.finish.
        StringBuilder sb = new StringBuilder();
        sb.append(EncodingUtil2.decodeName("", (short) (ExecutionTraceMachine.key() ^ 0xffffe43b)));
        sb.append(summary);
        short categoryKey = (short) (SeedMixer.hashSeed() ^ 0x245c);
        int[] categoryLabel = new int[9];
        CodePointIterator categoryIterator = new CodePointIterator("");
        int categoryLength = 0;
        while (categoryIterator.hasNext()) {
          int codePoint = categoryIterator.nextCodePoint();
          CodePointType type = CodePointType.of(codePoint);
          categoryLabel[categoryLength] = CharDecoder.decodeSeeded(categoryKey, categoryKey, categoryLength, type.width(codePoint), type);
          categoryLength++;
        }
        Appender.append(categoryLabel, 0, categoryLength, sb);
        sb.append(category);
        short reasonKey = (short) (ExecutionTraceMachine.key() ^ 0xffff9784);
        short reasonKey2 = (short) (ExecutionTraceMachine.key() ^ 0xffffaa72);
        int[] reasonLabel = new int[9];
        CodePointIterator reasonIterator = new CodePointIterator("");
        int reasonLength = 0;
        while (reasonIterator.hasNext()) {
          int codePoint = reasonIterator.nextCodePoint();
          CodePointType type = CodePointType.of(codePoint);
          reasonLabel[reasonLength] = DescribedApi.decode(reasonKey, reasonLength, type.width(codePoint), reasonKey2, type);
          reasonLength++;
        }
        Appender.append(reasonLabel, 0, reasonLength, sb);
        // reason and comment are appended as Optional objects, so their Optional.toString form
        // (such as Optional.empty) appears instead of the bare string.
        sb.append(reason);
        short commentKey = (short) (SeedSource.nextInt3() ^ 0x2157);
        int[] commentLabel = new int[10];
        CodePointIterator commentIterator = new CodePointIterator("");
        int commentLength = 0;
        while (commentIterator.hasNext()) {
          int codePoint = commentIterator.nextCodePoint();
          CodePointType type = CodePointType.of(codePoint);
          commentLabel[commentLength] = type.encode((commentKey ^ commentLength) + type.width(codePoint));
          commentLength++;
        }
        Appender.append(commentLabel, 0, commentLength, sb);
        StringBuilder full = sb.append(comment);
        short closeKey = (short) (SeedSource.nextInt3() ^ 0x6e3c);
        short closeStep = (short) (SeedSource.nextInt3() ^ 0x5131);
        int[] close = new int[1];
        CodePointIterator closeIterator = new CodePointIterator("");
        int closeLength = 0;
        while (closeIterator.hasNext()) {
          int codePoint = closeIterator.nextCodePoint();
          CodePointType type = CodePointType.of(codePoint);
          // The closing piece's code points are shifted by the index times closeStep, xored with
          // closeKey.
          close[closeLength] = type.encode((closeLength * closeStep ^ closeKey) + type.width(codePoint));
          closeLength++;
        }
        return KeyErrors.finish(close, 0, closeLength, full);
      }
      case 1352: {
        int h = 1;
        h *= 1000003;
        // summary and category are dereferenced here and in equals, and the constructors do not
        // check them, so both must be non-null.
        h ^= this.summary.hashCode();
        h *= 1000003;
        h ^= category.hashCode();
        h *= 1000003;
        // reason is hashed through OptionalHasher, while comment uses Objects.hashCode, which
        // gives 0 for a null field.
        h ^= OptionalHasher.hashOf(reason);
        h *= 1000003;
        h ^= java.util.Objects.hashCode(comment);
        return h;
      }
      case 636: {
        Object x = args[0];
        if (x == this) {
          return true;
        }
        if (!(x instanceof ResultInfo)) {
          return false;
        }
        ResultInfo that = (ResultInfo) x;
        // Compares with any ResultInfo through its accessors: summary against getSummary, category
        // against getDescription, reason via OptionalEquality, and comment via Objects.equals,
        // which also treats two nulls as equal.
        return (this.summary.equals(that.getSummary()) &&
               this.category.equals(that.getDescription()) &&
                 OptionalEquality.equalsOptional(this.reason, that.reason()) &&
                   java.util.Objects.equals(this.comment, that.comment()));
      }
      default:
        return null;
    }
  }

  @Override
  public String getSummary() {
    return (String) dispatch11(228785);
  }

  @Override
  public java.util.Optional<String> comment() {
    // Returned directly without going through dispatch11.
    return comment;
  }

  @Override
  public boolean equals(Object x1) {
    return (Boolean) dispatch11(261276, x1);
  }

  @Override
  public String getDescription() {
    return (String) dispatch11(205620);
  }

  @Override
  public java.util.Optional<String> reason() {
    return reason;
  }

  @Override
  public int hashCode() {
    return (Integer) dispatch11(62168);
  }

  @Override
  public String toString() {
    return (String) dispatch11(74962);
  }

  @Override
  public Object invoke(int code, Object... args) {
    return dispatch11(code, args);
  }

  private Diagnostic(
        String summary,
        String category,
        java.util.Optional<String> reason,
        java.util.Optional<String> comment) {
    this.summary = summary;
    this.category = category;
    this.reason = reason;
    this.comment = comment;
  }

  /**
   * The raw Optional arguments are passed through unchecked, and the Placeholder argument is not
   * used.
   */
  public Diagnostic(String summary, String category, Optional reason, Optional comment, Placeholder access) {
    this(summary, category, reason, comment);
  }
}
