/*
 * Abstract request type that exposes account content, authenticator policies, optional
 * transaction-confirmation data and a function that answers per-origin policy compliance. Both
 * create factories build AuthRequest2: one leaves the confirmation data empty, and the other wraps
 * the supplied bytes as a KeyEncoding key. isPolicyCompliant routes through complianceDispatch,
 * which asks the compliance function and uses its answer when one is present.
 * lookupPolicyCompliance computes an allow/deny-list answer and is reachable from other classes
 * through the static bridge method.
 */
package app.auth;

import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

import unnamed.AuthenticatorPolicy;
import unnamed.Content;
import unnamed.KeyEncoding;
import unnamed.SelectorContext;

public abstract class ComplianceProvider implements SelectorContext {
    public static Optional $r8$lambda$0mUwyfa6grLAdk6RgJesgdI4_dU(Set set, Set set2, String str) {
        return lookupPolicyCompliance(set, set2, str);
    }

    @Override
    public abstract Content account();

    @Override
    public abstract Set authenticators();

    public abstract Optional<KeyEncoding> internalTransactionConfirmationData();

    public abstract Function<String, Optional<Boolean>> policyComplianceProvider();

    public static ComplianceProvider create(Content content, Set<AuthenticatorPolicy> set, Function<String, Optional<Boolean>> function) {
        return new AuthRequest2(content, set, EmptyOptionals3.empty(), function);
    }

    public static ComplianceProvider create(Content content, Set<AuthenticatorPolicy> set, byte[] bArr, Function<String, Optional<Boolean>> function) {
        KeyEncoding defaultEncoding = KeyEncoding.defaultEncoding;
        return new AuthRequest2(content, set, OptionalsOfValue.of(KeyEncoding.key.fromBytes(bArr)), function);
    }

    @Override
    public boolean isPolicyCompliant(String str) {
        // Code 27592 selects the compliance branch of complianceDispatch, and the Boolean it
        // returns is unboxed here.
        return ((Boolean) complianceDispatch(27592, str)).booleanValue();
    }

    public Optional<byte[]> transactionConfirmationData() {
        // Maps the stored confirmation data through ResultExtractor; empty data stays empty.
        return OptionalMapHelper.mapOptional(internalTransactionConfirmationData(), new ResultExtractor());
    }

    /**
     * Matches each pair's toString case-insensitively and checks the allow list first, so an
     * origin in both lists yields true. For example, allow {"A.com"}, deny {"a.com"} and origin
     * "a.COM" give Optional(true). When neither list matches, the result is empty, which lets the
     * caller fall back.
     */
    private static Optional<Boolean> lookupPolicyCompliance(Set<ValuePair> allowList, Set<ValuePair> denyList, String origin) {

        for (ValuePair allowedOrigin : allowList) {
            if (allowedOrigin.toString().equalsIgnoreCase(origin)) {
                return OptionalFactory15.of(Boolean.TRUE);
            }
        }

        for (ValuePair deniedOrigin : denyList) {
            if (deniedOrigin.toString().equalsIgnoreCase(origin)) {
                return OptionalWrapper12.of(Boolean.FALSE);
            }
        }

        return EmptyOptionals2.empty();
    }

    public static Function<String, Optional<Boolean>> createPolicyComplianceProvider(Set<ValuePair> allowList, Set<ValuePair> denyList) {
        return new UsernameFilter(allowList, denyList);
    }

    /**
     * Runs only when code modulo the EntropySource-derived divisor equals 1528. When the
     * compliance function answers, that answer is returned; otherwise compliant stays false after
     * a check on the origin.
     */
    private Object complianceDispatch(int code, Object... args) {
        if (code % (EntropySource.nextInt2() ^ 0x512bda34) != 1528) {
            return null;
        }
        boolean compliant = false;
        String origin = (String) args[0];
        // A null origin fails here, before the provider function is consulted.
        Objects.requireNonNull(origin);
        Optional optional = OptionalCast.cast(FunctionHelper.apply(policyComplianceProvider(), origin));
        if (OptionalPresenceUtil.isPresent(optional)) {
            compliant = (Boolean) OptionalUnwrapper22.unwrap(optional);
        } else {
            // On an empty answer, a message string is decoded and passed with the origin to
            // ArgumentChecks.require; if that call returns, the result stays false.
            short key = (short) (EntropySource.nextInt2() ^ 0xffffa928);
            int[] codePoints = new int[14];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                int decoded = mapper.width(codePoint);
                short[] table = KeyTable.values;
                // Each code point becomes (KeyTable entry XOR (key + key + index)) plus the mapped
                // width, with the table indexed cyclically.
                codePoints[length] = mapper.encode((table[length % table.length] ^ key + key + length) + decoded);
                length++;
            }
            ArgumentChecks.require(new String(codePoints, 0, length), origin);
        }
        return compliant;
    }

    public Object dispatch(int code, Object... args) {
        return complianceDispatch(code, args);
    }
}
