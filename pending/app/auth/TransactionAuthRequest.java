/*
 * Holds a set of accounts, a set of authenticator policies, optional confirmation data and a
 * compliance function, and rejects a null for any of them at construction. Most behaviour goes
 * through compute, which reduces an int id by a modulus taken from DispatchSeed and switches on
 * the result. accounts(), authenticators(), equals, hashCode and toString each call compute with a
 * fixed id, and dispatch lets callers pass any id. Reduced keys with no case here are handed to
 * the superclass's dispatch.
 */
package app.auth;

import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

import unnamed.Appender;
import unnamed.AuthenticatorPolicy;
import unnamed.CharDecoder;
import unnamed.CodePointFailures;
import unnamed.CodePointText;
import unnamed.Content;
import unnamed.IndexedCharDecoder;
import unnamed.KeyEncoding;
import unnamed.MirroredCharDecoder;
import unnamed.ScaledCharDecoder;

/**
 * Transaction authentication request.
 */
final class TransactionAuthRequest extends PolicyCompliance {
    // fields
    private final Set<Content> accounts;
    private final Set<AuthenticatorPolicy> authenticators;
    /**
     * May be empty but is never null once construction succeeds, because the constructor rejects a
     * null Optional.
     */
    private final Optional<KeyEncoding> internalTransactionConfirmationData;
    /**
     * Compared in equals through FunctionEquality and hashed through FunctionHash, not through the
     * function's own equals and hashCode.
     */
    private final Function<NamedValue6, Boolean> policyComplianceProvider;


    // constructor
    public TransactionAuthRequest(Set<Content> accounts, Set<AuthenticatorPolicy> authenticators, Optional<KeyEncoding> transactionConfirmationData, Function<NamedValue6, Boolean> policyComplianceProvider) {
        // Arguments are checked in parameter order and each field is assigned right after its
        // check, so the first null argument decides which failure is raised.
        if (accounts == null) {
            Failures.raise(ReflectionUtil.decodeName("", (short) (KeyStream.getIntValue() ^ 0xffffbf7c)));
            // If Failures.raise returns instead of throwing, throw null still ends the constructor
            // with a NullPointerException, so construction never completes with a null field.
            throw null;
        }
        this.accounts = accounts;
        if (authenticators == null) {
            Failures.raise(ByteDecoder.decodeString("", (short) (KeyTwister.nextInt() ^ 0xffffc2b3),(short) (KeyTwister.nextInt() ^ 0xffff927f)));
            throw null;
        }
        this.authenticators = authenticators;
        // Only a null Optional is rejected; an empty Optional is accepted.
        if (transactionConfirmationData == null) {
            Failures.raise(ReflectionHelper.decodeString("", (short) (KeyTwister.nextInt() ^ 0xffffb43c),(short) (KeyTwister.nextInt() ^ 0xffffa247)));
            throw null;
        }
        this.internalTransactionConfirmationData = transactionConfirmationData;
        if (policyComplianceProvider != null) {
            this.policyComplianceProvider = policyComplianceProvider;
            return;
        }
        // decode the message for the missing provider and throw
        short base = (short) (SeedMixer.hashSeed() ^ 0x6170);
        short step = (short) (SeedMixer.hashSeed() ^ 0x854);
        // Capacity 29 caps the literal at 29 code points; a longer one would overflow the array.
        int[] message = new int[29];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharMap map = CharMap.forChar(c);
            message[length] = CharDecoder.decode(base, length, map.width(c), step, map);
            length++;
        }
        CodePointFailures.raise(0, length, message);
        throw null;
    }


    // implementation
    private Object compute(int id,Object ...args) {
        // The reduced key, not the raw id, selects the case, so renumbering a caller's id or a
        // case label can route that call to another branch.
        int key = id % (DispatchSeed.value() ^ 0x512bda34);
        switch (key) {
            case 120: {
                return accounts;
            }
            case 227: {
                return authenticators;
            }
            case 2562: {
                // each part is an encoded literal decoded character by character
                StringBuilder builder = new StringBuilder();
                // Output order is decoded prefix, accounts, decoded text, authenticators, decoded
                // text, confirmation data, a Challenges literal, the provider, then a decoded
                // suffix; each decoded part uses its own seeds and decoder.
                short mask = (short) (MaskSource.value() ^ 0xfffff12b);
                int[] prefix = new int[40];
                CodePointCursor prefixCursor = new CodePointCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int c = prefixCursor.next();
                    CharMap map = CharMap.forChar(c);
                    prefix[prefixLength] = MirroredCharDecoder.decode(mask, mask, prefixLength, map.width(c), map);
                    prefixLength++;
                }
                // Appender copies only the first prefixLength entries, so unused slots of the
                // array never reach the builder.
                Appender.append(prefix, 0, prefixLength, builder);
                builder.append(accounts);
                short accountsBase = (short) (DispatchSeed.value() ^ 0xfffff163);
                short accountsStep = (short) (DispatchSeed.value() ^ 0xffffdba7);
                int[] afterAccounts = new int[17];
                CodePointCursor accountsCursor = new CodePointCursor("");
                int accountsLength = 0;
                while (accountsCursor.hasNext()) {
                    int c = accountsCursor.next();
                    CharMap map = CharMap.forChar(c);
                    afterAccounts[accountsLength] = ScaledCharDecoder.decode(accountsBase, accountsLength, map.width(c), accountsStep, map);
                    accountsLength++;
                }
                Appender.append(afterAccounts, 0, accountsLength, builder);
                builder.append(authenticators);
                short salt = (short) (SaltSource.value() ^ 0x636e);
                int[] afterAuthenticators = new int[38];
                CodePointCursor authenticatorsCursor = new CodePointCursor("");
                int authenticatorsLength = 0;
                while (authenticatorsCursor.hasNext()) {
                    int c = authenticatorsCursor.next();
                    CharMap map = CharMap.forChar(c);
                    // Decoded inline: the salt is XORed with the index, the CharMap width is
                    // added, and map.encode yields the code point.
                    afterAuthenticators[authenticatorsLength] = map.encode((salt ^ authenticatorsLength) + map.width(c));
                    authenticatorsLength++;
                }
                Appender.append(afterAuthenticators, 0, authenticatorsLength, builder);
                StringBuilder withProvider = builder.append(internalTransactionConfirmationData)
                        .append(Challenges.decodeLiteral("",
                        (short) (KeyTwister.nextInt() ^ 0xfffffc5b), (short) (KeyTwister.nextInt() ^ 0xffff84ca)))
                        .append(policyComplianceProvider);
                short suffixMask = (short) (MaskSource.value() ^ 0xffffae37);
                int[] suffix = new int[1];
                CodePointCursor suffixCursor = new CodePointCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int c = suffixCursor.next();
                    CharMap map = CharMap.forChar(c);
                    suffix[suffixLength] = IndexedCharDecoder.decode(suffixMask, suffixLength, map.width(c), map);
                    suffixLength++;
                }
                return CodePointText.appendAndGet(suffix, 0, suffixLength, withProvider);
            }
            case 1352: {
                // Mixes the parts with the multiplier 1000003; 0xf4243 is also 1000003, and the
                // products wrap silently on int overflow.
                int h = (((accounts.hashCode() ^ 0xf4243) * 1000003 ^ authenticators.hashCode()) * 1000003 ^ OptionalHash.hashOf(internalTransactionConfirmationData))
                        * 1000003;
                return FunctionHash.of(policyComplianceProvider) ^ h;
            }
            case 636: {
                Object that = args[0];
                // Accepts any PolicyCompliance and reads the other side through its accessors, so
                // an instance of another subclass with equal parts compares equal.
                return this == that || (that instanceof PolicyCompliance other && accounts.equals(other.accounts()) && authenticators.equals(other.authenticators()) && OptionalEquals27.isEqual(internalTransactionConfirmationData, other.internalTransactionConfirmationData()) && FunctionEquality.functionEquals(policyComplianceProvider, other.policyComplianceProvider()));
            }
            default:
                // Passes the already reduced key, not the original id, to the superclass.
                return super.dispatch(key, args);
        }
    }

    // accessors
    @Override public Set<Content> accounts() {
        return (Set<Content>) compute(191256);
    }

    @Override public Set<AuthenticatorPolicy> authenticators() {
        return (Set<AuthenticatorPolicy>) compute(234803);
    }

    @Override public boolean equals(Object that) {
        return (boolean) compute(272860,that);
    }

    @Override public int hashCode() {
        return (int) compute(206968);
    }

    @Override public Optional<KeyEncoding> internalTransactionConfirmationData() {
        return internalTransactionConfirmationData;
    }

    @Override public Function<NamedValue6, Boolean> policyComplianceProvider() {
        return policyComplianceProvider;
    }

    @Override public String toString() {
        return (String) compute(2562);
    }

    @Override public Object dispatch(int id,Object ...args) {
        return compute(id, args);
    }

}
