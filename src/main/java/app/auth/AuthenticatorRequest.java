/*
 * Abstract request model with an operation, an optional argument and authenticator index, a list
 * of requirement settings and a builder view. Each static factory starts from newBuilder, sets an
 * Operation and uses the request code as priority, optionally attaches a payload handle and
 * headers, then builds. Several factories route through dispatchStatic, which picks a branch from
 * the key's remainder. forAuthentication gathers the key IDs a user holds on an authenticator and
 * passes them, with the challenge and transactions, to fromResponse.
 */
package app.auth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import unnamed.CharDecoder;

public abstract class AuthenticatorRequest implements ClientRequest {
    public abstract Operation getOperation();

    public abstract Hook getArgument();

    public abstract Integer getAuthIndex();

    public abstract List<ClientSettings> getRequirements();

    public abstract AbstractValueBuilder getRequest();

    public static AbstractValueBuilder newBuilder() {
        return (AbstractValueBuilder) dispatchStatic(278028, new Object[0]);
    }

    public static AuthenticatorRequest fromResponse(EmptyListHolder v1SdkExtAuthenticatorsResponse, int geckoResultId) {
        return (AuthenticatorRequest) dispatchStatic(246173, v1SdkExtAuthenticatorsResponse, Integer.valueOf(geckoResultId));
    }

    public static AuthenticatorRequest of(int geckoResultId) {
        return (AuthenticatorRequest) dispatchStatic(46351, Integer.valueOf(geckoResultId));
    }

    public static AuthenticatorRequest create(Environment v1SdkExtChangePasswordRequest, int geckoResultId, ConfigSpec requestAccessGeckoResultWrapper) {
        return (AuthenticatorRequest) dispatchStatic(69520, v1SdkExtChangePasswordRequest, Integer.valueOf(geckoResultId), requestAccessGeckoResultWrapper);
    }

    public static AuthenticatorRequest createWithHeaders(KeyValuePair2 v1SdkExtMakeCredentialRequest, int requestCode, List<ClientSettings> v1SdkExtAuthenticatorsRequirement) {
        // Deregistration is built directly rather than through dispatchStatic: DEREGISTER, the
        // request code, the handle and the given requirement list.
        return newBuilder().withOptions(Operation.DEREGISTER).setPriority(requestCode).withHandle(v1SdkExtMakeCredentialRequest).withHeaders(v1SdkExtAuthenticatorsRequirement).buildTarget();
    }

    // The ASM authentication request: the user's key IDs on the chosen authenticator, the final challenge and the transaction.
    public static AuthenticatorRequest forAuthentication(AbstractTransactionInfo request, String finalChallenge,
                                                         ExecutionContext authenticator, String username) {
        // Only keys whose stored username equals the given one are kept; with no match an empty
        // list is still passed to the builder.
        List<String> keyIds = new ArrayList<>();
        for (KeyParams2 key : authenticator.getChannel().getUsers()) {
            if (key.getCredentials().username().equals(username)) {
                keyIds.add(key.getKeyId());
            }
        }
        RegistrationSettingsBuilder builder = EmptyListHolder.empty().setBaseUrl(request.getResult().appId())
                .setDeviceResourcePath(finalChallenge).setAllowedOrigins(keyIds);
        // Transactions are optional: when null, no setter is called and the builder keeps its own
        // value.
        if (request.getTransactions() != null) {
            builder.setAuthenticators(request.getTransactions());
        }
        // The authenticator's state integer becomes the request code of the built request.
        return fromResponse(builder.build(), authenticator.getState());
    }

    public Optional<Integer> authenticatorIndex() {
        // Wraps a possibly null index so callers test presence instead of null.
        return OptionalOfNullable14.ofNullable(getAuthIndex());
    }

    public Optional<Hook> requestArgument() {
        return OptionalOf8.ofNullable(getArgument());
    }

    // Selects the operation by the remainder of the key.
    public static Object dispatchStatic(int i, Object... objArr) {
        AbstractValueBuilder abstractValueBuilderElection;
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 12:
                // The builder starts with an empty header list, so a request built without
                // withHeaders still has a list to read.
                return new ConfigBuilder28().withHeaders(Collections.emptyList());
            case 13: {
                EmptyListHolder v1SdkExtAuthenticatorsRequest = (EmptyListHolder) objArr[0];
                int requestCode = ((Integer) objArr[1]).intValue();
                // Authentication: AUTHENTICATE, request code as priority and the response as
                // handle, with no extra headers.
                return newBuilder().withOptions(Operation.AUTHENTICATE).setPriority(requestCode).withHandle(v1SdkExtAuthenticatorsRequest).buildTarget();
            }
            case 15: {
                int requestCode2 = ((Integer) objArr[0]).intValue();
                // Credential management carries only the operation and request code; no handle or
                // headers are attached.
                return newBuilder().withOptions(Operation.MANAGE_CREDENTIALS).setPriority(requestCode2).buildTarget();
            }
            case 16: {
                Environment v1SdkExtChangePasswordRequest = (Environment) objArr[0];
                int requestCode3 = ((Integer) objArr[1]).intValue();
                ConfigSpec requestAccessGeckoResultWrapper = (ConfigSpec) objArr[2];
                // Registration attaches the change-password request as handle and then adds
                // exactly one requirement entry.
                abstractValueBuilderElection = newBuilder().withOptions(Operation.REGISTER).setPriority(requestCode3).withHandle(v1SdkExtChangePasswordRequest);
                ClientSettingsBuilder settingsBuilder = ClientSettings.instance();
                short seed = (short) (SeedMixer.hashSeed() ^ 0xffffc638);
                short decSeed = (short) (SeedMixer.hashSeed() ^ 0xfffff047);
                int[] cps = new int[44];
                CharCursor cursor = new CharCursor("");
                int outIndex = 0;
                while (cursor.hasNext()) {
                    int rawCp = cursor.nextChar();
                    CodePointType type = CodePointType.of(rawCp);
                    // Each code point is mixed from seed, position, source width and decSeed by
                    // CharDecoder.mix.
                    cps[outIndex] = CharDecoder.mix(seed, outIndex, type.width(rawCp), decSeed, type);
                    outIndex++;
                }
                // The single settings entry takes the decoded name, the wrapper's description as
                // subtitle and a false flag, inside an immutable singleton list.
                return abstractValueBuilderElection.withHeaders(Collections.singletonList(settingsBuilder.withName(new String(cps, 0, outIndex))
                        .withSubtitle(requestAccessGeckoResultWrapper.describe()).withFlag(false).buildResult())).buildTarget();
            }
            default:
                return null;
        }
    }

    public ShortPairAdapter getFallback() {
        return (ShortPairAdapter) dispatch(86881, new Object[0]);
    }

    private Object dispatch(int i, Object[] objArr) {
        // Only one remainder returns the shared ShortPairAdapter.INSTANCE; any other yields null.
        switch (i % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1:
                return ShortPairAdapter.INSTANCE;
            default:
                return null;
        }
    }

    public Object dispatch2(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
