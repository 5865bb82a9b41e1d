/*
 * Collects a name, PIN enrollment options, and success and error callbacks through chained
 * setters. execute() then checks that all four are set and passes them to enrollPin on the
 * DeviceKeyStore given at construction. The setters and execute route through dispatchInternal,
 * which picks a case from the command modulo a divisor derived from DispatchKey.value(); only
 * onError assigns its field directly. execute does not clear the fields, so the builder can run
 * again with the same values or be changed before another run. A static log tag is built once when
 * the class loads and is shared by every instance.
 */
package app.auth;

import java.util.Objects;
import java.util.function.Consumer;

import unnamed.PinEnroller;
import unnamed.Command;
import unnamed.DebugLog;
import unnamed.ShiftDecoder;
import unnamed.XorDecoder;

/**
 * Builder for Pin enrollment flow.
 */

public class PinEnrollmentBuilder implements Command {
    private final DeviceKeyStore manager;
    private String name;
    private PinEnroller options;
    private Runnable successCallback;
    private Consumer<ErrorInfo4> errorCallback;
    private static String tag = "";

    static {
        short key = (short) (SeedMixer.value() ^ 0x1336);
        short mask = (short) (SeedMixer.value() ^ 0x41ab);
        int[] codes = new int[13];
        CodeReader reader = new CodeReader("");
        int length = 0;
        while (reader.hasNext()) {
            int code = reader.next();
            CharCodec codec = CharCodec.of(code);
            codes[length] = ShiftDecoder.decode(key, length, codec.width(code), mask, codec);
            length++;
        }
        tag = new String(codes, 0, length);
    }

    public PinEnrollmentBuilder(DeviceKeyStore manager) {
        // A null manager fails here with a NullPointerException, so execute can call enrollPin on
        // it without a check.
        this.manager = Objects.requireNonNull(manager);
    }

    public PinEnrollmentBuilder withName(String name) {
        return (PinEnrollmentBuilder) dispatchInternal(225892, name);
    }

    public PinEnrollmentBuilder withOptions(PinEnroller options) {
        return (PinEnrollmentBuilder) dispatchInternal(165075, options);
    }

    public PinEnrollmentBuilder onSuccess(Runnable successCallback) {
        return (PinEnrollmentBuilder) dispatchInternal(222994, successCallback);
    }

    public PinEnrollmentBuilder onError(Consumer<ErrorInfo4> errorCallback) {
        // The callback is checked for null first and then wrapped by
        // UncheckedConsumers.asConsumer; enrollPin later receives the wrapper, not the original
        // argument.
        this.errorCallback = UncheckedConsumers.asConsumer(Objects.requireNonNull(errorCallback));
        return this;
    }

    @Override
    public void execute() {
        dispatchInternal(64363);
    }

    public Object dispatch(int command, Object... arguments) {
        return dispatchInternal(command, arguments);
    }

    // Routes a command code to the member selected by the runtime dispatch key.
    private Object dispatchInternal(int command, Object... arguments) {
        switch (command % (DispatchKey.value() ^ 0x512bda34)) {
                case 3: {
                    // Each setter case rejects null with requireNonNull before assigning, so a
                    // failed call throws and leaves the earlier value in place. A successful call
                    // returns this for chaining.
                    options = Objects.requireNonNull((PinEnroller) (arguments[0]));
                    return this;
                }
                case 651: {
                    // Case 651 carries out execute. It logs first, then checks name, options, the
                    // error callback and the success callback in that order, each with its own
                    // message. The first missing value is the one reported, and enrollPin is
                    // reached only when all four are set.
                    String logTag = PinEnrollmentBuilder.tag;
                    Object[] logArgs = new Object[0];
                    short logKey = (short) (EntropySource.value() ^ 0x4f0);
                    short logMask = (short) (EntropySource.value() ^ 0x3072);
                    int[] logCodes = new int[29];
                    CodeReader logReader = new CodeReader("");
                    int logLength = 0;
                    while (logReader.hasNext()) {
                        int code = logReader.next();
                        CharCodec codec = CharCodec.of(code);
                        logCodes[logLength] = XorDecoder.decode(logKey, logLength, codec.width(code), logMask, codec);
                        logLength++;
                    }
                    DebugLog.log(logCodes, 0, logLength, logTag, logArgs);
                    Objects.requireNonNull(name, MessageCipher.decode("",
                            (short) (RandomSeed.value() ^ 0x7b29),
                            (short) (RandomSeed.value() ^ 0x491)));
                    PinEnroller currentOptions = options;
                    short optionsKey = (short) (MaskSource.value() ^ 0xffffad38);
                    int[] optionsCodes = new int[16];
                    CodeReader optionsReader = new CodeReader("");
                    int optionsLength = 0;
                    while (optionsReader.hasNext()) {
                        int code = optionsReader.next();
                        CharCodec codec = CharCodec.of(code);
                        // Each stored value is the width minus (optionsKey XOR position); for
                        // example, key 6 at position 3 lowers the width by 5.
                        optionsCodes[optionsLength] = codec.encode(codec.width(code) - (optionsKey ^ optionsLength));
                        optionsLength++;
                    }
                    Objects.requireNonNull(currentOptions, new String(optionsCodes, 0, optionsLength));
                    Consumer<ErrorInfo4> currentErrorCallback = errorCallback;
                    short errorKey = (short) (EntropySource.value() ^ 0x4dc7);
                    int[] errorCodes = new int[18];
                    CodeReader errorReader = new CodeReader("");
                    int errorLength = 0;
                    while (errorReader.hasNext()) {
                        int code = errorReader.next();
                        CharCodec codec = CharCodec.of(code);
                        errorCodes[errorLength] = XorDecoder.decode(errorKey, errorKey, errorLength, codec.width(code), codec);
                        errorLength++;
                    }
                    Objects.requireNonNull(currentErrorCallback, new String(errorCodes, 0, errorLength));
                    Objects.requireNonNull(successCallback, LabelCipher.decode("",
                            (short) (RandomSeed.value() ^ 0xc50),
                            (short) (RandomSeed.value() ^ 0x5022)));
                    // enrollPin reads the fields rather than the local copies; nothing between the
                    // checks and this call changes them within this method.
                    manager.enrollPin(name, options, successCallback, errorCallback);
                    return null;
                }
                case 2: {
                    successCallback = Objects.requireNonNull((Runnable) (arguments[0]));
                    return this;
                }
                case 4: {
                    name = Objects.requireNonNull((String) (arguments[0]));
                    return this;
                }
                default:
                    // Commands whose remainder has no case do nothing and return null.
                    return null;
        }
    }


}
