/*
 * Value type that carries a UAF response string and an optional context, with getters annotated
 * with the Gson names uafResponse and context. The constructor rejects a null uafResponse, so
 * equals and hashCode can dereference it while guarding only context. toString joins decoded
 * literal segments with the two fields, and toBuilder returns a RequestBuilder30 seeded from this
 * instance. invoke routes keys to these methods, and keys that match no case return null.
 */
package app.auth;

import unnamed.Appender;
import com.google.gson.annotations.SerializedName;

abstract class ErrorInfoBase extends IntegrityResponse {

  private final String context;
  private final String uafResponse;

  public ErrorInfoBase(String uafResponse, String context) {
    // The throw null after the raise call ensures the constructor cannot complete with a null
    // uafResponse, because throwing null itself raises a NullPointerException.
    if (uafResponse == null) {
      NullCheckFailure.raise(
          LiteralDecoder.decode(
              "", (short) (SeedTable.value() ^ 0x1e04), (short) (SeedTable.value() ^ 0x548f)));
      throw null;
    }
    this.uafResponse = uafResponse;
    // context is stored as given and may be null.
    this.context = context;
  }

  @Override
  @SerializedName("context")
  public String getContext() {
    return this.context;
  }

  @Override
  @SerializedName("uafResponse")
  public String getUafResponse() {
    return this.uafResponse;
  }

  @Override
  public ResourceBuilder toBuilder() {
    return new RequestBuilder30(this);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // masked literals are decoded one code point at a time
    short key = (short) (SeedBank.value() ^ 0x243e);
    int[] chars = new int[28];
    CodePointReader reader = new CodePointReader("");
    int count = 0;
    while (reader.hasNext()) {
      int c = reader.next();
      CharCodec codec = CharCodec.of(c);
      chars[count] = codec.encode((key ^ count) + codec.width(c));
      count++;
    }
    Appender.appendCodePoints(chars, 0, count, builder);
    builder.append(this.uafResponse);
    short key2 = (short) (SeedTable.value() ^ 0x3674);
    short step = (short) (SeedTable.value() ^ 0x1535);
    int[] chars2 = new int[18];
    CodePointReader reader2 = new CodePointReader("");
    int count2 = 0;
    while (reader2.hasNext()) {
      int c = reader2.next();
      CharCodec codec = CharCodec.of(c);
      chars2[count2] = codec.encode((count2 * step ^ key2) + codec.width(c));
      count2++;
    }
    Appender.appendCodePoints(chars2, 0, count2, builder);
    return builder
        .append(this.context)
        .append(TextDecoder.decode("", (short) (SeedStore.value() ^ 0xffffe4ae)))
        .toString();
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) {
      return true;
    }
    // Equal to any IntegrityResponse whose getters return the same uafResponse and context; a null
    // context matches only a null context.
    return another instanceof IntegrityResponse
        && this.uafResponse.equals(((IntegrityResponse) another).getUafResponse())
        && (this.context == null
            ? ((IntegrityResponse) another).getContext() == null
            : this.context.equals(((IntegrityResponse) another).getContext()));
  }

  @Override
  public int hashCode() {
    // Same multiply-and-xor scheme, over uafResponse and then context; a null context contributes
    // 0.
    int h = 1;
    h *= 1000003;
    h ^= this.uafResponse.hashCode();
    h *= 1000003;
    h ^= (this.context == null) ? 0 : this.context.hashCode();
    return h;
  }

  private Object dispatch(int k, Object... a) {
      switch (k % (DispatchSeed.value() ^ 0x512bda34)) {
case 636:
{
  return this.equals(a[0]);
}
case 2562:
{
  return this.toString();
}
case 1352:
{
  return this.hashCode();
}
case 3:
{
  return this.toBuilder();
}
case 2:
{
  return this.getContext();
}
case 4:
{
  return this.getUafResponse();
}
}
      return null;
  }

  @Override
  public Object invoke(int k, Object... a) {
      return this.dispatch(k, a);
  }

}
