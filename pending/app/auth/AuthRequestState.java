/*
 * Holds the seven parts of an authentication request (request bag, success callback, error
 * consumer, credentials, selection flow, component factory and entry source) and exposes them
 * through the ServiceFactory3 accessors. Every accessor except errorConsumer, and also equals,
 * hashCode and toString, passes a fixed selector to dispatch. Dispatch reduces the selector modulo
 * a value computed at run time and picks a case from the remainder. The fields are set once in the
 * constructor and never reassigned, so equality and hashing depend only on the values passed in.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.ClientResponse;
import unnamed.CharDecoder;
import unnamed.Appender;

final class AuthRequestState extends ServiceFactory3 {
    private final PropertyBag request;
    private final Runnable onSuccess;
    private final Consumer<ClientResponse> consumer;
    private final RemoteConfig2 credentials;
    private final AuthenticatorSelectionFlow storage;
    private final ComponentFactory policy;
    private final EntrySource options;

    /**
     * Stores each argument without checking it. hashCode and equals call methods on every field
     * except consumer, so those six must be non-null or the calls throw NullPointerException.
     */
    private AuthRequestState(final PropertyBag request, final Runnable onSuccess, final Consumer<ClientResponse> consumer, final RemoteConfig2 credentials, final AuthenticatorSelectionFlow storage, final ComponentFactory policy, final EntrySource options) {
        this.request = request;
        this.onSuccess = onSuccess;
        this.consumer = consumer;
        this.credentials = credentials;
        this.storage = storage;
        this.policy = policy;
        this.options = options;
    }

    /**
     * Forwards the first seven arguments, unchanged and in the same order, to the private
     * constructor.
     */
    public AuthRequestState(final PropertyBag request, final Runnable onSuccess, final Consumer consumer, final RemoteConfig2 credentials, final AuthenticatorSelectionFlow storage, final ComponentFactory policy, final EntrySource options, final EmptyHolder27 ignored) {
        this(request, onSuccess, consumer, credentials, storage, policy, options);
    }

    // Resolves a selector to a field access or to the equals, hashCode or toString logic.
    private Object dispatch(final int selector, final Object... args) {
        // The divisor is recomputed from EntropySource.nextInt2 on each call. Each public method
        // relies on its fixed selector leaving a remainder that has a case. Java's % keeps the
        // dividend's sign, so a negative selector gives a negative remainder and falls to the
        // default null.
        switch (selector % (EntropySource.nextInt2() ^ 0x512BDA34)) {
            default: {
                return null;
            }
            case 6: {
                return this.request;
            }
            case 2562: {
                // Builds the description by appending the seven fields in declaration order,
                // request through options. Each field is preceded by a text piece, built either
                // from a CharCursor loop with a seed-derived key or by a decode helper, and one
                // more piece follows options.
                final StringBuilder sb = new StringBuilder();
                final short key = (short)(SeedGenerator.getIntValue() ^ 0x13DE);
                final int[] chars = new int[54];
                final CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    final int nextChar = cursor.nextChar();
                    final CodePointType type = CodePointType.of(nextChar);
                    chars[count] = CharDecoder.decodeChar(key, key, count, type.width(nextChar), type);
                    ++count;
                }
                Appender.appendChars(chars, 0, count, sb);
                sb.append(this.request);
                sb.append(TextDecoder.decode("", (short)(SeedMixer.hashSeed() ^ 0x2792), (short)(SeedMixer.hashSeed() ^ 0x577B)));
                sb.append(this.onSuccess);
                final short key2 = (short)(SeedGenerator.getIntValue() ^ 0x76EA);
                final int[] chars2 = new int[16];
                final CharCursor cursor2 = new CharCursor("");
                int count2 = 0;
                while (cursor2.hasNext()) {
                    final int nextChar = cursor2.nextChar();
                    final CodePointType type = CodePointType.of(nextChar);
                    chars2[count2] = type.encode((key2 ^ count2) + type.width(nextChar));
                    ++count2;
                }
                Appender.appendChars(chars2, 0, count2, sb);
                return sb.append(this.consumer)
                        .append(ReflectionHelper3.decodeString("", (short)(RandomGenerator.seedInt() ^ 0x38D9), (short)(RandomGenerator.seedInt() ^ 0x374)))
                        .append(this.credentials)
                        .append(ReflectionUtils.decodeLiteral("", (short)(RandomSource.nextInt() ^ 0xFFFFFF9F)))
                        .append(this.storage)
                        .append(StringDecoder.decode("", (short)(KeyStream.getIntValue() ^ 0xFFFF872E), (short)(KeyStream.getIntValue() ^ 0xFFFFE6D9)))
                        .append(this.policy)
                        .append(ReflectiveInvoker15.decodeText("", (short)(EntropySource.nextInt2() ^ 0xFFFFE5DD)))
                        .append(this.options)
                        .append(ProbeUtil.decodeString("", (short)(RandomGenerator.seedInt() ^ 0x59AD)))
                        .toString();
            }
            case 5: {
                return this.credentials;
            }
            case 4: {
                return this.onSuccess;
            }
            case 3: {
                return this.options;
            }
            case 1: {
                return this.storage;
            }
            case 7: {
                return this.policy;
            }
            case 636: {
                final Object o = args[0];
                // Returns true at once for the same instance. Null or any non-ServiceFactory3
                // argument gives false. Otherwise all seven parts must match, read through the
                // other object's ServiceFactory3 accessors, so another subclass holding equal
                // values also compares equal. The consumer is compared through
                // ConsumerEquals.equalsConsumer rather than its own equals.
                if (o != this && (!(o instanceof ServiceFactory3) || !this.request.equals(((ServiceFactory3)o).getRequest()) || !this.onSuccess.equals(((ServiceFactory3)o).getOnSuccess()) || !ConsumerEquals.equalsConsumer(this.consumer, ((ServiceFactory3)o).errorConsumer()) || !this.credentials.equals(((ServiceFactory3)o).getCredentials()) || !this.storage.equals(((ServiceFactory3)o).getStorage()) || !this.policy.equals(((ServiceFactory3)o).getPolicy()) || !this.options.equals(((ServiceFactory3)o).getOptions()))) {
                    return false;
                }
                return true;
            }
            case 1352: {
                // Folds the fields in declaration order: each step XORs in the next field's hash
                // and multiplies by 1000003, with int overflow wrapping. For example, a request
                // hash of 0 starts the chain at 0xF4243, which is 1000003, before the first
                // multiply. The consumer contributes through ConsumerHash.hashConsumer.
                final int hash = ((((((this.request.hashCode() ^ 0xF4243) * 1000003 ^ this.onSuccess.hashCode()) * 1000003 ^ ConsumerHash.hashConsumer(this.consumer)) * 1000003
                        ^ this.credentials.hashCode()) * 1000003 ^ this.storage.hashCode()) * 1000003 ^ this.policy.hashCode()) * 1000003;
                // The options hash is XORed in last and is not multiplied.
                return this.options.hashCode() ^ hash;
            }
        }
    }

    @Override
    public boolean equals(final Object o) {
        return (boolean)this.dispatch(73036, o);
    }

    @Override
    public Consumer<ClientResponse> errorConsumer() {
        // Returns the field directly instead of going through dispatch, unlike the other
        // accessors.
        return this.consumer;
    }

    @Override
    public int hashCode() {
        return (int)this.dispatch(201176, new Object[0]);
    }

    @Override
    public String toString() {
        return (String)this.dispatch(274786, new Object[0]);
    }

    @Override
    public RemoteConfig2 getCredentials() {
        return (RemoteConfig2)this.dispatch(179557, new Object[0]);
    }

    @Override
    public Runnable getOnSuccess() {
        return (Runnable)this.dispatch(278020, new Object[0]);
    }

    @Override
    public ComponentFactory getPolicy() {
        return (ComponentFactory)this.dispatch(202727, new Object[0]);
    }

    @Override
    public Object invoke(final int selector, final Object... args) {
        // Gives callers every dispatch case by selector, and unmatched remainders return null.
        // Only the equals case reads args, taking args[0], so reaching it with an empty array
        // throws ArrayIndexOutOfBoundsException.
        return this.dispatch(selector, args);
    }

    @Override
    public AuthenticatorSelectionFlow getStorage() {
        return (AuthenticatorSelectionFlow)this.dispatch(43441, new Object[0]);
    }

    @Override
    public EntrySource getOptions() {
        return (EntrySource)this.dispatch(20275, new Object[0]);
    }

    @Override
    public PropertyBag getRequest() {
        return (PropertyBag)this.dispatch(225894, new Object[0]);
    }
}
