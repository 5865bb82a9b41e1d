/*
 * An abstract model of an out-of-band response. Gson SerializedName annotations name its JSON keys
 * "data" and "redeem_url". data() wraps rawData through OptionalWrapper. The static dispatcher
 * supplies either a new HttpRequestBuilder for getFactory or an NmaDataTypeAdapter bound to the
 * given Gson for createTypeAdapter.
 */
package app.auth;

import ch.nevis.mobile.sdk.operation.outofband.NmaDataTypeAdapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.net.URI;
import java.util.Optional;

import com.google.gson.annotations.SerializedName;

public abstract class OobResponse {
  @SerializedName("data")
  public abstract String rawData();

  public Optional<String> data() {
    return OptionalWrapper.wrap(rawData());
  }

  public abstract String getServerName();

  @SerializedName("redeem_url")
  public abstract URI getRedeemUrl();

  public static RequestBuilder4 getFactory() {
    return (RequestBuilder4) (dispatchStatic(136120));
  }

  public static TypeAdapter<OobResponse> createTypeAdapter(
      final Gson gson) {
    return (TypeAdapter<OobResponse>) (dispatchStatic(75305,gson));
  }

  /**
   * The branch that builds the adapter reads the Gson instance from args[0]. Any remainder without
   * a case returns null, and both casting callers pass that null on.
   */
  public static Object dispatchStatic(final int opcode, final Object... args) {
    switch(opcode % (EntropySource.nextInt2() ^ 0x512bda34)) {
      case 8:
        return new HttpRequestBuilder();
      case 9:
        Gson gson = (Gson) args[0];
        return new NmaDataTypeAdapter(gson);
      default:
        return null;
    }
  }

  public abstract Object dispatch2(final int opcode, final Object... args);
}
