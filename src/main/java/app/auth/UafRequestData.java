/*
 * Value model of a UAF service request. It holds a required status key and a required list of
 * adapter factories, plus four strings that may be null: description, location, post data and a
 * new UAF request. Its getters, equals, hashCode and toString each send a fixed operation code to
 * one private dispatch method, which reduces the code by a modulus computed at run time.
 * getChildren alone reads its field directly. Because the constructor refuses a null key or list,
 * equality and hashing call methods on those two fields without checks, while the four strings are
 * handled null-safely.
 */
package app.auth;

import java.util.List;

import unnamed.Appender;
import unnamed.ByteMixer;
import unnamed.CharDecoder;
import unnamed.CharDecoderF;
import unnamed.FlagMixerE;
import com.google.gson.annotations.SerializedName;
import unnamed.KeyErrors;
import unnamed.AuthenticatorStatus2;
import unnamed.StringHelper;

abstract class UafRequestData extends ServiceRequest {
    private final AuthenticatorStatus2 key;
    /**
     * The constructor stores this reference and getChildren returns it unchanged, so both sides
     * see the same list.
     */
    private final List<AdapterFactory3> items;
    /**
     * This field and the three after it may be null; equals, hashCode and toString handle that
     * case.
     */
    private final String description;
    private final String location;
    private final String postData;
    private final String newUafRequest;


    /**
     * The key is checked before the items, so when both are null the key branch throws; on success
     * every field is assigned before returning.
     */
    public UafRequestData(AuthenticatorStatus2 key, List<AdapterFactory3> items, String description, String location, String postData, String newUafRequest) {
        // Null key or items end in a NullPointerException.
        if (key != null) {
            this.key = key;
            if (items != null) {
                this.items = items;
                this.description = description;
                this.location = location;
                this.postData = postData;
                this.newUafRequest = newUafRequest;
                return;
            }
            // Null-items path: code points are gathered and passed to StringHelper.fromCodePoints,
            // then throw null ends construction.
            short seed = (short) (SaltSource.value() ^ 0xffffc113);
            int[] codePoints = new int[21];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodePointType type = CodePointType.of(ch);
                codePoints[count] = FlagMixerE.mix(seed, seed, count, type.width(ch), type);
                count++;
            }
            StringHelper.fromCodePoints(0, count, codePoints);
            throw null;
        }
        // Null-key path, with the same shape as the one above but its own seed and array size.
        short seed = (short) (RandomSource.nextInt() ^ 0xffff9e32);
        int[] codePoints = new int[15];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointType type = CodePointType.of(ch);
            codePoints[count] = type.encode(ByteMixer.mix(seed, seed, seed, count, type.width(ch)));
            count++;
        }
        StringHelper.fromCodePoints(0, count, codePoints);
        throw null;
    }

    // Routes calls by operation code.
    private Object dispatch(int _op, Object... _args) {
        // A caller's code reaches a case only if the remainder after the runtime modulus equals
        // that case's label; unmatched remainders return null.
        switch ((_op)%(0x512bda34^EntropySource.nextInt2())) {
            case 3: {
                return description;
            }
            case 4: {
                return location;
            }
            case 5: {
                return newUafRequest;
            }
            case 6: {
                return this.postData;
            }
            case 10: {
                return key;
            }
            case 636: {
                Object _other = _args[0];
                boolean result = false;
                if (this == _other) {
                    result = true;
                } else if (_other instanceof ServiceRequest) {
                    final ServiceRequest that = (ServiceRequest) _other;
                    // Accepts any ServiceRequest and reads it through getters. The key and items
                    // use plain equals because the constructor makes them non-null. Each string
                    // matches when both sides are null or both are equal.
                    result = (this.key.equals(that.getFormat())) && (this.items.equals(that.getChildren())) && ((this.description == null) ? (that.getDescriptionValue() == null) : this.description.equals(that.getDescriptionValue())) && ((this.location == null) ? (that.getLocationValue() == null) : this.location.equals(that.getLocationValue())) && ((this.postData == null) ? (that.getPostDataValue() == null) : this.postData.equals(that.getPostDataValue())) && ((this.newUafRequest == null) ? (that.getNewUafRequestValue() == null) : this.newUafRequest.equals(that.getNewUafRequestValue()));
                }
                return result;
            }
            case 1352: {
                // Each further field is XORed in and multiplied by 1000003 again, with null
                // strings counted as 0. With key hash 0 and an empty list (hash 1), the first step
                // is 1000003 * 1000003, which wraps to -721379959; XOR 1 then gives -721379960
                // before the next multiply. Each field is multiplied a different number of times,
                // so swapping two values such as description and location generally changes the
                // hash.
                int hash = ((key.hashCode() ^ 0xf4243) * 1000003 ^ items.hashCode()) * 1000003;
                hash = (hash ^ (description == null ? 0 : description.hashCode())) * 1000003;
                hash = (hash ^ (location == null ? 0 : location.hashCode())) * 1000003;
                hash = (hash ^ (postData == null ? 0 : postData.hashCode())) * 1000003;
                return hash ^ (newUafRequest != null ? newUafRequest.hashCode() : 0);
            }
            case 2562: {
                // The text is a decoded prefix, key, a decoded label, items, a decoded label,
                // description, then location, postData and newUafRequest each after its own
                // decoded separator. A closing piece is added by KeyErrors.appendAndBuild. Null
                // strings append as "null".
                final StringBuilder builder = new StringBuilder();
                builder.append(MaskDecoder.decode("",
                        (short) (RandomSource.nextInt() ^ 0xffffcba6),
                        (short) (RandomSource.nextInt() ^ 0xffffe686)));
                builder.append(key);
                short seed = (short) (RandomGenerator.seedInt() ^ 0x596);
                int[] codePoints = new int[19];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointType type = CodePointType.of(ch);
                    int value = type.width(ch);
                    short[] table = KeyTable.values;
                    codePoints[count] = type.encode((table[count % table.length] ^ seed + seed + count) + value);
                    count++;
                }
                Appender.appendCodePoints(codePoints, 0, count, builder);
                builder.append(items);
                short seed2 = (short) (SeedGenerator.getIntValue() ^ 0x3e36);
                int[] codePoints2 = new int[22];
                CharCursor cursor2 = new CharCursor("");
                int count2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.nextChar();
                    CodePointType type = CodePointType.of(ch);
                    codePoints2[count2] = type.encode(CharDecoderF.mix(seed2, seed2, seed2, count2, type.width(ch)));
                    count2++;
                }
                Appender.appendCodePoints(codePoints2, 0, count2, builder);
                StringBuilder fullBuilder = builder.append(description)
                        .append(XorDecoder.decode("",
                        (short) (KeyStream.getIntValue() ^ 0xffffa98d))).append(location)
                        .append(OffsetDecoder.decode("",
                        (short) (SeedSource.nextInt3() ^ 0x48a9), (short) (SeedSource.nextInt3() ^ 0x740a)))
                        .append(this.postData)
                        .append(RotDecoder.decode("",
                        (short) (RandomGenerator.seedInt() ^ 0x596a), (short) (RandomGenerator.seedInt() ^ 0x2aa2)))
                        .append(newUafRequest);
                short seed3 = (short) (SeedMixer.hashSeed() ^ 0x5171);
                short seed4 = (short) (SeedMixer.hashSeed() ^ 0x626a);
                int[] codePoints3 = new int[1];
                CharCursor cursor3 = new CharCursor("");
                int count3 = 0;
                while (cursor3.hasNext()) {
                    int ch = cursor3.nextChar();
                    CodePointType type = CodePointType.of(ch);
                    codePoints3[count3] = CharDecoder.decode(seed3, count3, type.width(ch), seed4, type);
                    count3++;
                }
                return KeyErrors.appendAndBuild(codePoints3, 0, count3, fullBuilder);
            }
            default: return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        return (boolean) dispatch(238108, obj);
    }

    @Override
    public int hashCode() {
        return (int) dispatch(282264);
    }

    @Override
    public String toString() {
        return (String) dispatch(46002);
    }

    @Override
    public List<AdapterFactory3> getChildren() {
        // Returns the field without going through dispatch, so the result does not depend on the
        // remainder.
        return items;
    }

    @SerializedName("newUafRequest")
    @Override
    public String getNewUafRequestValue() {
        // Reaches newUafRequest through case 5; any other remainder returns null.
        return (String) dispatch(196933);
    }

    @Override
    public AuthenticatorStatus2 getFormat() {
        // Reaches the key through case 10; any other remainder returns null.
        return (AuthenticatorStatus2) dispatch(31866);
    }

    @Override
    public Object invoke(int _method, Object... _args) {
        // Lets callers reach any dispatch case by code, including the field reads.
        return dispatch(_method,_args);
    }

    @SerializedName("description")
    @Override
    public String getDescriptionValue() {
        // Reaches description through case 3; any other remainder returns null.
        return (String) dispatch(49235);
    }

    @SerializedName("location")
    @Override
    public String getLocationValue() {
        // Reaches location through case 4; any other remainder returns null.
        return (String) dispatch(286708);
    }

    @SerializedName("postData")
    @Override
    public String getPostDataValue() {
        // Reaches postData through case 6; any other remainder returns null.
        return (String) dispatch(260646);
    }
}
