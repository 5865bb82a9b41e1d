package app.auth;

import unnamed.CharDecoder;
import unnamed.Appender;
import unnamed.RetrySpec;

final class RetryConfig extends RetryPolicyBase {
  private final int retryCount;
  private final long delaySeconds;

  RetryConfig(int maxRetries, long delaySeconds) {
    this.retryCount = maxRetries;
    this.delaySeconds = delaySeconds;
  }

  @Override
  public long delayInSeconds() {
    return delaySeconds;
  }

  @Override
  public int maxRetries() {
    return retryCount;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    short s = (short)(EntropySource.nextInt2() ^ 53057);
    int[] nArray = new int[38];
    CharCursor charCursor = new CharCursor("");
    int n = 0;
    while (charCursor.hasNext()) {
      int n2 = charCursor.nextChar();
      CodePointType codePointType = CodePointType.of(n2);
      nArray[n] = CharDecoder.decode(s, s, n, codePointType.width(n2), codePointType);
      ++n;
    }
    Appender.appendCodePoints(nArray, 0, n, builder);
    return builder.append(retryCount).append(Helpers.decodeWithKey("", (short)(SeedMixer.hashSeed() ^ 10172), (short)(SeedMixer.hashSeed() ^ 16405))).append(delaySeconds).append(SystemUtil.decodeString("", (short)(SeedMixer.hashSeed() ^ 27661))).toString();
  }

  @Override
  public boolean equals(Object object) {
    boolean bl;
    if (this == object) {
      return true;
    }
    if (object instanceof RetryPolicyBase) {
      RetrySpec.Policy a2 = (RetryPolicyBase)object;
      bl = this.retryCount == a2.maxRetries() && this.delaySeconds == a2.delayInSeconds();
    } else {
      bl = false;
    }
    return bl;
  }

  @Override
  public int hashCode() {
    int n = this.retryCount;
    int n2 = 1;
    n2 = n2 * 1000003 ^ n;
    long l = this.delaySeconds;
    n2 = n2 * 1000003 ^ (int)(l ^ l >>> 32);
    return n2;
  }
}
