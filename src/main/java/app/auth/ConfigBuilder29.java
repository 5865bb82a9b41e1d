/*
 * Builder that collects a name, a set of UserAccount entries and an optional value, then produces
 * a UserAuthenticators as the TargetConfig. Each public setter and build passes a fixed selector
 * to one private dispatch, which reduces it by a runtime value and acts on the matching case.
 * Selectors that match no case go to ConfigBuilder8. The setters return the builder itself for
 * chaining. build needs both name and types to be set; the value may stay null.
 */
package app.auth;

import java.util.Set;

import unnamed.CharDecoder;
import unnamed.CharMixer;
import unnamed.CodePointAppender;
import unnamed.NullFailure;
import unnamed.StateFailure;

class ConfigBuilder29 extends ConfigBuilder8 {
    private String name;
    private Set<UserAccount> types;
    private String value;

    public ConfigBuilder29() {
    }

    /**
     * Starts from an existing config's name, items and target, so a copy can be changed and then
     * rebuilt.
     */
    public ConfigBuilder29(TargetConfig targetConfig) {
        this.name = targetConfig.getName();
        this.types = targetConfig.getItems();
        this.value = targetConfig.getTarget();
    }

    // Selects the operation from the remainder of the selector; unknown ones go to the superclass.
    private Object dispatch(int _method, Object... _params) {
        // The default branch hands the reduced selector, not the original one, to the superclass.
        int selector = _method % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (selector) {
            case 1: {
                // Name and types are both required; the value is passed through even when it is
                // null.
                if (this.name != null && this.types != null) {
                    return new UserAuthenticators(this.name, this.types, this.value);
                }
                // The message gets one fragment for each missing field, so a builder that is
                // missing both fields reports both before the failure is raised.
                StringBuilder sb = new StringBuilder();
                if (this.name == null) {
                    // Decodes an encoded message code point by code point.
                    short mask = (short) (MaskSource.nextMask() ^ 0x1ed6);
                    int[] codePoints = new int[5];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int decoded = codec.width(codePoint);
                        short[] keys = KeyTable.keys;
                        codePoints[count] = codec.encode((keys[count % keys.length] ^ mask + mask + count) + decoded);
                        count++;
                    }
                    CodePointAppender.append(codePoints, 0, count, sb);
                }
                if (this.types == null) {
                    sb.append(ReflectionHelper2.decodeString("", (short) (SeedSource.nextInt3() ^ 0x4d5b)));
                }
                // This shared tail is decoded into code points, which StateFailure.raise receives
                // together with the message built so far.
                short mask = (short) (MersenneTwister.nextInt() ^ 0xffff8ad6);
                int[] codePoints = new int[28];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codePoints[count] = CharMixer.mix(mask, count, codec.width(codePoint), codec);
                    count++;
                }
                StateFailure.raise(codePoints, 0, count, sb);
                // build sees this null only when StateFailure.raise returns normally.
                return null;
            }
            case 2: {
                // A null filter is refused and the stored set is left as it was; a non-null one is
                // kept by reference, not copied.
                Set filter = (Set) _params[0];
                if (filter != null) {
                    this.types = filter;
                    return this;
                }
                short mask = (short) (SaltSource.nextSalt() ^ 0xffffc548);
                short offset = (short) (SaltSource.nextSalt() ^ 0xffffd00d);
                int[] codePoints = new int[20];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codePoints[count] = CharDecoder.decode(mask, count, codec.width(codePoint), offset, codec);
                    count++;
                }
                NullFailure.raise(0, count, codePoints);
                return null;
            }
            case 3:
                // The version accepts null, which clears any value copied from a TargetConfig.
                this.value = (String) _params[0];
                return this;
            case 4: {
                String host = (String) _params[0];
                // A null host is reported through NullReporter and the stored name stays
                // unchanged; the caller then gets null instead of the builder.
                if (host != null) {
                    this.name = host;
                    return this;
                }
                NullReporter.report(ReflectUtil.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffccea), (short) (MersenneTwister.nextInt() ^ 0xffffa725)));
                return null;
            }
            default:
                return super.invoke(selector, _params);
        }
    }

    @Override
    public ConfigBuilder8 withHost(String host) {
        // Each public method passes one fixed selector; which case runs depends on that selector's
        // remainder against the runtime value.
        return (ConfigBuilder8) dispatch(83988, host);
    }

    @Override
    public ConfigBuilder8 withFilters(Set<UserAccount> filter) {
        return (ConfigBuilder8) dispatch(260642, filter);
    }

    @Override
    public ConfigBuilder8 withVersion(String version) {
        return (ConfigBuilder8) dispatch(49235, version);
    }

    @Override
    public TargetConfig build() {
        return (TargetConfig) dispatch(115841);
    }

    @Override
    public Object invoke(int _method, Object... _params) {
        return dispatch(_method, _params);
    }
}
