/*
 * Collects the seven settings a request configuration needs and produces a ResolvedRequest from
 * them. Each setter except errorConsumer forwards to the private dispatch with its own opcode.
 * dispatch reduces the opcode modulo a value from ConstantProvider, and the remainder picks a
 * branch that null-checks the argument, stores it and returns this builder. build takes the same
 * path, checks that every field is set, and otherwise gathers one text per missing field into a
 * message for StateChecks.fail. The copy constructor seeds all fields from an existing AppConfig,
 * so a caller can change a few and rebuild.
 */
package app.auth;

import java.util.Set;
import java.util.function.Consumer;

import unnamed.ClientResponse;
import unnamed.Appender;
import unnamed.CharDecoderF;
import unnamed.RegistrationOptions;
import unnamed.StringHelper;

final class ClientBuilder4 extends RequestBuilder {
    /**
     * All seven fields start null after the no-argument constructor, and build constructs nothing
     * while any of them is still null.
     */
    private ApiRequest storage;
    private String name;
    private RegistrationOptions source;
    private Set<ExecutionContext> scopes;
    private Runnable onComplete;
    private Consumer<ClientResponse> errorHandler;
    private EntrySource timeSource;

    public ClientBuilder4() {
    }

    /**
     * Getter names do not match field names: getSettings fills storage, getScheduler fills source,
     * getKeys fills scopes and getRetryPolicy fills timeSource.
     */
    public ClientBuilder4(AppConfig source) {
        this.storage = source.getSettings();
        this.name = source.describe();
        this.source = source.getScheduler();
        this.scopes = source.getKeys();
        this.onComplete = source.getCleanup();
        this.errorHandler = source.errorConsumer();
        this.timeSource = source.getRetryPolicy();
    }

    @Override // app.auth.RequestBuilder
    public RequestBuilder setUrl(String name) {
        // Stores a non-null name and returns this. On null, the branch calls
        // AssertionHelper.validate and then returns null.
        return (RequestBuilder) dispatch(23176, name);
    }

    @Override // app.auth.RequestBuilder
    public RequestBuilder setProxy(ApiRequest proxy) {
        // The proxy is stored in the storage field.
        return (RequestBuilder) dispatch(217202, proxy);
    }

    @Override // app.auth.RequestBuilder
    public RequestBuilder setDoneListener(Runnable listener) {
        // The listener is stored as onComplete, one of the fields build requires.
        return (RequestBuilder) dispatch(11589, listener);
    }

    @Override // app.auth.RequestBuilder
    public RequestBuilder setTags(Set<ExecutionContext> labels) {
        // The labels set is stored as scopes.
        return (RequestBuilder) dispatch(95574, labels);
    }

    @Override // app.auth.RequestBuilder
    public RequestBuilder setCookieJar(RegistrationOptions cookieJar) {
        // The cookie jar is stored in the source field. On null, this setter takes a different
        // failure path from the others.
        return (RequestBuilder) dispatch(31863, cookieJar);
    }

    @Override // app.auth.RequestBuilder
    public RequestBuilder setDispatcher(EntrySource dispatcher) {
        // The dispatcher is stored as timeSource.
        return (RequestBuilder) dispatch(40548, dispatcher);
    }

    @Override // app.auth.RequestBuilder
    public RequestBuilder errorConsumer(Consumer<ClientResponse> consumer) {
        // This setter checks and stores directly instead of going through dispatch, but follows
        // the same rule: this on non-null, validate and null otherwise.
        if (consumer != null) {
            this.errorHandler = consumer;
            return this;
        }
        AssertionHelper.validate(NameDecoder.decodeString("", (short) (KeyProviderC.nextInt() ^ 0xffffa752)));
        return null;
    }

    @Override // app.auth.RequestBuilder
    public AppConfig build() {
        // Has no arguments, so it reaches the validating branch only through the opcode's
        // remainder.
        return (AppConfig) dispatch(217201, new Object[0]);
    }

    private Object dispatch(int opcode, Object... args) {
        // Only the remainder selects the branch. Each public method passes a fixed opcode, and any
        // remainder without a case falls to default.
        switch (opcode % (ConstantProvider.nextInt2() ^ 0x512bda34)) {
            case 1:
                // All seven fields are tested together first, so a fully set builder skips the
                // message work and goes straight to construction.
                if (this.storage == null || this.name == null || this.source == null || this.scopes == null || this.onComplete == null || this.errorHandler == null || this.timeSource == null) {
                    // Each absent field appends its own text, in field declaration order, so the
                    // message names every missing setting rather than only the first.
                    StringBuilder sbBuilder = new StringBuilder();
                    if (this.storage == null) {
                        sbBuilder.append(MethodNameTable.decodeString("", (short) (ConstantProvider.nextInt2() ^ 0xffff9fa1)));
                    }
                    if (this.name == null) {
                        sbBuilder.append(FieldNameDecoderC.decodeText("", (short) (KeyProviderC.nextInt() ^ 0xfffff998)));
                    }
                    if (this.source == null) {
                        short s = (short) (ConstantPool.hashSeed() ^ 3342);
                        short s2 = (short) (ConstantPool.hashSeed() ^ 26495);
                        // The buffer holds up to 15 code points. The loop stores one per character
                        // the stream yields, and i tells Appender.append how many to copy into the
                        // message.
                        int[] iArr = new int[15];
                        CharStream charStream = new CharStream("");
                        int i = 0;
                        while (charStream.hasNext()) {
                            int iNextChar = charStream.nextChar();
                            CharDecoder charDecoderOf = CharDecoder.of(iNextChar);
                            iArr[i] = CharDecoderF.decodeWithOffset(s, i, charDecoderOf.width(iNextChar), s2, charDecoderOf);
                            i++;
                        }
                        Appender.append(iArr, 0, i, sbBuilder);
                    }
                    if (this.scopes == null) {
                        sbBuilder.append(NameDecoder2.decodeString("", (short) (KeyProviderE.nextInt3() ^ 0x500c), (short) (KeyProviderE.nextInt3() ^ 0x465c)));
                    }
                    if (this.onComplete == null) {
                        sbBuilder.append(ArrayBuilder.decodeString("", (short) (KeyProviderE.nextInt3() ^ 0x2268), (short) (KeyProviderE.nextInt3() ^ 0x6c63)));
                    }
                    if (this.errorHandler == null) {
                        sbBuilder.append(StringUtilF.decodeString("", (short) (RandomGenerator.seedInt() ^ 0x1b95), (short) (RandomGenerator.seedInt() ^ 0x36b1)));
                    }
                    if (this.timeSource == null) {
                        short s3 = (short) (ConstantPool.hashSeed() ^ 24881);
                        int[] iArr2 = new int[15];
                        CharStream charStream2 = new CharStream("");
                        int i2 = 0;
                        while (charStream2.hasNext()) {
                            int iNextChar2 = charStream2.nextChar();
                            CharDecoder charDecoderOf2 = CharDecoder.of(iNextChar2);
                            // Each code point comes from the character's width minus a key XORed
                            // with its position, so the same character decodes differently at
                            // different indexes.
                            iArr2[i2] = charDecoderOf2.encode(charDecoderOf2.width(iNextChar2) - (s3 ^ i2));
                            i2++;
                        }
                        Appender.append(iArr2, 0, i2, sbBuilder);
                    }
                    // fail receives a separate prefix text plus the accumulated builder. The null
                    // below reaches the caller only if fail returns normally.
                    StateChecks.fail(StringDecoderH.decodeString("", (short) (KeyProviderC.nextInt() ^ 0xffffd6e8)), sbBuilder);
                    return null;
                }
                // Passes the fields in constructor order followed by a trailing null argument.
                return new ResolvedRequest(this.storage, this.name, this.source, this.scopes, this.onComplete, this.errorHandler, this.timeSource, null);
            case 2:
                // Reached from setProxy. A non-null value replaces storage.
                ApiRequest applicationProxy = (ApiRequest) args[0];
                if (applicationProxy != null) {
                    this.storage = applicationProxy;
                    return this;
                }
                AssertionHelper.validate(MethodNameDecoderB.decodeName("", (short) (ConstantProvider.nextInt2() ^ 0xffffb346), (short) (ConstantProvider.nextInt2() ^ 0xffffeab1)));
                return null;
            case 4:
                // Reached from setDispatcher. A non-null executor replaces timeSource.
                EntrySource executor = (EntrySource) args[0];
                if (executor != null) {
                    this.timeSource = executor;
                    return this;
                }
                AssertionHelper.validate(ClassNameDecoderB.decodeString("", (short) (RandomGenerator.seedInt() ^ 14565), (short) (RandomGenerator.seedInt() ^ 762)));
                return null;
            case 5:
                Runnable runnable = (Runnable) args[0];
                if (runnable != null) {
                    this.onComplete = runnable;
                    return this;
                }
                AssertionHelper.validate(ClassNameLookupB.decodeLiteral("", (short) (RandomGenerator.seedInt() ^ 21607)));
                return null;
            case 6:
                // Reached from setTags. The set is stored as given.
                Set<ExecutionContext> keys = (Set) args[0];
                if (keys != null) {
                    this.scopes = keys;
                    return this;
                }
                AssertionHelper.validate(ClassNameDecoderC.shiftChars("", (short) (KeyProviderE.nextInt3() ^ 29778), (short) (KeyProviderE.nextInt3() ^ 29937)));
                return null;
            case 7:
                RegistrationOptions cookieJar = (RegistrationOptions) args[0];
                if (cookieJar != null) {
                    this.source = cookieJar;
                    return this;
                }
                // Unlike the other setters, a null cookie jar leads to computed code points being
                // printed through StringHelper.printCodePoints instead of a call to
                // AssertionHelper.validate. source stays unchanged and null is returned.
                short s4 = (short) (KeyProvider5.getIntValue() ^ 0xffffe81d);
                int[] iArr3 = new int[19];
                CharStream charStream3 = new CharStream("");
                int i3 = 0;
                while (charStream3.hasNext()) {
                    int iNextChar3 = charStream3.nextChar();
                    CharDecoder charDecoderOf3 = CharDecoder.of(iNextChar3);
                    // KeyTable.values is indexed modulo its length, so the key cycles when the
                    // text is longer than the table.
                    iArr3[i3] = charDecoderOf3.encode(charDecoderOf3.width(iNextChar3) - (KeyTable.values[i3 % KeyTable.values.length] ^ (s4 + i3)));
                    i3++;
                }
                StringHelper.printCodePoints(0, i3, iArr3);
                return null;
            case 8:
                String name = (String) args[0];
                if (name != null) {
                    this.name = name;
                    return this;
                }
                AssertionHelper.validate(StringDecoderA.decodeString("", (short) (KeyProviderC.nextInt() ^ 46086)));
                return null;
            // Remainders without a case yield null, which the public methods cast and return
            // unchanged.
            default:
                return null;
        }
    }

    @Override
    public Object dispatch2(int opcode, Object... args) {
        // Exposes the private dispatch through the entry point declared by RequestBuilder.
        return dispatch(opcode, args);
    }
}
