/*
 * Abstract factory: subclasses adapt each service object into the adapter type its method returns.
 * Static helpers go through a code-selected table that returns a String argument unchanged,
 * forwards to decodeLocal, or wraps a context's signature hash in a LabelHolder.
 */
package app.auth;

import android.content.Context;

public abstract class SecureStringFactory {

    public static String decodeString(final String text) {
        return (String) dispatch2(28975, text);
    }

    private static String decodeLocal(final String text) {
        return (String) dispatch2(23185, text);
    }

    public static Object dispatch2(int i, Object... objArr) {
        // The case is the remainder of the code against a value derived from
        // EntropySource.nextInt2(); unmatched remainders return null.
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 15:
                return decodeLocal((String) objArr[0]);
            case 17:
                // Case 17 returns the given text as is, so that path leaves the string unchanged.
                return (String) objArr[0];
            case 18:
                Context context = (Context) objArr[0];
                // The signature hash comes from DeviceIds for the supplied Context and is wrapped
                // in a new LabelHolder.
                String stringValue = ((DeviceIds) objArr[1]).getSignatureHash(context);
                return new LabelHolder(stringValue);
            default:
                return null;
        }
    }

    /**
     * Each abstract method below takes one collaborator and returns the adapter type in its
     * signature; implementations decide how.
     */
    public abstract OutOfBandSource toCipherParams(final OobOperationsFetcher oobOperationsFetcher);

    public abstract PredicateFactory toCertificate(final AttestationPolicyFilter attestationPolicyFilter);

    public abstract TokenRedeemCallback toPrivateKey(final RedeemTokenService redeemTokenService);

    public abstract ChannelProcessor toChannelProcessor(final UafProcessor uafProcessor);

    public abstract FacetValidator toSecretKeyEntry(final FacetIdValidator callbackOwner);

    public abstract AuthenticatorOperations toDigest(final DeviceCredentialsSyncer deviceCredentialsSyncer);

    public abstract SessionDeregistrar toKeyInfo(final UserDeregistrar userDeregistrar);

    public abstract KeySource toSignature(final AuthenticatorStateCollector authenticatorStateCollector);

    public abstract Checker toAlgorithmSpec(final DeviceBackendChecker deviceBackendChecker);

    public abstract ConnectionListener toKeyGenerator(final AsmAuthenticationProcessor asmAuthenticationProcessor);

    public abstract Object dispatch(int i, Object... objArr);

    public abstract DeviceInformationService toPublicKey(final DeviceRegistrationManager deviceRegistrationManager);

    public abstract RequestProcessor toKeyPair(final UafRegistrationHandler uafRegistrationHandler);

    public abstract CookieRetriever2 toParameters(final CookieRetriever cookieRetriever);

    public abstract DeviceKeyStore toProvider(final FidoUafEnrollmentClient fidoUafEnrollmentClient);

    /**
     * Sends the context and DeviceIds through the static table and casts the result to
     * StringSupplier3, so a null result passes through.
     */
    public static StringSupplier3 createKeyStore(final Context context, final DeviceIds deviceIds) {
        return (StringSupplier3) dispatch2(283826, context, deviceIds);
    }
}
