package app.auth;

import java.nio.charset.StandardCharsets;
import java.util.Optional;

import unnamed.KeyEncoding;
import unnamed.FlagMixerE;

public class CommandBuilder {

    private final Argon2Hasher cipher;
    private final Base64Codec codec;
    private static String logTag = "";

    static {
    String encrypted = "";

    logTag = StringDecoder.decode(encrypted, (short) (SeedGenerator.getIntValue() ^ 0x6132));
    }

    public CommandBuilder(Argon2Hasher cipher, Base64Codec codec) {
        this.cipher = cipher;
        this.codec = codec;
    }

    private static boolean getRemoveAuthenticatorSettings(AuthenticatorRequest request) {
        return ((Boolean) handleStatic(237477, request));
    }

    private Object handle(int n, Object... args) throws FidoException {
        switch (n % (DispatchSeed.value() ^ 0x512bda34)) {
            case 1 -> {
                AuthenticatorRequest request = ((AuthenticatorRequest) args[0]);
                String pin = ((String) args[1]);

                if (!StringUtils.isNullOrEmpty(pin)) {
                    int index = OptionalOrThrow7.getOrThrow(request.authenticatorIndex(), new ObjectSupplier4());
                    Hook opt = (Hook) OptionalDefaults11.orElseValue(request.requestArgument(), null);
                    if (opt instanceof KeyValuePair2 arg) {
                        byte[] cdh = arg.getValue().getBytes(StandardCharsets.UTF_8);
                        String credId = arg.getName();
                        byte[] credIdBytes = codec.decode(credId);
                        byte[] pinBytes = cipher.digestBytes(pin.getBytes(StandardCharsets.UTF_8));
                        boolean removeAuthenticatorSettings = getRemoveAuthenticatorSettings(request);
                        ExpressionBuilder builder = TlvAuthenticatorState.builder().withInt(index);
                        KeyEncoding defaultEncoding = KeyEncoding.DEFAULT;
                        return builder.compose(KeyEncoding.Companion.of(cdh)).withArg(KeyEncoding.Companion.of(credIdBytes)).combine(KeyEncoding.Companion.of(pinBytes)).withBool(removeAuthenticatorSettings).build();
                    }
                    short key = (short) (MersenneTwister.nextInt() ^ 0xffffffd8);
                    short step = (short) (MersenneTwister.nextInt() ^ 0xffff88f2);
                    int[] chars = new int[47];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        CharCodec charCodec = CharCodec.of(c);
                        int value = charCodec.width(c);
                        short[] table = KeyTable.values;
                        chars[length] = charCodec.encode(value - (table[length % table.length] ^ length * step + key));
                        length++;
                    }
                    LogForwarder.log(new String(chars, 0, length), request.requestArgument());
                    return null;
                } else {
                    String s = logTag;
                    Object[] objectArray = new Object[0];
                    String str = MessageDecoder.decode("", (short) (KeyStream.getIntValue() ^ 0xfffff836));
                    AppLogger.debug(s, str, objectArray);
                    throw new FidoException(Command.MISSING_PIN, str);
                }
            }

        }
        return null;
    }

    private static IllegalStateException createIllegalState() {
        return ((IllegalStateException) handleStatic(173766));
    }

    public static Object handleStatic(int n, Object... args) {
        switch (n % (DispatchSeed.value() ^ 0x512bda34)) {
            case 6 -> {
                return new IllegalStateException(TextDecoder.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffc0d9)));
            }
            case 2 -> {
                return createIllegalState();
            }
            case 5 -> {
                // The setting defaults to true unless the request carries an explicit value.
                for (ClientSettings cf : ((AuthenticatorRequest) args[0]).getRequirements()) {
                    Optional<String> data = cf.data();
                    short key = (short) (RandomGenerator.seedInt() ^ 0x55d3);
                    int[] chars = new int[34];
                    CharStream stream = new CharStream("");
                    int length = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        CharCodec charCodec = CharCodec.of(c);
                        chars[length] = FlagMixerE.decode(key, key, length, charCodec.width(c), charCodec);
                        length++;
                    }
                    String name = new String(chars, 0, length);
                    if (name.equals(cf.getName()) && OptionalPresence36.isPresent(data)) {
                        return Boolean.parseBoolean(OptionalGetter10.valueOf(data));
                    }
                }
                return true;
            }

        }

        return null;
    }

    public static IllegalStateException illegalState() {
        return ((IllegalStateException) handleStatic(147698));
    }

    public TlvAuthenticatorState buildCommand(AuthenticatorRequest request, String pin) throws FidoException {
        return ((TlvAuthenticatorState) handle(107153, request, pin));
    }

    public Object dispatch(int i, Object... args) throws FidoException {
        return handle(i, args);
    }
}
