/*
 * A chainable AuthOperation that collects a payload, request headers and three listeners, then
 * passes them all to a ChannelProcessor when execute runs. The payload and header setters go
 * through executeInternal with fixed selectors, while the listener setters store their argument
 * directly. Before execute, a payload and an error listener must be set, plus at least one of the
 * registration or authentication listeners. If only one of those two is set, the other is filled
 * with a default consumer before processing. The static initializer builds logTag once, and the
 * flow's verbose logging uses it.
 */
package app.auth;

import java.util.Objects;
import java.util.function.Consumer;

import unnamed.AuthOperation;
import unnamed.AuthenticationResult;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.HeadersOperation;
import unnamed.FailureResult;
import unnamed.OperationPayload;
import unnamed.RegistrationOptions;
import unnamed.AuthenticationBuilder;
import unnamed.StringHelper;

/**
 * Every setter overwrites its field. The last value set before execute is the one passed to the
 * processor.
 */
public class AuthFlow2 implements AuthOperation { private static String logTag = ""; private final ChannelProcessor processor; private OperationPayload payload; private RegistrationOptions headers; private Consumer<AuthenticationBuilder> registrationListener; private Consumer<AuthenticationResult> authListener; private Consumer<FailureResult> errorListener;

 static { short base = (short) (KeyProviderC.value() ^ 0xFFFFAF67); short step = (short) (KeyProviderC.value() ^ 0xFFFFA372); int[] tagChars = new int[25];
   // The log tag is built code point by code point from KeyProviderC values and the KeyTable
   // entries cycled by index. The buffer holds up to 25.
   CharCursor cursor = new CharCursor("");
   int count = 0;

   while (cursor.hasNext()) { int ch = cursor.nextChar(); CodePointType type = CodePointType.of(ch); int width = type.width(ch); short[] table = KeyTable.values; tagChars[count] = type.encode(width - (table[count % table.length] ^ count * step + base)); count++; }

   logTag = new String(tagChars, 0, count); }

 /**
  * Headers start as an empty pair list, so execute always has headers to pass even if no header
  * setter is called.
  */
 public AuthFlow2(ChannelProcessor processor) { String[] noPairs = new String[0]; int flags = RegistrationOptions.FLAGS; this.headers = ValueListFactory.ofPairs(noPairs); Objects.requireNonNull(processor); this.processor = processor; }

 /**
  * Each selector remainder picks one action: store headers, run the flow, store the payload, or
  * forward to setHeaders. Unknown remainders return null.
  */
 private Object executeInternal(int selector, Object... args) {
    int index = selector % (EntropySource.nextInt2() ^ 0x512BDA34);
    Object result;
    switch (index) {
      case 1:
        RegistrationOptions newHeaders = (RegistrationOptions) args[0];
        // The null check runs before assignment, so a rejected call leaves the previous headers in
        // place.
        Objects.requireNonNull(newHeaders);
        this.headers = newHeaders;
        result = this;
        break;
      case 651:
        AppLogger.verbose(logTag, StringDecryptorF.decodeString("",
            (short) (SeedGenerator.getIntValue() ^ 0x5DD0)), new Object[0]);
        // Execution stops here with a NullPointerException when no payload has been set, before
        // anything reaches the processor.
        Objects.requireNonNull(this.payload,
            MethodNameTable.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x7CD7)));
        Consumer<FailureResult> errors = this.errorListener;
        short seed = (short) (SeedGenerator.getIntValue() ^ 0x4CCA);
        int[] messageChars = new int[18];
        CharCursor messageCursor = new CharCursor("");
        int messageCount = 0;
        while (messageCursor.hasNext()) {
          int ch = messageCursor.nextChar();
          CodePointType type = CodePointType.of(ch);
          messageChars[messageCount] = CharDecoderD.combine(seed, messageCount, type.width(ch), type);
          messageCount++;
        }

        // The error listener is mandatory; its absence throws with the built message.
        Objects.requireNonNull(errors, new String(messageChars, 0, messageCount));
        Consumer<AuthenticationBuilder> registration = this.registrationListener;
        // Without any result listener the flow only reports the misuse.
        if (registration == null && this.authListener == null) {
          // This path only prints a message through StringHelper and returns null. Nothing is
          // thrown and the processor is not called.
          short first = (short) (KeyStream.getIntValue() ^ 0xFFFFDD6C);
          short second = (short) (KeyStream.getIntValue() ^ 0xFFFFF0CD);
          int[] failureChars = new int[80];
          CharCursor failureCursor = new CharCursor("");
          int failureCount = 0;

          while (failureCursor.hasNext()) {
            int ch = failureCursor.nextChar();
            CodePointType type = CodePointType.of(ch);
            failureChars[failureCount] = CharDecoder.combineWide(first, failureCount, type.width(ch), second, type);
            ++failureCount;
          }

          StringHelper.printCodePoints(0, failureCount, failureChars);
          return null;
        }

        if (registration == null) {
          // The default is stored in the field, so later executions reuse it instead of building a
          // new one.
          this.registrationListener = new FailingConsumer();
        }

        Consumer<AuthenticationResult> authentication = this.authListener;
        if (authentication == null) {
          // A missing authentication listener becomes an ErrorThrower2, kept in the field for
          // later runs.
          authentication = new ErrorThrower2();
          this.authListener = authentication;
        }

        // The processor receives the current field values. Listeners changed after this call apply
        // only to a later execute.
        this.processor
            .process(this.payload, this.headers, this.registrationListener, authentication,
                this.errorListener);
        result = null;
        break;
      case 2015:
        OperationPayload newPayload = (OperationPayload) args[0];
        Objects.requireNonNull(newPayload);
        this.payload = newPayload;
        result = this;
        break;
      case 2248:
        // Forwards to setHeaders, which dispatches again with its own selector.
        result = this.setHeaders((RegistrationOptions) args[0]);
        break;
      default:
        result = null;
    }

    return result;
  }

  @Override
  public void execute() { this.executeInternal(226539); }

  @Override
  public AuthOperation onAuthentication(Consumer<AuthenticationResult> listener) {
    Objects.requireNonNull(listener);
    // The listener passes through ConsumerCast8 and replaces any earlier one. A null listener is
    // rejected before the field changes.
    this.authListener = ConsumerCast8.asConsumer(listener);
    return this;
  }

  @Override
  public AuthOperation onError(Consumer<FailureResult> listener) {
    Objects.requireNonNull(listener);
    this.errorListener = ConsumerCast14.cast(listener);
    return this;
  }

  @Override
  public AuthOperation onRegistration(Consumer<AuthenticationBuilder> listener) {
    Objects.requireNonNull(listener);
    this.registrationListener = ConsumerCasts.asConsumer(listener);
    return this;
  }

  @Override
  public AuthOperation payload(OperationPayload payload) { return (AuthOperation) this.executeInternal(100479, payload); }

  /**
   * The returned operation is cast to HeadersOperation.
   */
  @Override
  public HeadersOperation requestHeaders(RegistrationOptions headers) { return (HeadersOperation) this.executeInternal(236824, headers); }

  public AuthOperation setHeaders(RegistrationOptions headers) { return (AuthOperation) this.executeInternal(92673, headers); }

  public Object dispatch(int selector, Object... args) { return this.executeInternal(selector, args); }
}
