/*
 * Holds an immutable set of connection options (a URI, four flags, a RequestContext and
 * RegistrationOptions) behind the RemoteConfig2 accessors and gives them value semantics. equals,
 * hashCode and toString walk the same seven fields in the same order, and they agree only while
 * they cover the same fields. Equality is tested against any RemoteConfig2 through its accessors,
 * not only against this class.
 */
package app.auth;

import java.net.URI;

import unnamed.RequestContext;
import unnamed.KeyErrors;
import unnamed.Appender;
import unnamed.FlagMixerE;
import unnamed.RegistrationOptions;

final class ConnectionSettings extends RemoteConfig2 {


    /**
     * Arguments go to fields by position, not by name: enabled to verifyTls, cached to useProxy,
     * verbose to cacheEnabled, secure to followRedirects, policy to credentials, config to
     * retryPolicy. The accessors read them back the same way, so isCached returns what was passed
     * as cached. Nothing is checked for null, but equals and hashCode dereference uri, credentials
     * and retryPolicy.
     */
    public ConnectionSettings(final URI uri,
                              final boolean enabled,
                              final boolean cached,
                              final boolean verbose,
                              final boolean secure,
                              final RequestContext policy,
                              final RegistrationOptions config) {
        super();

        
        this.uri = uri;

        
        this.verifyTls = enabled;

        
        this.useProxy = cached;

        
        this.cacheEnabled = verbose;

        
        this.followRedirects = secure;

        
        this.credentials = policy;

        
        this.retryPolicy = config;

    }


    private final URI uri;


    private final boolean verifyTls;


    private final boolean useProxy;


    private final boolean cacheEnabled;


    private final boolean followRedirects;


    private final RequestContext credentials;


    private final RegistrationOptions retryPolicy;


    /** This value routes nothing through its dispatch table. */
    @Override
    public Object invoke(int id, Object... args) {
        return null;
    }

    @Override
    public boolean isEnabled() {
        
        return this.verifyTls;

    }


    @Override
    public RegistrationOptions getConfig() {
        
        return this.retryPolicy;

    }


    @Override
    public URI getUri() {
        
        return this.uri;

    }


    @Override
    public boolean isSecure() {
        
        return this.followRedirects;

    }


    @Override
    public RequestContext getPolicy() {
        
        return this.credentials;

    }


    @Override
    public boolean isCached() {
        
        return this.useProxy;

    }


    @Override
    public boolean isVerbose() {
        
        return this.cacheEnabled;

    }


    @Override
    public boolean equals(final Object obj) {

        if (obj == this) {
            return true;
        }

        if (!(obj instanceof final RemoteConfig2 rhs)) {
            return false;
        }

        // Each field is compared with the accessor that returns its counterpart on the other side:
        // == for the flags, equals for the objects.
        return this.uri.equals(rhs.getUri()) && this.verifyTls == rhs.isEnabled() &&
                this.useProxy == rhs.isCached() && this.cacheEnabled == rhs.isVerbose() &&
                this.followRedirects == rhs.isSecure() && this.credentials.equals(rhs.getPolicy()) &&
                this.retryPolicy.equals(rhs.getConfig());

    }


    @Override
    public int hashCode() {

        // Starts at 1 and, for each field in equals order, multiplies by 1000003 and XORs in that
        // field's hash, with int overflow wrapping. The first step gives 1 * 1000003 = 1000003,
        // which is then XORed with uri.hashCode(). Flags use 1231 for true and 1237 for false, the
        // values Boolean.hashCode gives.
        int h = 1;
        h *= 1000003;
        h ^= this.uri.hashCode();
        h *= 1000003;
        h ^= this.verifyTls ? 1231 : 1237;
        h *= 1000003;
        h ^= this.useProxy ? 1231 : 1237;
        h *= 1000003;
        h ^= this.cacheEnabled ? 1231 : 1237;
        h *= 1000003;
        h ^= this.followRedirects ? 1231 : 1237;
        h *= 1000003;
        h ^= this.credentials.hashCode();
        h *= 1000003;
        h ^= this.retryPolicy.hashCode();
        return h;

    }


    @Override
    public String toString() {

        StringBuilder builder = new StringBuilder();
        // Decoded labels alternate with field values in the order uri, verifyTls, useProxy,
        // cacheEnabled, followRedirects, credentials, retryPolicy, and one more decoded piece ends
        // the text.
        builder.append(SymbolDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0xffff91f1)));
        builder.append(this.uri);
        builder.append(Helpers.decodeLiteral("", (short) (SeedSource.nextInt3() ^ 0xffffda74),
                (short) (SeedSource.nextInt3() ^ 0xffff9363)));
        builder.append(this.verifyTls);

        short seed = (short) (KeyProvider.seedInt() ^ 0x4611);
        // The array sizes 32, 30, 20 and 1 cap how many code points each label may yield; one more
        // would throw ArrayIndexOutOfBoundsException.
        int[] codePoints = new int[32];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int cp = reader.next();
            CharCodec codec = CharCodec.of(cp);
            codePoints[count] = codec.encode((seed ^ count) + codec.width(cp));
            count++;
        }
        Appender.append(codePoints, 0, count, builder);
        builder.append(this.useProxy);

        short mask1 = (short) (MaskProvider.seedInt() ^ 0xffffe4d4);
        short step1 = (short) (MaskProvider.seedInt() ^ 0xffff953d);
        int[] codePoints1 = new int[30];
        CodePointReader reader1 = new CodePointReader("");
        int count1 = 0;
        while (reader1.hasNext()) {
            int cp = reader1.next();
            CharCodec codec = CharCodec.of(cp);
            // Unlike the previous loop, the index is multiplied by a step and XORed with a mask
            // before the width is added; the next loop instead subtracts that term from the width.
            codePoints1[count1] = codec.encode((count1 * step1 ^ mask1) + codec.width(cp));
            count1++;
        }
        Appender.append(codePoints1, 0, count1, builder);
        builder.append(this.cacheEnabled);
        builder.append(FieldDecoder.decode("", (short) (KeyProvider.seedInt() ^ 0x4afb)));
        builder.append(this.followRedirects);

        short mask2 = (short) (MaskProvider.seedInt() ^ 0xffffc44d);
        short step2 = (short) (MaskProvider.seedInt() ^ 0xffffd750);
        int[] codePoints2 = new int[20];
        CodePointReader reader2 = new CodePointReader("");
        int count2 = 0;
        while (reader2.hasNext()) {
            int cp = reader2.next();
            CharCodec codec = CharCodec.of(cp);
            codePoints2[count2] = codec.encode(codec.width(cp) - (count2 * step2 ^ mask2));
            count2++;
        }
        Appender.append(codePoints2, 0, count2, builder);

        // append returns the same builder, so tail and builder are one object when the last piece
        // is added.
        StringBuilder tail = builder.append(this.credentials)
                .append(LabelDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0xffff8023)))
                .append(this.retryPolicy);
        short flag = (short) (KeyProvider.seedInt() ^ 0x7157);
        int[] codePoints3 = new int[1];
        CodePointReader reader3 = new CodePointReader("");
        int count3 = 0;
        while (reader3.hasNext()) {
            int cp = reader3.next();
            CharCodec codec = CharCodec.of(cp);
            codePoints3[count3] = FlagMixerE.mix(flag, flag, count3, codec.width(cp), codec);
            count3++;
        }
        return KeyErrors.appendToString(codePoints3, 0, count3, tail);

    }


}
