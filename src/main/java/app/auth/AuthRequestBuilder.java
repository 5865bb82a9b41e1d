/*
 * Builds a DefaultAuthResponse from an owner Request and a list of ClientSettings entries, plus
 * optional policy, label and mode. Most setters pass a fixed number to dispatch4, where the
 * remainder picks the field, but withAllowedCredentials sets entries directly. Remainders not
 * handled here go to RequestBuilder28.dispatch, so this class adds to the superclass operations
 * rather than replacing them. Building needs both owner and entries.
 */
package app.auth;

import java.util.List;

import unnamed.CharDecoderD;
import unnamed.CharDecoderF;
import unnamed.Request;
import unnamed.StringHelper;

final class AuthRequestBuilder extends RequestBuilder28 {
    /**
     * Required for building; null until withAllowedCredentials receives a non-null list.
     */
    private List<ClientSettings> entries;
    private AttestationInfo mode;
    private Marker2 policy;
    private String label;
    private Request owner;

    public AuthRequestBuilder() {
    }

    // Remainders not handled here are passed on to the superclass.
    private Object dispatch4(int selector, Object... args) {
        int remainder = selector % (SelectorSalt.value() ^ 0x512bda34);
        if (remainder != 2) {
            if (remainder != 9) {
                if (remainder != 5) {
                    if (remainder != 6) {
                        if (remainder != 7) {
                            // The reduced remainder is passed up, not the original selector.
                            return super.dispatch(remainder, args);
                        }
                        // Policy, label and mode accept any value, null included, unlike owner and
                        // entries.
                        policy = (Marker2) args[0];
                        return this;
                    }
                    label = (String) args[0];
                    return this;
                }
                mode = (AttestationInfo) args[0];
                return this;
            }
            Request request = (Request) args[0];
            // A null owner is refused: owner keeps its earlier value, a decoded message is
            // reported and null is returned.
            if (request != null) {
                owner = request;
                return this;
            }
            short s = (short) (RandomSource.nextInt() ^ 0xffff8df6);
            int[] is = new int[15];
            CharCursor cursor = new CharCursor("");
            int i = 0;
            while (cursor.hasMore()) {
                int c = cursor.next();
                CharCodec codec = CharCodec.of(c);
                is[i] = CharDecoderD.decode(s, i, codec.width(c), codec);
                i++;
            }
            StringHelper.report(0, i, is);
            return null;
        }
        // The sixth constructor argument is always null from this builder.
        if (owner != null && entries != null) {
            return new DefaultAuthResponse(owner, entries, policy, label, mode, null);
        }
        StringBuilder builder = new StringBuilder();
        if (owner == null) {
            builder.append(ReflectionRunner.decode("", (short) (RandomSource.nextInt() ^ 0xffffb657)));
        }
        if (entries == null) {
            builder.append(SystemUtil2.decodeString("", (short) (RegionMapper.probeInt() ^ 0x6e8f),
                    (short) (RegionMapper.probeInt() ^ 0x7775)));
        }
        // The missing-field parts are joined in owner-then-entries order and reported under a
        // decoded heading, and null is returned instead of a response.
        MissingProperties.report(ReflectionUtils2.decodeString("", (short) (RegionMapper.probeInt() ^ 0x4548)),
                builder);
        return null;
    }

    @Override
    public AuthResponse build() {
        return (AuthResponse) dispatch4(130322, new Object[0]);
    }

    @Override
    public RequestBuilder28 applyPolicy(AttestationInfo attestationInfo) {
        return (RequestBuilder28) dispatch4(286709, attestationInfo);
    }

    @Override
    public RequestBuilder28 withAllowedCredentials(List<ClientSettings> credentials) {
        // A null list is refused with a reported message, like a null owner, and entries keeps its
        // earlier value.
        if (credentials != null) {
            this.entries = credentials;
            return this;
        }
        short s = (short) (SeedSource.nextInt3() ^ 0x183c);
        int[] is = new int[15];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasMore()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            is[i] = codec.encode(CharDecoderF.mix(s, s, s, i, codec.width(c)));
            i++;
        }
        StringHelper.report(0, i, is);
        return null;
    }

    @Override
    public RequestBuilder28 withAuthenticator(Marker2 policy) {
        return (RequestBuilder28) dispatch4(112951, policy);
    }

    @Override
    public RequestBuilder28 withRpId(String rpId) {
        return (RequestBuilder28) dispatch4(112950, rpId);
    }

    @Override
    public RequestBuilder28 withTimeout(Request timeout) {
        return (RequestBuilder28) dispatch4(167977, timeout);
    }

    @Override // app.auth.RequestBuilder28
    public Object dispatch(int selector, Object... args) {
        return dispatch4(selector, args);
    }
}
