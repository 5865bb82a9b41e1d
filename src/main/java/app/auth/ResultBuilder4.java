/*
 * Mutable builder for SessionInfo records. The setter branches store label, timestamp, detail and
 * code and return the builder for chaining. The build branch creates the SessionInfo only after
 * code has been set. Selectors that match no case go to RecordBuilder6's invoke.
 */
package app.auth;

class ResultBuilder4 extends RecordBuilder6 {
  private String label;

  private Long timestamp;

  private int code;

  private String detail;

  /**
   * Bit 1 records that code was supplied; the build branch checks it.
   */
  private byte flags;

  public ResultBuilder4() {
    super();
  }

  private Object dispatch(int opCode, Object... args) {
    int selector = opCode % (EntropySource.nextInt2() ^ 0x512bda34);
    switch (selector) {
      case 1:
        // Requires flags to equal exactly 1. After one code call, flags goes from 0 to 1 and build
        // returns SessionInfo(code, detail, timestamp, label), with any unset label, detail or
        // timestamp left null.
        if (this.flags == 1) {
          return new SessionInfo(this.code, this.detail, this.timestamp, this.label);
        }
        {
          // The required code was never set: report it.
          String encoded = "";
          short k0 = (short) (MersenneTwister.nextInt() ^ 35746);
          short k1 = (short) (MersenneTwister.nextInt() ^ 41076);
          int j = 0;
          int[] codes = new int[11];
          CharCursor cur = new CharCursor(encoded);
          while (cur.hasNext()) {
            int ch = cur.nextChar();
            CodePointType type = CodePointType.of(ch);
            int width = type.width(ch);
            int cp = type.encode(width - (j * k1 ^ k0));
            codes[j] = cp;
            j++;
          }
          String msg = new String(codes, 0, j);
          // The built message and a second text go to StateChecks.fail; null is returned only if
          // fail returns.
          StateChecks.fail(TextDecoder.decodeString("", (short) (SeedSource.nextInt3() ^ 26510)), msg);
          return null;
        }
      case 2:
        this.timestamp = ((Long) args[0]);
        return this;
      case 3:
        this.detail = ((String) args[0]);
        return this;
      case 4:
        this.label = ((String) args[0]);
        return this;
      case 7:
        this.code = ((Integer) args[0]);
        // Setting code again overwrites the value and leaves flags at 1.
        this.flags = (byte) (this.flags | 1);
        return this;
    }
    // Passes the reduced selector, not the original opCode, to the parent's invoke.
    return super.invoke(selector, args);
  }

  @Override
  public RecordBuilder6 withLevel(int level) {
    return (RecordBuilder6) dispatch(167975, level);
  }

  @Override
  public RecordBuilder6 withTitle(String title) {
    return (RecordBuilder6) dispatch(20276, title);
  }

  @Override
  public RecordBuilder6 setTimestamp(Long timestamp) {
    return (RecordBuilder6) dispatch(222994, timestamp);
  }

  @Override
  public Object invoke(int opCode, Object... args) {
    return dispatch(opCode, args);
  }

  @Override
  public RecordBuilder6 withKey(String key) {
    return (RecordBuilder6) dispatch(78195, key);
  }

  @Override
  public UafOperation build() {
    return (UafOperation) dispatch(275121);
  }
}
