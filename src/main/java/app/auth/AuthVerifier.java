/*
 * Verifies the user with the device passcode, on top of BiometricAuthenticator3. verifyUser starts
 * a CallbackRunner6 on the dispatcher's background worker, then waits on a CredentialPrompt for up
 * to the timeout given by TimeoutProvider. After the wait it returns one of three things: a
 * timeout error, an unavailable result when the prompt offers no passcode options, or the result
 * of listening for authentication with a ModelFactory built from those options and the signed
 * payload. The static dispatch makes the verifyDevicePasscode call, wrapping the policy in an
 * AuthenticatorHolder. Instance selectors without a case fall through to the superclass dispatch.
 */
package app.auth;

import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import unnamed.AuthenticatorPolicy;
import unnamed.CharDecoderE;
import unnamed.ContextHolder;
import unnamed.DevicePasscodeUserVerifier;
import unnamed.PromptOptions;
import unnamed.StatusCode;

public class AuthVerifier extends BiometricAuthenticator3<ModelFactory> {
  private static String storageKey = "";
  private final TimeoutProvider store;
  private final Dispatcher scheduler;

  public AuthVerifier(TokenInfo tokenInfo, BiometricAuthenticator2<ModelFactory> authenticator, TimeoutProvider timeouts,
      ContextHolder<KeySource> keySource, Registrar registrar, Dispatcher dispatcher) {
    super(tokenInfo, authenticator, keySource, registrar, dispatcher);
    this.store = timeouts;
    this.scheduler = dispatcher;
  }

  private static void invokeVerify(DevicePasscodeUserVerifier authenticator, AuthenticatorPolicy policy, CredentialPrompt prompt) {
    // Forwards to dispatchStatic with a fixed selector.
    dispatchStatic(196941, authenticator, policy, prompt);
  }

  private Object verifyInternal(int selector, Object... args) {
    int index = selector % (EntropySource.nextInt2() ^ 0x512BDA34);
    switch (index) {
      case 4:
        ComponentFactory factory = (ComponentFactory) args[0];
        SignedPayload signedPayload = (SignedPayload) args[1];
        // The timeout is requested in nanoseconds, and the same unit is passed to awaitReadyFor so
        // the amount and unit agree.
        TimeUnit unit = TimeUnit.NANOSECONDS;
        DevicePasscodeUserVerifier authenticator = factory.getMetrics();
        // The same delegate backs the prompt and is later given to listenForAuthentication, so
        // both steps share one delegate.
        PausableAuthDelegate delegate = new PausableAuthDelegate();
        CredentialPrompt prompt = new CredentialPrompt(delegate);
        AuthenticatorPolicy client = this.getClient();
        // The passcode check runs in the background; wait here until it is ready or times out.
        this.scheduler.runInBackground(new CallbackRunner6(authenticator, client, prompt));

        try {
          // A false result means the prompt was not ready in time. The message is prefix plus the
          // key store's AAID plus a suffix; it is logged and returned as a TIMEOUT error.
          if (!prompt.awaitReadyFor(this.store.getTimeoutIn(unit), unit)) {
            StringBuilder builder = new StringBuilder();
            String prefix = ClassNameDecoderB.decodeString("",
                (short) (SeedGenerator.getIntValue() ^ 0x1F62),
                (short) (SeedGenerator.getIntValue() ^ 0x789C));
            StringBuilder described = builder.append(prefix).append(this.getKeyStore().getAaid());
            short seed = (short) (KeyProviderC.value() ^ 0xFFFFA0ED);
            int[] suffixChars = new int[1];
            CharCursor suffixCursor = new CharCursor("");
            int suffixCount = 0;
            while (suffixCursor.hasNext()) {
              int ch = suffixCursor.nextChar();
              CodePointType type = CodePointType.of(ch);
              suffixChars[suffixCount] = CharDecoderE.combine(seed, suffixCount, type.width(ch), type);
              suffixCount++;
            }

            String suffix = new String(suffixChars, 0, suffixCount);
            String message = described.append(suffix).toString();
            AppLogger.verbose(storageKey, message);
            return AuthResult.fromError(StatusCode.TIMEOUT, message);
          }
        } catch (InterruptedException interrupted) {
          // An interrupted wait is handed to onInterrupted, and whatever that returns becomes the
          // result.
          return this.onInterrupted(interrupted);
        }

        Optional<PromptOptions> options = prompt.devicePasscodePromptOptions();
        // Present options lead to a model carrying the options and the signed payload. Absent
        // options lead to the UNAVAILABLE result below.
        if (OptionalIsPresent7.isPresent(options)) {
          ModelFactory model = ModelFactory.createModel()
              .withPromptOptions((PromptOptions) OptionalValues.unwrap(options))
              .withSignedPayload(signedPayload)
              .build();
          // The authenticator is null-checked before it is wrapped in the CredentialsCallback.
          Objects.requireNonNull(authenticator);
          return this.listenForAuthentication(model, new CredentialsCallback(authenticator), delegate);
        } else {
          String tag = storageKey;
          short base = (short) (KeyStream.getIntValue() ^ 0xFFFFFF40);
          short step = (short) (KeyStream.getIntValue() ^ 0xFFFF86E9);
          int[] noticeChars = new int[37];
          CharCursor noticeCursor = new CharCursor("");
          int noticeCount = 0;
          while (noticeCursor.hasNext()) {
            int ch = noticeCursor.nextChar();
            CodePointType type = CodePointType.of(ch);
            noticeChars[noticeCount] = type.encode(type.width(ch) - (noticeCount * step ^ base));
            noticeCount++;
          }
          AppLogger.verbose(tag, new String(noticeChars, 0, noticeCount));
          return AuthResult.of(StatusCode.UNAVAILABLE);
        }
      case 2863:
        // Returns the value of the DEVICE_PASSCODE constant.
        return AuthenticatorConstants.DEVICE_PASSCODE.value;
      default:
        // The already reduced index, not the original selector, is what the superclass receives.
        return super.dispatch(index, args);
    }
  }

  public static Object dispatchStatic(int selector, Object... args) {
    Object result = null;
    // One remainder forwards to invokeVerify, which dispatches again; another performs the
    // passcode verification; every other remainder returns null.
    switch (selector % (EntropySource.nextInt2() ^ 0x512BDA34)) {
      case 10:
        invokeVerify((DevicePasscodeUserVerifier) args[0], (AuthenticatorPolicy) args[1], (CredentialPrompt) args[2]);
        return null;
      case 13:
        DevicePasscodeUserVerifier authenticator = (DevicePasscodeUserVerifier) args[0];
        AuthenticatorPolicy policy = (AuthenticatorPolicy) args[1];
        CredentialPrompt prompt = (CredentialPrompt) args[2];
        AuthenticatorHolder holder;
        holder = AuthenticatorHolder.of(policy);
        authenticator.verifyDevicePasscode(holder, prompt);
        return result;
      default:
        return result;
    }
  }

  public static void verifyPasscode(DevicePasscodeUserVerifier authenticator, AuthenticatorPolicy policy, CredentialPrompt prompt) {
    // Routes through dispatchStatic with its own fixed selector.
    dispatchStatic(237482, authenticator, policy, prompt);
  }

  @Override
  public AttestationInfo verifyUser(ComponentFactory factory, SignedPayload signedPayload) {
    return (AttestationInfo) this.verifyInternal(217204, factory, signedPayload);
  }

  @Override
  public Object dispatch(int selector, Object... args) { return this.verifyInternal(selector, args); }

  @Override
  public int getRetryCount() {
    return (Integer) this.verifyInternal(78159);
  }

  static {
    // Set once at class initialization; used as the tag for this class's verbose logs.
    storageKey = SystemUtil.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x263D));
  }
}
