/*
 * Holds two names and a RegistrationInput as an immutable MobileDeviceSource. The accessors,
 * equals, hashCode and toString all go through one private handle method. Each of those methods
 * passes a fixed integer code, and handle reduces it by a run-time divisor and branches on the
 * remainder to return a field, build the text form, compute the hash or run the equality test.
 * equals passes its argument in the varargs array, while the other methods pass none. The public
 * dispatch method gives outside callers the same entry point.
 */
package app.auth;

import unnamed.CharDecoderD;
import unnamed.CharDecoderF;
import unnamed.RegistrationInput;
import unnamed.Appender;
import unnamed.StringHelper;

final class ServerNameMapping extends MobileDeviceSource {
  private final String nameInServer;
  private final String nameInMobileDevice;
  private final RegistrationInput server;


    /**
     * The EmptyHolder23 argument is never read; the call forwards the other three values to the
     * private constructor.
     */
    public ServerNameMapping(String nameInServer, String nameInMobileDevice, 
                                RegistrationInput server, EmptyHolder23 constructorMarker1) {
        this(nameInServer, nameInMobileDevice, server);
    }

    /**
     * Stores the values as given, with no null checks; equals and hashCode later call methods on
     * all three, so they expect non-null fields.
     */
    private ServerNameMapping(String nameInServer, String nameInMobileDevice, RegistrationInput server) {
        this.nameInServer = nameInServer;
        this.nameInMobileDevice = nameInMobileDevice;
        this.server = server;
    }

    @Override
    public String nameInServer() {
        return (String) handle(131996, new Object[0]);
    }

    @Override
    public String nameInMobileDevice() {
        return (String) handle(68283, new Object[0]);
    }

    @Override
    public RegistrationInput server() {
        return (RegistrationInput) handle(135550, new Object[0]);
    }

    @Override
    public String toString() {
        return (String) handle(115506, new Object[0]);
    }

    private Object handle(int a, Object... args) {
        // Remainder 1676 returns nameInServer, 1675 nameInMobileDevice, 2334 server, 2562 the text
        // form, 1352 the hash and 636 the equality test. Any other remainder returns null, so
        // which public method reaches which branch depends on what EntropySource.nextInt2()
        // yields.
        int b = a % (EntropySource.nextInt2() ^ 0x512bda34);
        if (b != 636) {
            if (b != 1352) {
                if (b != 2334) {
                    if (b != 2562) {
                        if (b != 1675) {
                            if (b != 1676) {
                                return null;
                            }
                            return nameInServer;
                        }
                        return nameInMobileDevice;
                    }
                    // Builds the text form in a fixed order: decoded label, nameInServer, decoded
                    // label, nameInMobileDevice, decoded label, server, then a decoded closing
                    // fragment.
                    StringBuilder sb = new StringBuilder();
                    sb.append(TextDecoder.decode("", (short) (RandomGenerator.seedInt() ^ 0x57b2), (short) (RandomGenerator.seedInt() ^ 0x279e)));
                    sb.append(nameInServer);
                    sb.append(ReflectionUtils2.decodeString("", (short) (SeedSource.nextInt3() ^ 0xeb9)));
                    sb.append(nameInMobileDevice);
                    short serverKey = (short) (RandomSource.nextInt() ^ 0xffffe8e6);
                    // Each code point read fills one entry, so the decoded label must fit these
                    // nine slots; Appender then adds only the first serverLength entries.
                    int[] serverLabel = new int[9];
                    CodePointReader serverReader = new CodePointReader("");
                    int serverLength = 0;
                    while (serverReader.hasNext()) {
                        int codePoint = serverReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        serverLabel[serverLength] = codec.fromValue(CharDecoderF.decode(serverKey, serverKey, serverKey,
                                serverLength, codec.toValue(codePoint)));
                        serverLength++;
                    }
                    Appender.append(serverLabel, 0, serverLength, sb);
                    StringBuilder withServer = sb.append(server);
                    short suffixKey = (short) (ConstantPool.hashSeed() ^ 0x3915);
                    int[] suffix = new int[1];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixLength = 0;
                    while (suffixReader.hasNext()) {
                        int codePoint = suffixReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        suffix[suffixLength] = CharDecoderD.decode(suffixKey, suffixLength, codec.toValue(codePoint), codec);
                        suffixLength++;
                    }
                    return StringHelper.appendAndBuild(suffix, 0, suffixLength, withServer);
                }
                return server;
            }
            // 0xf4243 equals 1000003, so this is the same as starting from h = 1 and doing h = h *
            // 1000003 ^ fieldHash for each field in turn. Equal field values give equal hashes, as
            // equals requires.
            return ((((nameInServer.hashCode() ^ 0xf4243) * 1000003) ^ nameInMobileDevice.hashCode()) * 1000003) ^ server.hashCode();
        }
        Object o = args[0];
        if (o == this) {
            return true;
        }
        // Accepts any MobileDeviceSource and reads its values through the accessors, so an
        // instance of another implementation compares equal when all three values match.
        if (!(o instanceof MobileDeviceSource)) {
            return false;
        }
        MobileDeviceSource that = (MobileDeviceSource) o;
        return nameInServer.equals(that.nameInServer()) && nameInMobileDevice.equals(that.nameInMobileDevice()) && server.equals(that.server());
    }

    @Override
    public boolean equals(Object o) {
        return (boolean) handle(171500, o);
    }

    @Override
    public int hashCode() {
        return (int) handle(91128, new Object[0]);
    }

    /**
     * Exposes handle with any code and arguments; a code whose remainder matches no branch yields
     * null.
     */
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
