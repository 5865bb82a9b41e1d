/*
 * Collects the four inputs of an AttestationRecord4 (settings, version, description and config)
 * and builds the record once all are set. Each public method except invoke forwards a fixed id and
 * its argument to dispatch. There, cases 2 to 5 each store one non-null field and return this, and
 * case 1 either constructs the record or gathers the names of the missing properties into a
 * message. A null argument never overwrites a field: cases 2 and 3 report it through Validator,
 * cases 4 and 5 through StringHelper.printCodePoints, and all four then return null.
 */
package app.auth;

import unnamed.CharDecoderD;
import unnamed.Appender;
import unnamed.CharDecoderF;
import unnamed.StringHelper;
import unnamed.FlagMixerE;

class ModelBuilder extends QueryBuilder {

    /**
     * Written only by case 2, and only with a non-null String.
     */
    private String version;

    /**
     * Written only by case 3; withSort's ServiceAdapter argument is the only one matching this
     * type.
     */
    private ServiceAdapter settings;

    /**
     * Written only by case 5, and only with a non-null String.
     */
    private String description;

    /**
     * Written only by case 4; withFilter passes the AdapterProvider that this case casts to.
     */
    private AdapterProvider config;

    public ModelBuilder() {
    }

    @Override
    public ConfigSource getSource() {
        return (ConfigSource) dispatch(107153);
    }

    @Override
    public Object invoke(int _fnId, Object... _args) {
        return dispatch(_fnId, _args);
    }

    @Override
    public QueryBuilder withFilter(AdapterProvider configData) {
        return (QueryBuilder) dispatch(251956, configData);
    }

    @Override public QueryBuilder withPath(String path) {
        return (QueryBuilder) dispatch(217205, path);
    }

    @Override public QueryBuilder withQuery(String query) {
        return (QueryBuilder) dispatch(272226, query);
    }

    // Selects the member by id modulo a runtime key.
    private Object dispatch(int _fnId, Object... _args) {
        switch ((_fnId % (EntropySource.nextInt2() ^ 0x512bda34))) {
        case 1: {
            // All four fields must be non-null. Building does not reset them, so repeated calls
            // create new records from the same values.
            if (null != settings && null != version && null != description && null != config) {
                // The arguments go in the order settings, version, description, config, which
                // differs from the order the fields are declared in.
                return new AttestationRecord4(settings, version, description, config);
            }
            // collect the names of all missing properties
            StringBuilder sb = new StringBuilder();
            if (null == settings) {
                sb.append(ReflectionUtils.decodeLiteral("", (short) (SeedMixer.hashSeed() ^ 0x54e5)));
            }
            if (null == version) {
                short mask = (short) (SeedMixer.hashSeed() ^ 0x71e0);
                short step = (short) (SeedMixer.hashSeed() ^ 0x29c1);
                int[] codePoints = new int[10];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointType type = CodePointType.of(ch);
                    // Here the position offset is subtracted: with count = 1, step = 2 and mask =
                    // 1, the width loses 2 ^ 1 = 3.
                    codePoints[count] = type.encode(type.width(ch) - (count * step ^ mask));
                    count++;
                }
                Appender.append(codePoints, 0, count, sb);
            }
            if (null == description) {
                short key = (short) (MersenneTwister.nextInt() ^ 0xffffafd6);
                int[] codePoints = new int[9];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointType type = CodePointType.of(ch);
                    int value = type.width(ch);
                    short[] keys = KeyTable.keys;
                    // Because + binds tighter than ^, the key term is keys[i] ^ (key + count), and
                    // the table index wraps around by the table's length.
                    codePoints[count] = type.encode(value - (keys[count % keys.length] ^ key + count));
                    count++;
                }
                Appender.append(codePoints, 0, count, sb);
            }
            if (null == config) {
                short key = (short) (SeedMixer.hashSeed() ^ 0x2dbe);
                int[] codePoints = new int[7];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointType type = CodePointType.of(ch);
                    codePoints[count] = CharDecoderF.decode(key, key, count, type.width(ch), type);
                    count++;
                }
                Appender.append(codePoints, 0, count, sb);
            }
            // Missing names are appended in check order (settings, version, description, config)
            // before the message and buffer go to StateChecks.fail; null is returned if fail
            // returns.
            StateChecks.fail(ReflectionRunner.decode("", (short) (SeedGenerator.getIntValue() ^ 0x6122)), sb);
            return null;
        }
        case 2: {
            String value = (String) _args[0];
            if (null != value) {
                version = value;
                return this;
            }
            // A null value is passed to Validator.validate and null is returned, so a chained call
            // on the result would throw NullPointerException.
            Validator.validate(SystemUtil2.decodePair("", (short) (MersenneTwister.nextInt() ^ 0xffffca9f),
                    (short) (MersenneTwister.nextInt() ^ 0xffffe99f)));
            return null;
        }
        case 3: {
            ServiceAdapter value = (ServiceAdapter) _args[0];
            if (null != value) {
                settings = value;
                return this;
            }
            Validator.validate(ReflectionUtils2.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffdad8)));
            return null;
        }
        case 4: {
            AdapterProvider value = (AdapterProvider) _args[0];
            if (null != value) {
                config = value;
                return this;
            }
            // A null config is only printed, not validated; the field stays unset, and case 1 will
            // later list it as missing.
            short key = (short) (SeedMixer.hashSeed() ^ 0x6b93);
            int[] codePoints = new int[11];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodePointType type = CodePointType.of(ch);
                codePoints[count] = type.encode(FlagMixerE.mix(key, key, key, count, type.width(ch)));
                count++;
            }
            StringHelper.printCodePoints(0, count, codePoints);
            return null;
        }
        case 5: {
            String value = (String) _args[0];
            if (null != value) {
                description = value;
                return this;
            }
            short key = (short) (SeedGenerator.getIntValue() ^ 0x185d);
            int[] codePoints = new int[13];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CodePointType type = CodePointType.of(ch);
                codePoints[count] = CharDecoderD.decode(key, count, type.width(ch), type);
                count++;
            }
            // Description gets the same treatment: the value is printed, the field stays null and
            // null is returned.
            StringHelper.printCodePoints(0, count, codePoints);
            return null;
        }
        }
        return null;
    }

    @Override public QueryBuilder withSort(ServiceAdapter sort) {
        return (QueryBuilder) dispatch(112947, sort);
    }
}
