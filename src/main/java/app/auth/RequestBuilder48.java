/*
 * Step-by-step builder that collects a status code, two required KeyEncoding values (endpoint and
 * serviceName) and five optional ones, then produces a ValueRecord. visitIndex records the status
 * code and sets a flag bit. visitFirst and visitSecond reject null by reporting through failure
 * helpers, while the optional setters accept null. build() succeeds only when the flag bit and
 * both required values are present; otherwise it gathers a label for each missing item and passes
 * them to StateChecks.fail. invoke routes selectors by remainder to these methods and sends any
 * other remainder to the superclass.
 */
package app.auth;

import unnamed.Appender;
import unnamed.ByteMixer;
import unnamed.KeyEncoding;
import unnamed.StringHelper;

final class RequestBuilder48 extends ExprBuilder {
  private KeyEncoding credentials;
  private KeyEncoding serviceName;
  /**
   * Bit 0x1 records that visitIndex ran. The int statusCode defaults to 0, so its value alone
   * cannot show whether it was set.
   */
  private byte flags;
  private int statusCode;
  private KeyEncoding signature;
  private KeyEncoding header;
  private KeyEncoding endpoint;
  private KeyEncoding body;
  private KeyEncoding region;

  public RequestBuilder48() {}

  @Override
  public ExprBuilder visitIndex(int statusCode) {
    this.statusCode = statusCode;
    // Setting the bit lets build() tell an explicit status code of 0 apart from one that was never
    // supplied.
    flags |= 1;
    return this;
  }

  @Override
  public ExprBuilder visitFirst(final KeyEncoding endpoint) {
    // A null endpoint is rejected. The trailing return null is reached only if
    // StringHelper.throwNull returns.
    if (endpoint != null) {
      this.endpoint = endpoint;
      return this;
    }
    short key = (short) (MaskSource.value() ^ 0x4db4);
    int[] codePoints = new int[11];
    StringCursor cursor = new StringCursor("");
    int count = 0;
    while (cursor.hasNext()) {
      int current = cursor.next();
      CharTransformer transformer = CharTransformer.forCodePoint(current);
      codePoints[count] = transformer.encode(ByteMixer.mix(key, key, key, count, transformer.width(current)));
      count++;
    }
    StringHelper.throwNull(0, count, codePoints);
    return null;
  }

  @Override
  public ExprBuilder visitSecond(final KeyEncoding serviceName) {
    // A null serviceName is handed to NullReporter.report instead of being stored, and the method
    // then returns null rather than this.
    if (serviceName != null) {
      this.serviceName = serviceName;
      return this;
    }
    NullReporter.report(PairDecoder.decode("",
        (short) (ShiftSource.value() ^ 0x311d), (short) (ShiftSource.value() ^ 0x6dba)));
    return null;
  }

  @Override
  public ExprBuilder visitThird(/* nullable */final KeyEncoding region) {
    // The optional setters store null as given, so passing null again clears a previously set
    // value. Each setter returns this for chaining.
    this.region = region;
    return this;
  }

  @Override
  public ExprBuilder visitFourth(/* nullable */final KeyEncoding signature) {
    this.signature = signature;
    return this;
  }

  @Override
  public ExprBuilder visitFifth(/* nullable */final KeyEncoding body) {
    this.body = body;
    return this;
  }

  @Override
  public ExprBuilder visitSixth(/* nullable */final KeyEncoding credentials) {
    this.credentials = credentials;
    return this;
  }

  @Override
  public ExprBuilder visitSeventh(/* nullable */final KeyEncoding headers) {
    this.header = headers;
    return this;
  }

  @Override
  public TokenCommand build() {
    // flags == 0x1 works because no other bit is ever set. For example, visitIndex(0),
    // visitFirst(e) and visitSecond(s) give flags 1 with both required fields set, so a
    // ValueRecord is built with arguments in the order statusCode, endpoint, serviceName, region,
    // signature, body, credentials, header.
    if (flags == 0x1 && endpoint != null && serviceName != null) {
      return new ValueRecord(statusCode, endpoint, serviceName, region, signature, body, credentials, header);
    }
    // Collects the missing required properties and reports them.
    StringBuilder missing = new StringBuilder();
    // One label is appended for each absent requirement, in a fixed order: index first, then
    // endpoint, then service name. With nothing set, all three labels are appended.
    if ((flags & 0x1) == 0) {
      missing.append(StringDecoder.decode("", (short) (KeyConstants.value() ^ 0x3b95)));
    }
    if (endpoint == null) {
      missing.append(DualKeyDecoder.decode("", (short) (KeyBuildingProcessor.getIntValue() ^ 0xffffdf1c),
          (short) (KeyBuildingProcessor.getIntValue() ^ 0xffffdfa8)));
    }
    if (serviceName == null) {
      short key = (short) (BitPatterns.weakRandomInt() ^ 0xffffd867);
      int[] codePoints = new int[14];
      StringCursor cursor = new StringCursor("");
      int count = 0;
      while (cursor.hasNext()) {
        int current = cursor.next();
        CharTransformer transformer = CharTransformer.forCodePoint(current);
        int value = transformer.width(current);
        short[] keys = KeyTable.KEYS;
        codePoints[count] = transformer.encode(value - (keys[count % keys.length] ^ key + count));
        count++;
      }
      Appender.append(codePoints, 0, count, missing);
    }
    // StateChecks.fail receives a message and the collected labels. The return null below is
    // reached only if fail returns normally.
    StateChecks.fail(TextDecoder.decode("", (short) (RandomGenerator.seedInt() ^ 0xffffac2c)), missing);
    return null;
  }

  private Object dispatch(int clzId, Object... args) {
    // The same runtime divisor as the other dispatch methods reduces the selector before the
    // switch.
    int index = clzId % (KeyBuildingProcessor.getIntValue() ^ 0x512bda34);
    switch(index) {
      case 2:
        return visitIndex((int) args[0]);
      case 3:
        return build();
      case 4:
        return visitFirst((KeyEncoding) args[0]);
      case 5:
        return visitThird((KeyEncoding) args[0]);
      case 6:
        return visitFifth((KeyEncoding) args[0]);
      case 7:
        return visitFourth((KeyEncoding) args[0]);
      case 8:
        return visitSeventh((KeyEncoding) args[0]);
      case 9:
        return visitSixth((KeyEncoding) args[0]);
      case 11:
        return visitSecond((KeyEncoding) args[0]);
    }

    // Remainders 2 to 9 and 11 map to this builder's methods. Every other remainder, including 10,
    // goes to the superclass invoke, which receives the reduced index rather than the original
    // selector.
    return super.invoke(index, args);
  }

  @Override
  public Object invoke(int clzId, Object... args) {
    return dispatch(clzId, args);
  }
}
