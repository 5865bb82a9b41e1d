/*
 * Collects a PayloadType, a source string, a RedeemPayload and an optional tag, then builds a
 * RedeemToken from them. Every public method sends its argument to one private switch with a fixed
 * seed, and the remainder of that seed modulo a ConstantProvider value picks the branch. The
 * setter branches store their value and return the builder for chaining. Another branch checks the
 * fields and builds. Remainders this class does not handle go to the superclass, so a setter whose
 * remainder has no case here falls through to inherited behaviour.
 */
package app.auth;

import unnamed.Appender;
import unnamed.PayloadType;
import unnamed.RedeemPayload;

final class AuthRequestBuilder3 extends ConfigBuilder33 {
    private PayloadType spec;
    private String source;
    private RedeemPayload config;
    private String tag;

    public AuthRequestBuilder3() {}

    /**
     * Any caller of the base class's dispatch2 reaches this class's cases before the superclass's.
     */
    @Override
    public Object dispatch2(int seed, Object... args) { return dispatch44(seed, args); }

    private Object dispatch44(int seed, Object... args) {
        final int key = seed % (ConstantProvider.nextInt2() ^ 0x512bda34);
        switch (key) {
            case 2:
                final PayloadType requestSpec = (PayloadType) args[0];
                // A null argument is passed to ArgumentChecks.reportNull instead of being stored,
                // and the method returns null rather than the builder.
                if (requestSpec != null) {
                    this.spec = requestSpec;
                    return this;
                }
                ArgumentChecks.reportNull(Helpers.decodeString("", (short)(RandomSource.nextInt() ^ 0xffffeaa5), (short)(RandomSource.nextInt() ^ 0xffffe8e2)));
                return null;
            case 5:
                final RedeemPayload policy = (RedeemPayload) args[0];
                if (policy != null) {
                    this.config = policy;
                    return this;
                }
                ArgumentChecks.reportNull(SystemUtil.decodeString("", (short)(MersenneTwister.nextInt() ^ 0xffff8427)));
                return null;
            case 6:
                final String domain = (String) args[0];
                if (domain != null) {
                    this.source = domain;
                    return this;
                }
                ArgumentChecks.reportNull(ReflectionHelper3.decodeString("", (short)(RandomGenerator.seedInt() ^ 0x7698), (short)(RandomGenerator.seedInt() ^ 0x582e)));
                return null;
            case 4:
                // The tag is optional, so this branch stores null without a check and a later
                // build passes it through as it is.
                final String label = (String) args[0];
                this.tag = label;
                return this;
            case 1:
                // The spec, source and config are required. The message gains one fragment for
                // each one that is missing, so two missing fields give two fragments.
                if (this.spec == null || this.source == null || this.config == null) {
                    final StringBuilder errorMessage = new StringBuilder();
                    if (this.spec == null) {
                        errorMessage.append(ReflectionHelper.decodeString("", (short)(RandomSource.nextInt() ^ 0xffff9a79), (short)(RandomSource.nextInt() ^ 0xffffc940)));
                    }
                    if (this.source == null) {
                        errorMessage.append(PrimitiveReader.decodeString("", (short)(RandomGenerator.seedInt() ^ 0x3762), (short)(RandomGenerator.seedInt() ^ 0x79b9)));
                    }
                    if (this.config == null) {
                        final short mask = (short)(RandomGenerator.seedInt() ^ 0x5b2c);
                        // One code point is produced per character the reader yields, each offset
                        // by the mask XOR its position, and the array has room for at most 11.
                        final int[] codePoints = new int[11];
                        final UnicodeReader reader = new UnicodeReader("");
                        int index = 0;
                        while (reader.hasMore()) {
                            final int cp = reader.next();
                            final TypeStrategy strategy = TypeStrategy.of(cp);
                            codePoints[index] = strategy.encode(strategy.width(cp) - (mask ^ index));
                            index++;
                        }
                        Appender.appendCodePoints(codePoints, 0, index, errorMessage);
                    }
                    BuilderErrors.reportMissing(MockBuilder.decodeString("", (short)(SeedSource.nextInt3() ^ 0x4233)), errorMessage);
                    return null;
                }
                // The tag may still be null here, and the fifth constructor argument is always
                // null.
                return new RedeemToken(this.spec, this.source, this.config, this.tag, null);
            default: {
                // The key passed on is already reduced, not the original seed.
                return super.dispatch2(key, args);
            }
        }
    }

    @Override
    public ConfigBuilder33 withPolicy(final RedeemPayload policy) { return (ConfigBuilder33) this.dispatch44(83989, policy); }

    @Override
    public ConfigBuilder33 withOptions(final PayloadType requestSpec) { return (ConfigBuilder33) this.dispatch44(222994, requestSpec); }

    @Override
    public ConfigBuilder33 withLabel(final String label) { return (ConfigBuilder33) this.dispatch44(83988, label); }

    @Override
    public BaseCredential build() { return (BaseCredential) this.dispatch44(237473); }

    @Override
    public ConfigBuilder33 withAlias(final String displayName) { return (ConfigBuilder33) this.dispatch44(176662, displayName); }
}
