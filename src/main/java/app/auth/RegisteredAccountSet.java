package app.auth;

import java.util.Set;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.Content;
import unnamed.StringHelper;

final class RegisteredAccountSet extends AccountRegistry {
    private final Set<Content> accounts;
    private final Set<KeyParams2> credentials;

    public RegisteredAccountSet(Set<Content> accounts, Set<KeyParams2> credentials) {
        if (accounts != null) {
            this.accounts = accounts;
            if (credentials != null) {
                this.credentials = credentials;
            } else {
                Validator.validate(ByteDecoder.decode("", (short) (EntropySource.nextInt2() ^ 0xffff80c7),
                        (short) (EntropySource.nextInt2() ^ 0xffff9cb7)));
                throw null;
            }
        } else {
            // decode the encoded message characters and raise the null failure
            short key = (short) (KeySeed.value() ^ 0x6398);
            int[] chars = new int[23];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int code = reader.next();
                CharCodec codec = CharCodec.of(code);
                chars[index] = codec.encode(codec.width(code) - (key ^ index));
                index++;
            }
            StringHelper.throwNullPointer(0, index, chars);
            throw null;
        }
    }

    private Object dispatch(int action, Object... params) {
        int mode = action % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (mode) {
            case 1:
                return credentials;
            case 636:
                Object obj = params[0];
                boolean equal = true;
                if (obj == this) {
                    equal = true;
                } else {
                    if (obj instanceof AccountRegistry) {
                        AccountRegistry other = (AccountRegistry) obj;
                        equal = accounts.equals(other.registeredAccounts()) && credentials.equals(other.internalAccounts());
                    } else {
                        equal = false;
                    }
                }
                return equal;
            case 1352:
                int h = 1;
                h *= 1000003;
                h ^= accounts.hashCode();
                h *= 1000003;
                h ^= credentials.hashCode();
                return h;
            case 2198:
                return accounts;
            case 2562:
                StringBuilder builder = new StringBuilder();
                short key = (short) (SaltSeed.value() ^ 0x730);
                int[] chars = new int[44];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    CharCodec codec = CharCodec.of(code);
                    chars[index] = CharDecoder.decodeChar(key, key, index, codec.width(code), codec);
                    index++;
                }
                Appender.appendChars(chars, 0, index, builder);
                return builder
                        .append(accounts)
                        .append(MethodDecoderHelper.decode("", (short) (EntropySource.nextInt2() ^ 0xffff8925),
                                (short) (EntropySource.nextInt2() ^ 0xffffee63)))
                        .append(credentials)
                        .append(SystemUtil.decode("", (short) (ShiftSeed.value() ^ 0xffff8f20)))
                        .toString();
        }
        return super.dispatch2(mode, params);
    }

    @Override
    public boolean equals(Object o) {
        return (boolean) dispatch(136748, o);
    }

    @Override
    public int hashCode() {
        return (int) dispatch(157736);
    }

    @Override
    public Set<Content> registeredAccounts() {
        return (Set<Content>) dispatch(230982);
    }

    @Override
    public String toString() {
        return (String) dispatch(185010);
    }

    @Override
    public Set<KeyParams2> internalAccounts() {
        return (Set<KeyParams2>) dispatch(150593);
    }

    @Override
    public Object dispatch2(int action, Object... params) {
        return dispatch(action, params);
    }
}
