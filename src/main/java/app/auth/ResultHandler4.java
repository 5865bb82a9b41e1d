/*
 * Immutable value object that bundles nine collaborators: a UafSession, an AccountSelector, an
 * AuthenticatorSelector, a ComponentFactory, a consumer of RegistrationPolicy, a RequestHandler,
 * an EntrySource, RegistrationOptions and a RetryPolicy. Each getter inherited from
 * AbstractAuthCallback returns one of these fields, and equals and hashCode pair each field with
 * its getter in one fixed order. The consumer is the only field that is compared and hashed
 * through helpers instead of its own equals and hashCode. toString renders every field between
 * pieces of text rebuilt at run time, and invoke answers every id with null.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.ByteMixer;
import unnamed.CharDecoder;
import unnamed.Appender;
import unnamed.AccountSelector;
import unnamed.AuthenticatorSelector;
import unnamed.RegistrationOptions;
import unnamed.RegistrationPolicy;
import unnamed.RetryPolicy;

final class ResultHandler4 extends AbstractAuthCallback {
    private final UafSession session;
    private final AccountSelector config;
    private final AuthenticatorSelector listener;
    private final ComponentFactory cache;
    private final Consumer<RegistrationPolicy> callback;
    private final RequestHandler store;
    private final EntrySource policy;
    private final RegistrationOptions clock;
    private final RetryPolicy timer;

    /**
     * Arguments are stored as given, with no null checks; equals and hashCode dereference every
     * field except callback, so those eight must be non-null before either is called.
     */
    ResultHandler4(
            UafSession session,
            AccountSelector config,
            AuthenticatorSelector listener,
            ComponentFactory cache,
            Consumer<RegistrationPolicy> callback,
            RequestHandler store,
            EntrySource policy,
            RegistrationOptions clock,
            RetryPolicy timer
    ) {
        this.session = session;
        this.config = config;
        this.listener = listener;
        this.cache = cache;
        this.callback = callback;
        this.store = store;
        this.policy = policy;
        this.clock = clock;
        this.timer = timer;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any AbstractAuthCallback is accepted and its values are read through getters, so
        // equality does not depend on the concrete class.
        if (!(other instanceof AbstractAuthCallback)) {
            return false;
        }
        AbstractAuthCallback that = (AbstractAuthCallback) other;
        // Each field is matched to the getter that returns it in this class, for example session
        // to getFailureReason and config to getResult; a mismatched pair would make two identical
        // instances compare unequal.
        return session.equals(that.getFailureReason())
                && config.equals(that.getResult())
                && listener.equals(that.getCryptoObject())
                && cache.equals(that.getKeyInfo())
                && CallbackEquality.same(callback, that.onSuccess())
                && store.equals(that.getSession())
                && policy.equals(that.getSettings())
                && clock.equals(that.getPrompt())
                && timer.equals(that.getAuthenticator());
    }

    @Override
    public int hashCode() {
        // The nine hashes are folded in the order equals uses, with h multiplied by 1000003 before
        // each XOR, so two fields swapping their values generally changes the result.
        int h = 1;
        h *= 1000003;
        h ^= session.hashCode();
        h *= 1000003;
        h ^= config.hashCode();
        h *= 1000003;
        h ^= listener.hashCode();
        h *= 1000003;
        h ^= cache.hashCode();
        h *= 1000003;
        h ^= CallbackHasher.hash(callback);
        h *= 1000003;
        h ^= store.hashCode();
        h *= 1000003;
        h ^= policy.hashCode();
        h *= 1000003;
        h ^= clock.hashCode();
        h *= 1000003;
        h ^= timer.hashCode();
        return h;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The leading text is rebuilt from code points, each mixed by ByteMixer with a single
        // run-time seed and its position.
        short seed = (short) (SeedSource.nextInt3() ^ 0xffffe1a2);
        int[] codePoints = new int[58];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codePoints[count] = codec.encode(ByteMixer.mix(seed, seed, seed, count, codec.width(codePoint)));
            count++;
        }
        Appender.appendCodePoints(codePoints, 0, count, builder);
        builder.append(session);
        builder.append(PairKeyDecoder.decode("",
                (short) (ShiftSource.value() ^ 0x16cd),
                (short) (ShiftSource.value() ^ 0x30ee)));
        builder.append(config);
        builder.append(DelimiterDecoder.decode("",
                (short) (SeedSource.nextInt3() ^ 0xffffadd0)));
        builder.append(listener);
        builder.append(TerminatorDecoder.decode("",
                (short) (OffsetSource.value() ^ 0xffffde1b)));
        builder.append(cache);
        builder.append(LabelDecoder.decode("",
                (short) (OffsetSource.value() ^ 0xffffb2af)));
        builder.append(callback);
        // The piece between callback and store is rebuilt through CharDecoder, using a base and a
        // step.
        short base = (short) (ShiftSource.value() ^ 0x7107);
        short step = (short) (ShiftSource.value() ^ 0x600b);
        int[] moreCodePoints = new int[15];
        CodePointReader moreReader = new CodePointReader("");
        int moreCount = 0;
        while (moreReader.hasNext()) {
            int codePoint = moreReader.next();
            CharCodec codec = CharCodec.of(codePoint);
            moreCodePoints[moreCount] = CharDecoder.decode(base, moreCount, codec.width(codePoint), step, codec);
            moreCount++;
        }
        Appender.appendCodePoints(moreCodePoints, 0, moreCount, builder);
        // The remaining fields follow in the order store, policy, clock, timer, each after a
        // decoded separator, and a decoded tail comes last.
        return builder.append(store)
                .append(SplitKeyDecoder.decode("",
                        (short) (SaltSource.value() ^ 0x2420), (short) (SaltSource.value() ^ 0x31f)))
                .append(policy)
                .append(MixedKeyDecoder.decode("",
                        (short) (MaskSource.value() ^ 0xfffffa99),
                        (short) (MaskSource.value() ^ 0xffffa6a7))).append(clock)
                .append(CrossKeyDecoder.decode("",
                        (short) (MaskSource.value() ^ 0xffffbe7d),
                        (short) (MaskSource.value() ^ 0xffffe5e5))).append(timer)
                .append(TailDecoder.decode("", (short) (MaskSource.value() ^ 0xffffcd46)))
                .toString();
    }

    @Override
    public UafSession getFailureReason() {
        return session;
    }

    @Override
    public AccountSelector getResult() {
        return config;
    }

    @Override
    public AuthenticatorSelector getCryptoObject() {
        return listener;
    }

    @Override
    public ComponentFactory getKeyInfo() {
        return cache;
    }

    @Override
    public Consumer<RegistrationPolicy> onSuccess() {
        return callback;
    }

    @Override
    public RequestHandler getSession() {
        return store;
    }

    @Override
    public EntrySource getSettings() {
        return policy;
    }

    @Override
    public RegistrationOptions getPrompt() {
        return clock;
    }

    @Override
    public RetryPolicy getAuthenticator() {
        return timer;
    }

    /**
     * Every id and argument list yields null here.
     */
    @Override
    public Object invoke(int n, Object... args) {
        return null;
    }
}
