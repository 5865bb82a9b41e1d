/*
 * An immutable value describing an out-of-band redeem response: a server name, a redeem URI and
 * optional raw data, with Gson keys on the accessors. The constructor rejects a null name or URI.
 * The accessors, equals, hashCode and toString all route through the private dispatch with fixed
 * ids. Each result therefore depends on the remainder of that id against an EntropySource value.
 */
package app.auth;

import java.net.URI;

import unnamed.Appender;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.CharDecoderF;
import unnamed.Failures;
import com.google.gson.annotations.SerializedName;

abstract class RedeemInfo extends OobResponse {
    private final String data;
    private final URI redeemUrl;
    private final String name;


    public RedeemInfo(String name, URI redeemUrl, String data) {
        // The name is checked before the URI, so a call with both null reports the missing name;
        // data may be null.
        if (name != null) {
            this.name = name;
            if (redeemUrl != null) {
                this.redeemUrl = redeemUrl;
                this.data = data;
                return;
            }
            short seed = (short) (SeedMixer.hashSeed() ^ 0x4875);
            int[] decoded = new int[14];
            CharCursor cursor = new CharCursor("");
            int len = 0;
            while (cursor.hasNext()) {
                int point = cursor.nextChar();
                CodePointType type = CodePointType.of(point);
                int width = type.width(point);
                short[] keys = KeyTable.KEYS;
                decoded[len] = type.encode((keys[len % keys.length] ^ seed + seed + len) + width);
                len++;
            }
            // Reports the missing URI with a message built from KeyTable; if raise returns, throw
            // null raises NullPointerException, so construction still fails.
            Failures.raise(0, len, decoded);
            throw null;
        }
        short seed = (short) (KeyStream.getIntValue() ^ 0xffffb0eb);
        int[] decoded = new int[10];
        CharCursor cursor = new CharCursor("");
        int len = 0;
        while (cursor.hasNext()) {
            int point = cursor.nextChar();
            CodePointType type = CodePointType.of(point);
            decoded[len] = type.encode(CharDecoderF.decodeChar(seed, seed, seed, len, type.width(point)));
            len++;
        }
        // The same failure path for a null name, with its own decoded message.
        Failures.raise(0, len, decoded);
        throw null;
    }


    private Object dispatch(int id, Object... args) {
        switch (id % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2:
                return data;
            case 3:
                return redeemUrl;
            case 4:
                return name;
            case 636: {
                Object other = args[0];
                if (this == other) {
                    return true;
                }
                if (!(other instanceof OobResponse)) {
                    return false;
                }
                OobResponse response = (OobResponse) other;
                // Compares through the other object's accessors, so any OobResponse with equal
                // name, URI and data counts as equal; two null data values also count as equal.
                return name.equals(response.getServerName()) && redeemUrl.equals(response.getRedeemUrl()) && (this.data == null ? response.rawData() == null : this.data.equals(response.rawData()));
            }
            case 1352:
                // Folds the three fields together with the multiplier 1000003, and null data
                // contributes 0. Example: a name hashing to 1 gives 1 ^ 1000003 = 1000002 before
                // the first multiply.
                return ((name.hashCode() ^ 1000003) * 1000003 ^ this.redeemUrl.hashCode()) * 1000003 ^ (this.data == null ? 0 : this.data.hashCode());
            case 2562: {
                // The text is laid out as decoded text, name, decoded text, redeemUrl, decoded
                // text, data, decoded text; a null data value appends the word null.
                StringBuilder sb = new StringBuilder();
                short seed = (short) (RandomGenerator.seedInt() ^ 0x2b26);
                int[] firstPart = new int[14];
                CharCursor cursor = new CharCursor("");
                int len = 0;
                while (cursor.hasNext()) {
                    int point = cursor.nextChar();
                    CodePointType type = CodePointType.of(point);
                    firstPart[len] = CharDecoderD.decodeChar(seed, len, type.width(point), type);
                    len++;
                }
                Appender.appendCodePoints(firstPart, 0, len, sb);
                sb.append(name);
                short seed2 = (short) (SeedMixer.hashSeed() ^ 0x398);
                short key2 = (short) (SeedMixer.hashSeed() ^ 0xdb9);
                int[] secondPart = new int[12];
                CharCursor cursor2 = new CharCursor("");
                int len2 = 0;
                while (cursor2.hasNext()) {
                    int point = cursor2.nextChar();
                    CodePointType type = CodePointType.of(point);
                    secondPart[len2] = CharDecoder.decodeCharAlt(seed2, len2, type.width(point), key2, type);
                    len2++;
                }
                Appender.appendCodePoints(secondPart, 0, len2, sb);
                sb.append(redeemUrl);
                sb.append(StringHelper.decode("", (short) (SeedGenerator.getIntValue() ^ 1443), (short) (SeedGenerator.getIntValue() ^ 23536)));
                sb.append(data);
                sb.append(StringRebuilder.rebuildString("", (short) (RandomGenerator.seedInt() ^ 9357), (short) (RandomGenerator.seedInt() ^ 8661)));
                return sb.toString();
            }
        }
        return null;
    }

    @Override
    public Object dispatch2(int id, Object... args) {
        return dispatch(id, args);
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean) dispatch(174396, other);
    }

    @Override
    @SerializedName("data")
    public String rawData() {
        return (String) dispatch(78194);
    }

    @Override
    @SerializedName("redeem_url")
    public URI getRedeemUrl() {
        return (URI) dispatch(14483);
    }

    @Override
    public String getServerName() {
        return (String) dispatch(28964);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(227240);
    }

    @Override
    public String toString() {
        return (String) dispatch(60482);
    }
}
