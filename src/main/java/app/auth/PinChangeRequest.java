/*
 * Collects the inputs for one PIN change and sends them to a PinService. The methods username,
 * pinChanger, onSuccess and onError each store their argument and return this, so calls can chain.
 * execute() then checks that all four are set before it calls the service. All of these except
 * onError go through dispatchVariadic, which reduces a fixed id by a DispatchKey-derived modulus
 * and picks a case. execute must come after every setter; otherwise Objects.requireNonNull throws
 * before the service is reached.
 */
package app.auth;

import java.util.Objects;
import java.util.function.Consumer;

import unnamed.ChangePinCall;
import unnamed.CharShifter;
import unnamed.PinChanger;
import unnamed.PinError;

public class PinChangeRequest implements ChangePinCall {

  private final PinService pinApi;
  private String username;
  private PinChanger pinChanger;
  private Consumer<PinError> errorCallback;
  private Runnable successCallback;

  /**
   * Log tag for the verbose entry written by execute, set once in the static initializer from
   * TextDecoder.
   */
  private static String tag = "";

  static {
    tag =
        TextDecoder.decode(
            "", (short) (PadSource.value() ^ 0xffff9d7c), (short) (PadSource.value() ^ 0xffff9db7));
  }

  public PinChangeRequest(PinService pinApi) {
    // A null service fails here at construction, not later inside execute.
    Objects.requireNonNull(pinApi);
    this.pinApi = pinApi;
  }

  /**
   * Holds the bodies of the chained setters and of execute. An id whose remainder matches no case
   * returns null.
   */
  private Object dispatchVariadic(int id, Object... args) {
    int key = id % (DispatchKey.value() ^ 0x512bda34);
    switch (key) {
      case 1951:
        {
          Runnable successCallback = (Runnable) args[0];
          // Each setter rejects null when it is called, so the checks in execute only catch
          // setters that were never called.
          Objects.requireNonNull(successCallback);
          this.successCallback = successCallback;
          return this;
        }
      case 2033:
        {
          PinChanger pinChanger = (PinChanger) args[0];
          Objects.requireNonNull(pinChanger);
          this.pinChanger = pinChanger;
          return this;
        }
      case 2631:
        {
          String username = (String) args[0];
          Objects.requireNonNull(username);
          this.username = username;
          return this;
        }
      case 651:
        {
          // The verbose log entry is written before any field is validated, so it appears even
          // when validation then fails.
          LogWriter.verbose(
              PinChangeRequest.tag,
              LabelDecoder.decode(
                  "",
                  (short) (MixSource.value() ^ 0xffff965b),
                  (short) (MixSource.value() ^ 0xffffb884)),
              new Object[0]);

          // Fields are checked in the order username, pinChanger, errorCallback, successCallback.
          // The first missing one throws NullPointerException and the service is never called.
          Objects.requireNonNull(
              this.username,
              NoticeDecoder.decode(
                  "",
                  (short) (DispatchKey.value() ^ 0xffffbacf),
                  (short) (DispatchKey.value() ^ 0xffffad18)));

          Objects.requireNonNull(
              this.pinChanger,
              MessageDecoder.decode(
                  "",
                  (short) (MixSource.value() ^ 0xfffffc01),
                  (short) (MixSource.value() ^ 0xffff80de)));

          Objects.requireNonNull(
              this.errorCallback,
              HintDecoder.decode("", (short) (MaskSource.value() ^ 0xffff8fe4)));

          Runnable runnable = this.successCallback;
          // The message for the success-callback check is built code point by code point into a
          // 14-slot array via CharShifter, then passed to requireNonNull.
          short seed = (short) (OffsetSource.value() ^ 0x2ad5);
          int[] codes = new int[14];
          CodePointReader reader = new CodePointReader("");
          int length = 0;
          while (reader.hasMore()) {
            int code = reader.next();
            CharCodec codec = CharCodec.of(code);
            codes[length] = CharShifter.shift(seed, seed, length, codec.width(code), codec);
            length++;
          }
          Objects.requireNonNull(runnable, new String(codes, 0, length));

          // The stored fields are passed rather than the local copy; both hold the same success
          // callback checked just above.
          changePin(this.username, this.pinChanger, this.errorCallback, this.successCallback);

          return null;
        }
    }
    return null;
  }

  private void changePin(
      String username,
      PinChanger pinChanger,
      Consumer<PinError> errorCallback,
      Runnable successCallback) {

    // PinService takes the success callback before the error callback, the reverse of this
    // method's parameter order.
    pinApi.changePin(username, pinChanger, successCallback, errorCallback);
  }

  @Override
  public ChangePinCall username(String username) {
    return (ChangePinCall) dispatchVariadic(11319, username);
  }

  @Override
  public void execute() {
    dispatchVariadic(142555);
  }

  @Override
  public ChangePinCall pinChanger(PinChanger pinChanger) {
    return (ChangePinCall) dispatchVariadic(30993, pinChanger);
  }

  @Override
  public ChangePinCall onError(Consumer<PinError> errorCallback) {
    Objects.requireNonNull(errorCallback);
    // Unlike the other setters, onError stores the callback directly, after passing it through
    // ConsumersKt.cast, without going through the dispatcher.
    this.errorCallback = ConsumersKt.cast(errorCallback);
    return this;
  }

  @Override
  public ChangePinCall onSuccess(Runnable successCallback) {
    return (ChangePinCall) dispatchVariadic(167023, successCallback);
  }

  public Object dispatch(int id, Object... args) {
    return dispatchVariadic(id, args);
  }
}
