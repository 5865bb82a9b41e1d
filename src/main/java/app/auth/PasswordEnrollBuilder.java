/*
 * Collects a password, a PasswordEnroller policy, a success Runnable and an error Consumer, then
 * passes them to DeviceKeyStore.enrollPassword when execute runs. The setters other than onError,
 * and execute itself, go through dispatch, which reduces the selector modulo a runtime value from
 * EntropySource before picking a case. Each setter rejects null at once, and execute rejects any
 * of the four values still unset, so all must be set before executing. The static label is the log
 * tag for the message execute writes.
 */
package app.auth;

import java.util.Objects;
import java.util.function.Consumer;

import unnamed.CharDecoderA;
import unnamed.CharDecoder;
import unnamed.PasswordEnroller;
import unnamed.CallBuilder;

public class PasswordEnrollBuilder implements CallBuilder
{
    /**
     * Set once during class initialisation, so it is ready before any instance logs.
     */
    private static String label;
    private final DeviceKeyStore enroller;
    private String password;
    private PasswordEnroller policy;
    private Runnable onSuccess;
    private Consumer<ErrorInfo4> errorHandler;
    
    public PasswordEnrollBuilder(final DeviceKeyStore enroller) {
        this.enroller = Objects.requireNonNull(enroller);
    }
    
    public PasswordEnrollBuilder setUsername(final String s) {
        // The String argument matches the only case that takes a String, which stores it in
        // password, the first argument later given to enrollPassword.
        return (PasswordEnrollBuilder)this.dispatch(246164, s);
    }
    
    public PasswordEnrollBuilder setPolicy(final PasswordEnroller policy) {
        return (PasswordEnrollBuilder)this.dispatch(191139, policy);
    }
    
    public PasswordEnrollBuilder setOnSuccess(final Runnable runnable) {
        return (PasswordEnrollBuilder)this.dispatch(75298, runnable);
    }
    
    public PasswordEnrollBuilder onError(final Consumer<ErrorInfo4> consumer) {
        Objects.requireNonNull(consumer);
        // Unlike the other setters, this one assigns the field directly instead of going through
        // dispatch.
        this.errorHandler = ConsumerCast11.cast(consumer);
        return this;
    }
    
    @Override
    public void execute() {
        this.dispatch(188891, new Object[0]);
    }
    
    private Object dispatch(final int n, final Object... array) {
        switch (n % (EntropySource.nextInt2() ^ 0x512BDA34)) {
            case 2: {
                this.onSuccess = Objects.requireNonNull((Runnable)array[0]);
                return this;
            }
            case 3: {
                this.policy = Objects.requireNonNull((PasswordEnroller)array[0]);
                return this;
            }
            case 4: {
                this.password = Objects.requireNonNull((String)array[0]);
                return this;
            }
            case 651: {
                // Logs, then checks password, policy, error handler and success callback in that
                // order. The first null found throws NullPointerException with its decoded
                // message, so enrollPassword is never reached with a missing value.
                AppLogger.verbose(PasswordEnrollBuilder.label, ReflectionHelper2.decodeString("", (short)(SeedGenerator.getIntValue() ^ 0x139F)), new Object[0]);
                Objects.requireNonNull(this.password, NativeLoader.decodeText("", (short)(SeedMixer.hashSeed() ^ 0xBEA)));
                Objects.requireNonNull(this.policy, NetworkUtil.decodeString("", (short)(SeedSource.nextInt3() ^ 0x23E8), (short)(SeedSource.nextInt3() ^ 0x6964)));
                final Consumer<ErrorInfo4> consumer = this.errorHandler;
                // decode the message for a missing error handler
                short handlerKey = (short)(KeyStream.getIntValue() ^ 0xFFFFD73E);
                short handlerMask = (short)(KeyStream.getIntValue() ^ 0xFFFFE08D);
                int[] handlerChars = new int[18];
                CharCursor handlerCursor = new CharCursor("");
                int handlerLength = 0;
                while (handlerCursor.hasNext()) {
                    int codePoint = handlerCursor.nextChar();
                    CodePointType type = CodePointType.of(codePoint);
                    handlerChars[handlerLength] = CharDecoderA.decodeChar(handlerKey, handlerLength, type.width(codePoint), handlerMask, type);
                    handlerLength++;
                }
                Objects.requireNonNull(consumer, new String(handlerChars, 0, handlerLength));
                final Runnable runnable = this.onSuccess;
                // decode the message for a missing success callback
                short successKey = (short)(RandomSource.nextInt() ^ 0xFFFFE432);
                short successMask = (short)(RandomSource.nextInt() ^ 0xFFFF8705);
                int[] successChars = new int[14];
                CharCursor successCursor = new CharCursor("");
                int successLength = 0;
                while (successCursor.hasNext()) {
                    int codePoint = successCursor.nextChar();
                    CodePointType type = CodePointType.of(codePoint);
                    successChars[successLength] = CharDecoder.decodeChar(successKey, successLength, type.width(codePoint), successMask, type);
                    successLength++;
                }
                Objects.requireNonNull(runnable, new String(successChars, 0, successLength));
                // These fields are the same values checked above, since nothing reassigns them in
                // between.
                this.enroller.enrollPassword(this.password, this.policy, this.onSuccess, this.errorHandler);
                return null;
            }
            default: {
                return null;
            }
        }
    }
    
    /**
     * Gives outside callers the same selector-based entry point, with the same modulo reduction.
     */
    public Object invoke(final int n, final Object... array) {
        return this.dispatch(n, array);
    }
    
    static {
        PasswordEnrollBuilder.label = "";
        PasswordEnrollBuilder.label = ReflectionUtils2.decodeString("", (short)(RandomSource.nextInt() ^ 0xFFFFBA6C));
    }
}
