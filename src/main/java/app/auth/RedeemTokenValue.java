/*
 * Immutable value pairing a redeem token with its redeem URI, with equality, hashing and a text
 * form built from both fields. Each public accessor forwards a call code to invoke, where the
 * reduced remainder picks the case. Equality accepts any RedeemToken2 and compares through the
 * RedeemCredential accessors, so it also matches other implementations holding the same token and
 * URI.
 */
package app.auth;

import java.net.URI;

import unnamed.KeyErrors;
import unnamed.Appender;
import unnamed.RedeemCredential;
import unnamed.FlagMixerE;

final class RedeemTokenValue extends RedeemToken2 {
    private final String token;
    private final URI redeemUrl;
    private RedeemTokenValue(String token, URI redeemUrl){this.token=token;this.redeemUrl=redeemUrl;}

    /**
     * The EmptyHolder5 marker is ignored; this constructor only delegates to the private one.
     */
    public RedeemTokenValue(String token, URI redeemUrl, EmptyHolder5 marker) {
        this(token, redeemUrl);
    }

    // Runs the member body selected by the reduced call code.
    private Object invoke(int code, Object... args) {
        switch (code % (KeyGenerator.getInt() ^ 0x512bda34)) {
            case 636: {
                Object o = args[0];
                // && binds tighter than ||, so identity returns true at once; a null or
                // non-RedeemToken2 argument gives false before any accessor is called.
                return o == this || o instanceof RedeemToken2 && token.equals(((RedeemCredential) o).token()) && redeemUrl.equals(((RedeemCredential) o).redeemUrl());
            }
            case 1352: {
                // Mixes the token hash with a fixed constant and multiplier, then XORs in the URI
                // hash; int overflow wraps, and both fields are the ones equals compares, keeping
                // hashing consistent with equality.
                int tokenHash = (token.hashCode() ^ 0xf4243) * 1000003;
                return redeemUrl.hashCode() ^ tokenHash;
            }
            case 2191: {
                return redeemUrl;
            }
            case 2562: {
                StringBuilder builder = new StringBuilder();
                short key = (short) (KeyStream.getIntValue() ^ 0xffffb967);
                short step = (short) (KeyStream.getIntValue() ^ 0xffffb66e);
                int[] codePoints = new int[24];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int next = reader.next();
                    GlyphMapper mapper = GlyphMapper.of(next);
                    codePoints[index] = mapper.encode(mapper.width(next) - (index * step ^ key));
                    index++;
                }
                Appender.appendCodePoints(codePoints, 0, index, builder);
                // The text form is a decoded prefix, the token, a decoded separator, the URI and a
                // one-code-point decoded suffix, in that order.
                StringBuilder result = builder.append(token)
                        .append(NativeLoader.decodeText("", (short) (EntropySource.nextInt2() ^ 0x4e9b)))
                        .append(redeemUrl);
                short suffixKey = (short) (SeedSource.nextInt3() ^ 0xffffda69);
                int[] suffix = new int[1];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixIndex = 0;
                while (suffixReader.hasNext()) {
                    int next = suffixReader.next();
                    GlyphMapper mapper = GlyphMapper.of(next);
                    suffix[suffixIndex] = FlagMixerE.mix(suffixKey, suffixKey, suffixIndex, mapper.width(next), mapper);
                    suffixIndex++;
                }
                return KeyErrors.appendAndBuild(suffix, 0, suffixIndex, result);
            }
            case 2569: {
                return token;
            }
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        return (boolean) invoke(154124, o);
    }

    @Override
    public int hashCode() {
        return (int) invoke(7144);
    }

    @Override
    public URI redeemUrl() {
        return (URI) invoke(204911);
    }

    @Override
    public String toString() {
        return (String) invoke(158946);
    }

    @Override
    public String token() {
        return (String) invoke(11257);
    }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }
}
