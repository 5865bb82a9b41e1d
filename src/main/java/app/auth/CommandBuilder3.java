package app.auth;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.CharDecoderE;
import unnamed.KeyEncoding;

/**
 * Builds an AppRequest for an authenticator request from its Environment argument and an
 * environment string, digesting some fields with the injected Argon2Hasher. buildCommand routes
 * through dispatch with a fixed code, and dispatch handles only remainder 1. A null or empty
 * environment string is logged and rejected with FidoException; a request argument that is not an
 * Environment is logged and yields null. The static dispatchStatic builds IllegalStateException
 * instances with decoded messages.
 */
public class CommandBuilder3 {
    private final Argon2Hasher hasher;

    public CommandBuilder3(Argon2Hasher algorithm) {
        this.hasher = algorithm;
    }

    public AppRequest buildCommand(AuthenticatorRequest request, String envInfo) throws FidoException {
        try {
            return (AppRequest) dispatch(127425, request, envInfo);
        } catch (FidoException | RuntimeException e) {
            throw e;
        } catch (Throwable e) {
            ThrowUtils.sneakyThrow(e);
            return null;
        }
    }

    public Object dispatch(int code, Object... args) throws Throwable {
        AppRequest com16Command;
        int i = code % (ConstantProvider.nextInt2() ^ 0x512bda34);
        if (i == 1) {
            AuthenticatorRequest getAssertionRequest = (AuthenticatorRequest) args[0];
            String str = (String) args[1];
            if (!StringUtils.isNullOrEmpty(str)) {
                // The authenticator index becomes the builder's limit. OptionalThrow2 takes it
                // from the request, with an AuthenticatorSupplier for the absent case.
                int intValue = ((Integer) OptionalThrow2.orThrow(getAssertionRequest.authenticatorIndex(),
                        new AuthenticatorSupplier())).intValue();
                // An absent request argument becomes null, fails the instanceof test and takes the
                // logging branch that returns null.
                RequestArgument argument = (RequestArgument) OptionalOrElse.orElse(getAssertionRequest.requestArgument(), null);
                if (argument instanceof Environment) {
                    Environment environment = (Environment) argument;
                    String plainData = environment.region();
                    Charset charset = StandardCharsets.UTF_8;
                    // Region and label bytes are used as they are, while the endpoint and the
                    // environment string are digested first; all of them are encoded as UTF-8.
                    byte[] plainBytes = plainData.getBytes(charset);
                    byte[] hashedBytes = this.hasher.digestBytes(environment.endpoint().getBytes(charset));
                    byte[] extraBytes = environment.label().getBytes(charset);
                    Alias options = environment.alias();
                    byte[] hashedEnvInfo = this.hasher.digestBytes(str.getBytes(charset));
                    RequestBuilder18 builder = AppRequest.defaultConfig().setLimit(intValue);
                    KeyEncoding k = KeyEncoding.DEFAULT;
                    // The chain sets start = region bytes, prefix = digested endpoint, end = label
                    // bytes, handler = alias and filter = digested environment string, then
                    // getOptions produces the command.
                    com16Command = builder
                            .setStart(KeyEncoding.Companion.of(plainBytes))
                            .setPrefix(KeyEncoding.Companion.of(hashedBytes))
                            .setEnd(KeyEncoding.Companion.of(extraBytes))
                            .setHandler(options)
                            .setFilter(KeyEncoding.Companion.of(hashedEnvInfo))
                            .getOptions();
                } else {
                    LogForwarder.log(ReflectionHelper3.decodeString("",(short) (SeedSource.nextInt3() ^ 0x7ac1),(short)(SeedSource.nextInt3() ^ 0x225f)), getAssertionRequest.requestArgument());
                    return null;
                }
            } else {
                // This branch runs when the environment string is null or empty. The decoded
                // message is logged under the class tag and then carried by the thrown
                // FidoException with Command.INVALID.
                String logTag = tag;
                Object[] d = new Object[0];
                short nextRand = (short) (ConstantPool.hashSeed() ^ 0x48f0);
                int[] chars = new int[23];
                CharCursor decoder = new CharCursor("");
                int i3 = 0;
                while (decoder.hasNext()) {
                    int cp = decoder.nextChar();
                    CodePointType cpType = CodePointType.of(cp);
                    chars[i3] = CharDecoderE.decode(nextRand, i3, cpType.width(cp), cpType);
                    i3++;
                }
                String message = new String(chars, 0, i3);
                LogWriter.debug(logTag, message, d);
                throw new FidoException(Command.INVALID, message);
            }
        } else {
            return null;
        }
        return com16Command;
    }

    /**
     * The static block below replaces this default, so tag holds the decoded value before any
     * instance logs with it.
     */
    private static String tag = "";

    static {
        tag = TagDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x228e), (short) (SeedSource.nextInt3() ^ 0x5f77));
    }

    private static IllegalStateException newIllegalState() {
        return (IllegalStateException) dispatchStatic(89781);
    }

    // Dispatches on the code modulo a runtime key.
    public static Object dispatchStatic(int code, Object... args) {
        int i1 = code % (ConstantProvider.nextInt2() ^ 0x512bda34);
        // Remainder 5 builds an IllegalStateException with a decoded message, remainder 2
        // delegates to newIllegalState, and every other remainder returns null.
        if (i1 != 2) {
            if (i1 != 5) {
                return null;
            }
            short nextRand = (short) (KeyStream.getIntValue() ^ 0xffffa8dc);
            int[] chars = new int[62];
            CharCursor decoder = new CharCursor("");
            int i = 0;
            while (decoder.hasNext()) {
                int cp = decoder.nextChar();
                CodePointType cpType = CodePointType.of(cp);
                // Each message code point is its width plus (nextRand ^ i), re-encoded by the code
                // point type.
                chars[i] = cpType.encode((nextRand ^ i) + cpType.width(cp));
                i++;
            }
            return new IllegalStateException(new String(chars, 0, i));
        }
        return newIllegalState();
    }

    public static IllegalStateException illegalState() {
        return (IllegalStateException) dispatchStatic(72402);
    }
}
