/*
 * Produces integrity-token credentials for an authenticator request, but only when the request
 * qualifies. getCredentials first checks eligibility by walking the provider's settings down to
 * authenticator metadata. It then runs checkAttestation and reads the Google Cloud project number,
 * and either step can throw LoaderException. On success a new IntegrityTokenFetcher, given this
 * requester's collaborators and its credentialCache, fetches one payload, which comes back as a
 * single-element list.
 */
package app.auth;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import unnamed.CharDecoder;
import unnamed.Config;
import unnamed.ProjectInfo;
import unnamed.ServerConfig;

public class CloudProjectRequester {
    private final ServerConfig attestation;
    private final Argon2Hasher client;
    private final Base64Codec storage;
    private final Context context;
    /**
     * Keyed by long and handed to every IntegrityTokenFetcher this instance creates, so its
     * entries outlive a single getCredentials call.
     */
    private final Map<Long, Object> credentialCache = new HashMap<>();
    private final TextCodec settings;
    /**
     * The class probed by loading in dispatch case 7; the shorter constructor fills it from
     * decodeProviderClassName.
     */
    private final String providerClassName;

    public CloudProjectRequester(Context context, Argon2Hasher client, Base64Codec storage, TextCodec settings, ServerConfig attestation) {
        this(context, client, storage, settings, attestation, decodeProviderClassName());
    }

    /**
     * Rebuilds a class name one code point at a time from the CharCursor input, mixing each with
     * two SeedHolder-derived values and its position; more than 62 code points would overrun the
     * buffer.
     */
    private static String decodeProviderClassName() {
        short seed = (short) (SeedHolder.seed() ^ 0xffffaed0);
        short key = (short) (SeedHolder.seed() ^ 0xffffa38d);
        int[] decodedChars = new int[62];
        CharCursor charCursor = new CharCursor("");
        int len = 0;
        while (charCursor.hasNext()) {
            int point = charCursor.nextChar();
            CodePointType type = CodePointType.of(point);
            int c = CharDecoder.decodeChar(seed, len, type.width(point), key, type);

            decodedChars[len] = c;
            len += 1;
        }
        return new String(decodedChars, 0, len);
    }


    public CloudProjectRequester(Context context, Argon2Hasher client, Base64Codec storage, TextCodec settings, ServerConfig attestation, String providerClassName) {
        // Every collaborator is required, so a null argument fails here with NullPointerException
        // rather than later inside a fetch.
        this.context = Objects.requireNonNull(context);
        this.client = Objects.requireNonNull(client);
        this.storage = Objects.requireNonNull(storage);
        this.settings = Objects.requireNonNull(settings);
        this.attestation = Objects.requireNonNull(attestation);
        this.providerClassName = Objects.requireNonNull(providerClassName);
    }


    private static boolean hasMatchingUser(AuthenticatorMetadata metadata, ValuePair valuePair) {
        return (Boolean) dispatch3(14484, metadata, valuePair);
    }

    private static boolean isEligible(AdapterProvider adapterProvider, ValuePair valuePair) {
        return (Boolean) dispatch3(275125, adapterProvider, valuePair);
    }

    private Object dispatch(int id, Object... args)
            throws LoaderException {
        // Selects a case from the remainder of id against an EntropySource value; unmatched
        // remainders return null.
        switch (id % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 6:
                Optional<ProjectInfo> appAttestation = attestation.appAttestation();
                // Without an app-attestation entry there is no project number to use, so the
                // request is aborted with LoaderException.
                if (!OptionalPresenceKt.hasValue(appAttestation)) {
                    throw new LoaderException(ReflectionUtil.decodeName("", (short) (SeedSource.nextInt3() ^ 6452)), Config.X);
                }
                return ((ProjectInfo) OptionalUnwrap14.unwrap(appAttestation)).googleCloudProjectNumber();
            case 7:
                // Fails when the configured provider class cannot be loaded
                try {
                    // Loading is only a probe and the Class object is discarded;
                    // ClassNotFoundException and LinkageError both become LoaderException.
                    Class.forName(providerClassName);
                } catch (ClassNotFoundException | LinkageError e) {
                    throw new LoaderException(RuntimeProbe2.decodeString("", (short) (SeedMixer.hashSeed() ^ 19168)), Config.X);
                }
        }
        return null;
    }

    public static Object dispatch3(int id, Object... args) {
        switch (id % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 4:
                AuthenticatorMetadata m = (AuthenticatorMetadata) args[0];
                ValuePair pair = (ValuePair) args[1];
                // Metadata matches only when its aaid list holds the requested pair and at least
                // one of its extensions carries the decoded name; if either condition fails the
                // result is false.
                if (m.aaidList().contains(pair)) {
                    Iterator<ClientSettings> it = m.exts()
                                                  .iterator();
                    while (it.hasNext()) {
                        if (ByteDecoder.decodeString("", (short) (SeedSource.nextInt3() ^ 6350), (short) (SeedSource.nextInt3() ^ 4813)).equals(it.next()
                                                                                                                                               .getName())) {
                            return true;
                        }
                    }
                }
                return false;
            case 5:
                AdapterProvider provider = (AdapterProvider) args[0];
                ValuePair requestedPair = (ValuePair) args[1];
                // Returns true at the first metadata entry, in any settings group, that satisfies
                // hasMatchingUser, so the scan stops early; a provider with no settings yields
                // false.
                Iterator<ValueSet2> it2 = provider.getSettings()
                                            .iterator();
                while (it2.hasNext()) {
                    Iterator<AuthenticatorMetadata> it3 = it2.next()
                                                              .elements()
                                                              .iterator();
                    while (it3.hasNext()) {
                        if (hasMatchingUser(it3.next(), requestedPair)) {
                            return true;
                        }
                    }
                }
                return false;
        }
        return null;
    }

    private void checkAttestation()
            throws LoaderException {
        dispatch(243271);
    }

    private long requireGoogleProjectNumberFromConfiguration()
            throws LoaderException {
        return (Long) dispatch(240374);
    }

    /**
     * checkAttestation and the project-number lookup both run before any fetch, so a failure in
     * either throws LoaderException and no fetcher is created. An ineligible request returns an
     * empty immutable list without touching configuration.
     */
    public List<ClientSettings> getCredentials(AdapterProvider provider, ValuePair pair, String data)
            throws LoaderException {
        if (isEligible(provider, pair)) {
            checkAttestation();
            long projectNumber = requireGoogleProjectNumberFromConfiguration();
            return Collections.singletonList(new IntegrityTokenFetcher(context, client, storage, settings, credentialCache).fetchPayload(projectNumber, data));
        }
        return Collections.emptyList();
    }

    /**
     * Public route into the private dispatch; LoaderException from the checks propagates to the
     * caller.
     */
    public Object dispatch2(int id, Object... args)
            throws LoaderException {
        return this.dispatch(id, args);
    }
}
