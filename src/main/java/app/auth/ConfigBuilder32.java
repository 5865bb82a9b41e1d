/*
 * Collects an adapter, a name and a list of ExtensionsConfig entries, copied from a ServerResponse
 * or set through the chained url, method and headers calls, and turns them into a Profile in
 * build. A Profile is made only once both adapter and items are non-null; the name is optional.
 */
package app.auth;

import java.util.List;

import unnamed.CharDecoderE;
import unnamed.Appender;
import unnamed.TextAppender;

class ConfigBuilder32 extends RequestBuilder27 {

    public ConfigBuilder32() {
    }

    /**
     * Copies the response's authenticator, status and scopes, so the status becomes the name that
     * url would otherwise set.
     */
    public ConfigBuilder32(ServerResponse response) {

        adapter = response.getAuthenticator();
        name = response.getStatus();
        items = response.getScopes();

    }



    private String name;

    private List<ExtensionsConfig> items;

    private ServiceAdapter adapter;

    /** No operation of this builder is dispatched by selector. */
    @Override
    public Object dispatch(int hint, Object... args) {
        return null;
    }

    @Override
    public RequestBuilder27 url(String url) {


        // Replaces any earlier name; build hands it to Profile unchecked, so it may stay null.
        this.name = url;

        return this;
    }

    @Override
    public ServerResponse build() {

        // If either required field is null, buf gets one piece per missing field and then a shared
        // closing piece, and the method ends by returning null instead of a Profile.
        if (this.adapter == null || this.items == null) {

            StringBuilder buf = new StringBuilder();

            if (this.adapter == null) {

                short seed = (short) (KeyProvider.seedInt() ^ 0x3736);
                int[] codePoints = new int[7];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharCodec codec = CharCodec.of(cp);
                    // Each slot holds the seed XORed with the index, plus the width the codec
                    // reports; there are seven slots, so an eighth code point would throw
                    // ArrayIndexOutOfBoundsException.
                    codePoints[count] = codec.encode((seed ^ count) + codec.width(cp));
                    count++;
                }
                Appender.append(codePoints, 0, count, buf);
            }


            if (this.items == null) {

                buf.append(LiteralDecoder.decode("",(short)(KeySource.seedInt() ^ -30424), (short)(KeySource.seedInt() ^ -30276) ));
            }


            short seed = (short) (SeedProvider.seedInt() ^ 0x166c);
            int[] codePoints = new int[28];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CharCodec codec = CharCodec.of(cp);
                codePoints[count] = CharDecoderE.decode(seed, count, codec.width(cp), codec);
                count++;
            }
            TextAppender.append(codePoints, 0, count, buf);



        }
        else {


            return new Profile(this.adapter, this.name, this.items);


        }

        return null;
    }


    @Override
    public RequestBuilder27 headers(List<ExtensionsConfig> headers) {

        // A null list is not stored: a decoded text goes to Validator.validate and null comes back
        // instead of this builder, so a chained call after it would fail.
        if (headers == null) {

            Validator.validate(Helpers.decodeLiteral("",(short)(RandomGenerator.seedInt() ^ 20584), (short)(RandomGenerator.seedInt() ^ 25912) ));
            return null;

        }

        this.items = headers;

        return this;
    }

    @Override
    public RequestBuilder27 method(ServiceAdapter method) {

        // Same null handling as headers: the adapter keeps its previous value.
        if (method == null) {

            Validator.validate(ClassNameDecoderC.shiftChars("",(short)(RandomGenerator.seedInt() ^ 7383), (short)(RandomGenerator.seedInt() ^ 16981) ));
            return null;

        }

        this.adapter = method;

        return this;
    }
}
