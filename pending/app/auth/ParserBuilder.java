/*
 * Collects seven collaborators through fluent setters and, once all are present, builds an
 * AuthRequestState from them. Every setter except errorConsumer hands its argument to invoke with
 * an op code. invoke reduces that code modulo a seed, and the case reached casts the argument to
 * its type, stores it and returns this. A null argument instead prints a decoded message and
 * returns null, leaving the field unset. The build case checks every field and either returns the
 * new state or reports each missing one to StateChecks.fail.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.ByteMixer;
import unnamed.ClientResponse;
import unnamed.CharDecoder;
import unnamed.StringHelper;
import unnamed.CharDecoderE;
import unnamed.Appender;
import unnamed.FlagMixerE;

final class ParserBuilder extends HandlerBuilder {
    /**
     * Each of these seven fields starts null and is set by one setter only; build needs all of
     * them non-null.
     */
    private PropertyBag policy;
    private Runnable callback;
    private Consumer<ClientResponse> errorHandler;
    private RemoteConfig2 loader;
    private AuthenticatorSelectionFlow diagnostics;
    private ComponentFactory factory;
    private EntrySource sink;

    public ParserBuilder() {}

    @Override
    public ServiceFactory3 build() {
        return (ServiceFactory3) invoke(188241);
    }

    @Override
    public HandlerBuilder errorConsumer(Consumer<ClientResponse> handler) {
        // Stored directly rather than through invoke, so this setter does not depend on the seed.
        if (handler != null) {
            errorHandler = handler;
            return this;
        }
        // A null handler prints a decoded message and returns null rather than this, so a chained
        // call on the result throws NullPointerException.
        StringUtil.printString(WordDecoder.decode("", (short) (MersenneTwister.nextInt() ^ 0x7895)));
        return null;
    }

    @Override
    public HandlerBuilder withHandler(PropertyBag factory) {
        return (HandlerBuilder) invoke(17383, factory);
    }

    @Override
    public HandlerBuilder withFactory(RemoteConfig2 logger) {
        return (HandlerBuilder) invoke(86886, logger);
    }

    @Override
    public HandlerBuilder withCallback(Runnable options) {
        return (HandlerBuilder) invoke(5, options);
    }

    @Override
    public HandlerBuilder withComponentFactory(ComponentFactory factory) {
        return (HandlerBuilder) invoke(139016, factory);
    }

    @Override
    public HandlerBuilder withOptions(AuthenticatorSelectionFlow options) {
        return (HandlerBuilder) invoke(167970, options);
    }

    @Override
    public HandlerBuilder withConfig(EntrySource logger) {
        return (HandlerBuilder) invoke(222996, logger);
    }

    @Override
    public Object invoke(int op, Object... args) {
        // The seed is EntropySource.nextInt2 XORed with a fixed mask; a zero seed makes the
        // remainder below throw ArithmeticException.
        int seed = EntropySource.nextInt2() ^ 0x512bda34;
        // Java's remainder keeps the sign of the dividend, so with the positive op codes used here
        // the result is never negative, whatever the seed's sign. Which case a public method
        // reaches therefore depends on the seed; results matching no case fall to default.
        switch (op % seed) {
            // Stores the RemoteConfig2 kept as loader.
            case 6: {
                final RemoteConfig2 param = (RemoteConfig2) args[0];
                // On null, the cursor's code points are decoded one at a time from key, step,
                // their position and their width, then printed; codes has room for 30 of them.
                if (param == null) {
                    final short key = (short) (SeedMixer.hashSeed() ^ 0x6f4);
                    final short step = (short) (SeedMixer.hashSeed() ^ 0x6096);
                    final int[] codes = new int[30];
                    final CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodePointType type = CodePointType.of(codePoint);
                        codes[count] = CharDecoder.decodeAt(key, count, type.width(codePoint), step, type);
                        count = count + 1;
                    }
                    StringHelper.printCodePoints(0, count, codes);
                    return null;
                } else {
                    loader = param;
                    return this;
                }
            }
            // Stores the AuthenticatorSelectionFlow kept as diagnostics; null prints a decoded
            // message instead.
            case 2: {
                final AuthenticatorSelectionFlow param = (AuthenticatorSelectionFlow) args[0];
                if (param == null) {
                    StringUtil.printString(MessageDecoder.decode("", (short) (SeedMixer.hashSeed() ^ 0x7380)));
                    return null;
                } else {
                    diagnostics = param;
                    return this;
                }
            }
            // Stores the EntrySource kept as sink; the null branch decodes with
            // CharDecoder.decodeShifted into room for 19 code points.
            case 4: {
                final EntrySource param = (EntrySource) args[0];
                if (param == null) {
                    final short key = (short) (MersenneTwister.nextInt() ^ 0x1572);
                    final short step = (short) (MersenneTwister.nextInt() ^ 0x43ce);
                    final int[] codes = new int[19];
                    final CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodePointType type = CodePointType.of(codePoint);
                        codes[count] = CharDecoder.decodeShifted(key, count, type.width(codePoint), step, type);
                        count = count + 1;
                    }
                    StringHelper.printCodePoints(0, count, codes);
                    return null;
                } else {
                    sink = param;
                    return this;
                }
            }
            // Stores the PropertyBag kept as policy.
            case 7: {
                final PropertyBag param = (PropertyBag) args[0];
                if (param == null) {
                    final short key = (short) (SaltSource.nextInt() ^ 0xfffffbba);
                    final short step = (short) (SaltSource.nextInt() ^ 0xffff90f3);
                    final int[] codes = new int[29];
                    final CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodePointType type = CodePointType.of(codePoint);
                        int width = type.width(codePoint);
                        // Because ^ binds more loosely than + and *, each value is the KeyTable
                        // entry, cycled by count modulo the table length, XORed with count times
                        // step plus twice the key, and the width is added afterwards.
                        short[] table = KeyTable.ENTRIES;
                        codes[count] = type.encode((table[count % table.length] ^ count * step + (key + key)) + width);
                        count = count + 1;
                    }
                    StringHelper.printCodePoints(0, count, codes);
                    return null;
                } else {
                    policy = param;
                    return this;
                }
            }
            // Stores the Runnable callback. withCallback passes op 5, and 5 % seed is 5 whenever
            // the seed's magnitude exceeds 5, so in that case this is the branch reached.
            case 5: {
                final Runnable param = (Runnable) args[0];
                if (param == null) {
                    StringUtil.printString(NoticeDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x668),
                            (short) (SeedSource.nextInt3() ^ 0x4f42)));
                    return null;
                } else {
                    callback = param;
                    return this;
                }
            }
            // Stores the ComponentFactory kept as factory.
            case 8: {
                final ComponentFactory param = (ComponentFactory) args[0];
                if (param == null) {
                    StringUtil.printString(PhraseDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffb140)));
                    return null;
                } else {
                    factory = param;
                    return this;
                }
            }
            // The build case needs all seven fields non-null, and it constructs the state with
            // null as its eighth argument.
            case 1: {
                if (policy != null && callback != null && errorHandler != null && loader != null && diagnostics != null && factory != null && sink != null) {
                    return new AuthRequestState(policy, callback, errorHandler, loader, diagnostics, factory, sink, null);
                }
                // Otherwise one decoded fragment per missing field is appended in field order, so
                // the message covers every absent collaborator, not just the first.
                final StringBuilder builder = new StringBuilder();
                if (policy == null) {
                    builder.append(TextDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffe13e),
                            (short) (RandomSource.nextInt() ^ 0xffffb62e)));
                }
                if (callback == null) {
                    final short key = (short) (SeedGenerator.getIntValue() ^ 0x35eb);
                    final int[] codes = new int[10];
                    final CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodePointType type = CodePointType.of(codePoint);
                        codes[count] = CharDecoderE.decode(key, count, type.width(codePoint), type);
                        count = count + 1;
                    }
                    Appender.appendCodePoints(codes, 0, count, builder);
                }
                if (errorHandler == null) {
                    final short key = (short) (SaltSource.nextInt() ^ 0xfffffbdb);
                    final short step = (short) (SaltSource.nextInt() ^ 0xffff94a6);
                    final int[] codes = new int[14];
                    final CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodePointType type = CodePointType.of(codePoint);
                        // Multiplication binds before XOR, so each code point is the width minus
                        // (count times step, XORed with key).
                        codes[count] = type.encode(type.width(codePoint) - (count * step ^ key));
                        count = count + 1;
                    }
                    Appender.appendCodePoints(codes, 0, count, builder);
                }
                if (loader == null) {
                    final short key = (short) (SeedSource.nextInt3() ^ 0x6577);
                    final int[] codes = new int[26];
                    final CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodePointType type = CodePointType.of(codePoint);
                        int width = type.width(codePoint);
                        short[] table = KeyTable.ENTRIES;
                        // Addition binds before XOR, so the table entry is XORed with key plus
                        // count, and that result is subtracted from the width.
                        codes[count] = type.encode(width - (table[count % table.length] ^ key + count));
                        count = count + 1;
                    }
                    Appender.appendCodePoints(codes, 0, count, builder);
                }
                if (diagnostics == null) {
                    final short key = (short) (EntropySource.nextInt2() ^ 0xffffb2d0);
                    final int[] codes = new int[17];
                    final CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodePointType type = CodePointType.of(codePoint);
                        codes[count] = FlagMixerE.mix(key, key, count, type.width(codePoint), type);
                        count = count + 1;
                    }
                    Appender.appendCodePoints(codes, 0, count, builder);
                }
                if (factory == null) {
                    final short key = (short) (RandomSource.nextInt() ^ 0xfffffc8c);
                    final int[] codes = new int[14];
                    final CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodePointType type = CodePointType.of(codePoint);
                        codes[count] = type.encode(ByteMixer.mix(key, key, key, count, type.width(codePoint)));
                        count = count + 1;
                    }
                    Appender.appendCodePoints(codes, 0, count, builder);
                }
                if (sink == null) {
                    builder.append(SystemUtil2.decodeString("", (short) (SeedMixer.hashSeed() ^ 0x74a2), (short) (SeedMixer.hashSeed() ^ 0x3d3f)));
                }
                // Reports the collected fragments through StateChecks.fail under a decoded label;
                // the null return is reached only if fail returns normally.
                StateChecks.fail(LabelDecoder.decode("", (short) (SeedGenerator.getIntValue() ^ 0x3071)), builder);
                return null;
            }
            // Reduced op codes with no matching case change nothing and return null, so the
            // calling setter or build also returns null.
            default:
                return null;
        }
    }
}
