/*
 * Compares the authenticators and device information held on the mobile device against those the
 * server reports, and collects each difference as an AuthenticatorMismatch. The public mismatches
 * call reads the server's device information from serverState and the local records from
 * repository, then runs several finder steps in a fixed order, merging their results into one
 * insertion-ordered set. Every method forwards to the instance dispatch or the static
 * dispatchStatic with a fixed id, and the id's remainder modulo a key read at runtime from
 * SeedWrapper2 picks the case that does the work. Checked failures are rethrown unwrapped through
 * sneakyThrow.
 */
package app.auth;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import unnamed.AuthenticatorMismatch;
import unnamed.CharMixer;
import unnamed.RegistrationInput;
import unnamed.ServerRegistration;

public class AuthenticatorMismatchDetector {

    /**
     * repository supplies the locally stored key records, serverState supplies the server's device
     * information as an Optional, and policy decides whether a record's endpoint belongs to the
     * server being checked.
     */
    private final RegistrationRecordStore repository;
    private final DeviceInformationStore serverState;
    private final ServerUrlResolver policy;

    /**
     * Each collaborator is checked with requireNonNull, so a null argument fails here with
     * NullPointerException rather than later during a mismatch scan.
     */
    public AuthenticatorMismatchDetector(RegistrationRecordStore r, DeviceInformationStore s, ServerUrlResolver p) {
        Objects.requireNonNull(r);
        this.repository = r;
        Objects.requireNonNull(s);
        this.serverState = s;
        Objects.requireNonNull(p);
        this.policy = p;
    }

    /**
     * Each wrapper like this one passes its arguments in a fixed order and casts the result; a
     * Boolean result is unboxed, so an id that reduces to an unhandled case throws
     * NullPointerException at the cast.
     */
    private static boolean asmRecordDoesNotMatchMissingDeviceInformation(KeyConfig entry, Set<AuthenticatorMismatch.MissingDeviceInformationInServer> missingDeviceInformation) {
        return (Boolean) dispatchStatic(75305, entry, missingDeviceInformation);
    }

    private static Set<AuthenticatorMismatch.FcmRegistrationTokenMismatch> findFcmRegistrationTokenMismatches(Set<DispatchTarget> registrations, TargetConfig currentRegistrations, RegistrationInput info) {
        return (Set) dispatchStatic(185355, registrations, currentRegistrations, info);
    }

    private static Set<AuthenticatorMismatch.MissingAuthenticatorInMobileDevice> findMissingAuthenticatorsInMobileDevice(Set<FactoryBase> authenticators, Set<KeyConfig> knownAuthenticators,
                                                                                                                        RegistrationInput info) {
        return (Set) dispatchStatic(217212, authenticators, knownAuthenticators, info);
    }

    private Set<AuthenticatorMismatch.MissingAuthenticatorInServer> findMissingAuthenticatorsInServer(Set<FactoryBase> authenticators, Set<KeyConfig> knownAuthenticators, RegistrationInput info,
                                                                                                     Set<AuthenticatorMismatch.MissingDeviceInformationInServer> missingDeviceInformation) {
        return (Set) dispatch(14493, authenticators, knownAuthenticators, info, missingDeviceInformation);
    }

    private static Set<AuthenticatorMismatch.MissingDeviceInformationInMobileDevice> findMissingDeviceInformationInMobileDevice(Set<DispatchTarget> deviceInfo, TargetConfig desiredDeviceInfo, RegistrationInput info) {
        return (Set) dispatchStatic(78206, deviceInfo, desiredDeviceInfo, info);
    }

    private static Set<AuthenticatorMismatch.MissingDeviceInformationInServer> findMissingDeviceInformationInServer(Set<DispatchTarget> registrations, TargetConfig desiredDeviceInfo, RegistrationInput info) {
        return (Set) dispatchStatic(254863, registrations, desiredDeviceInfo, info);
    }

    /**
     * The public predicates are the ones the finder loops hand to CollectionFilters as lambdas;
     * each forwards to a private variant through another dispatch hop.
     */
    public static boolean recordMatchesAuthenticator(KeyConfig entry, FactoryBase authenticator) {
        return (Boolean) dispatchStatic(75302, entry, authenticator);
    }

    public static boolean deviceMatchesAuthenticator(DispatchTarget registration, UserAccount authenticator) {
        return (Boolean) dispatchStatic(202725, registration, authenticator);
    }

    public static boolean authenticatorMatchesDevice(UserAccount authenticator, DispatchTarget registration) {
        return (Boolean) dispatchStatic(251956, authenticator, registration);
    }

    private static boolean authenticatorMatchesDeviceInternal(UserAccount authenticator, DispatchTarget registration) {
        return (Boolean) dispatchStatic(278037, authenticator, registration);
    }

    // Routes a call by its id reduced with the runtime key.
    private Object dispatch(int id, Object... args) {
        try {
            // The divisor is recomputed on each call from SeedWrapper2.nextInt2(), so which case
            // runs depends on that value at call time; cases 1, 13 and 18 are handled here and any
            // other remainder returns null.
            int caseId = id % (SeedWrapper2.nextInt2() ^ 0x512bda34);
            if (caseId != 1) {
                if (caseId != 13) {
                    if (caseId != 18) {
                        return null;
                    }
                    // Case 18 decides whether a local record belongs to the server in info by
                    // letting policy compare the record's endpoint with the server's base URL.
                    RegistrationInput info = (RegistrationInput) args[0];
                    KeyConfig entry = (KeyConfig) args[1];
                    return policy.sameServer(entry.getEndpoint(), info.baseUrl());
                }
                // Case 13 finds records kept on the device whose authenticator the server does not
                // report; missingDeviceInformation must be the set computed earlier in the same
                // scan.
                Set<FactoryBase> authenticators = (Set<FactoryBase>) args[0];
                Set<KeyConfig> known = (Set<KeyConfig>) args[1];
                RegistrationInput info = (RegistrationInput) args[2];
                Set<AuthenticatorMismatch.MissingDeviceInformationInServer> missingDeviceInformation = (Set<AuthenticatorMismatch.MissingDeviceInformationInServer>) args[3];
                Set<AuthenticatorMismatch.MissingAuthenticatorInServer> results = new LinkedHashSet<>();
                // Only records whose endpoint policy ties to this server are considered; records
                // for other servers are never reported.
                for (Iterator iterator = CollectionFilters.filter(known, entry -> recordMatchesMobile(this, info, entry)).iterator(); iterator.hasNext();) {
                    KeyConfig match = (KeyConfig) iterator.next();
                    // A record is skipped when its name matches a username already reported as
                    // missing device information, so the same user is not reported twice, and also
                    // when any local authenticator matches its key id case-insensitively.
                    if (asmRecordDoesNotMatchMissingDeviceInformation(match, missingDeviceInformation)
                            && CollectionFilters.noneMatch(authenticators, authenticator -> recordMatchesAuthenticator(match, authenticator))) {
                        // Each entry carries an account built from the record name and the server
                        // info, the type label looked up from the record's version code, and the
                        // record's key id.
                        results.add(RegistrationInfo.newFactory()
                                .account(Credentials3.create()
                                        .setDescription(match.getName())
                                        .setCryptoObject(info)
                                        .getResult())
                                .type(getMessage(match.getVersion()))
                                .authenticatorId(match.getKeyId())
                                .build());
                    }
                }
                // A LinkedHashSet keeps the order in which records were visited and drops equal
                // entries.
                return results;
            }
            // Case 1 runs the full scan for one profile and server; the profile's rules are
            // compared with the server's device information and its entries with the locally
            // stored records.
            ProfileConfig profile = (ProfileConfig) args[0];
            RegistrationInput info = (RegistrationInput) args[1];
            // An empty Optional from serverState becomes null here, which skips the whole scan and
            // leads to the ConfigException built after this block.
            TargetConfig currentRegistrations = (TargetConfig) OptionalOrElse4.orElseValue(serverState.deviceInformation(), null);
            if (currentRegistrations != null) {
                // Device-information mismatches in both directions are gathered first, then stale
                // registrations, then token mismatches; result keeps that order because it is a
                // LinkedHashSet.
                Set<AuthenticatorMismatch.MissingDeviceInformationInMobileDevice> results = findMissingDeviceInformationInMobileDevice(profile.getRules(), currentRegistrations, info);
                Set<AuthenticatorMismatch> result = new LinkedHashSet<>(results);
                // This set is kept in a local variable because the server-side authenticator check
                // at the end needs it to filter out users already reported.
                Set<AuthenticatorMismatch.MissingDeviceInformationInServer> missingDeviceInformation = findMissingDeviceInformationInServer(profile.getRules(), currentRegistrations, info);
                result.addAll(missingDeviceInformation);
                result.addAll(findStaleRegistrations(profile.getRules(), currentRegistrations, info));
                result.addAll(findFcmRegistrationTokenMismatches(profile.getRules(), currentRegistrations, info));
                Set<KeyConfig> imported;
                try {
                    // Lets the checked exception be caught below.
                    if (false) {
                        throw (RecordStoreException) null;
                    }
                    // Records are read only after the server-side checks, so a repository failure
                    // discards the mismatches found so far and surfaces as a ConfigException.
                    imported = repository.getRecords();
                } catch (RecordStoreException exception) {
                    // The message is assembled from up to 71 code points produced by CharMixer
                    // from two runtime key shorts and each position's codec width.
                    StringBuilder builder = new StringBuilder();
                    short first = (short) (IntKeySource.next() ^ 0xfffff2ca);
                    short second = (short) (IntKeySource.next() ^ 0xffffc037);
                    int[] codePoints = new int[71];
                    EncodedStringReader reader = new EncodedStringReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int encoded = reader.next();
                        CharCodec codec = CharCodec.of(encoded);
                        codePoints[length] = CharMixer.mix(first, length, codec.width(encoded), second, codec);
                        length++;
                    }
                    // The exception's string form is appended to the assembled text and the
                    // original exception is kept as the cause.
                    String message = builder.append(new String(codePoints, 0, length)).append(exception).toString();
                    throw new ConfigException(message, exception);
                }
                // Authenticator checks run in both directions: local entries missing from the
                // stored records, then stored records missing from the server.
                result.addAll(findMissingAuthenticatorsInMobileDevice(profile.getEntries(), imported, info));
                result.addAll(findMissingAuthenticatorsInServer(profile.getEntries(), imported, info, missingDeviceInformation));
                return result;
            }
            // Without server device information the scan cannot run, so a ConfigException with no
            // cause is thrown; its text is built per position from a runtime key short.
            short key = (short) (ShortKeySource.next() ^ 0x3d08);
            int[] codePoints = new int[27];
            EncodedStringReader reader = new EncodedStringReader("");
            int length = 0;
            while (reader.hasNext()) {
                int encoded = reader.next();
                CharCodec codec = CharCodec.of(encoded);
                codePoints[length] = codec.encode((key ^ length) + codec.width(encoded));
                length++;
            }
            String message = new String(codePoints, 0, length);
            throw new ConfigException(message);
        } catch (Throwable throwable) {
            // Any throwable, including the checked ConfigException, leaves unchanged, which lets
            // dispatch return Object without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    private boolean recordMatches(RegistrationInput info, KeyConfig match) {
        return (Boolean) dispatch(188258, info, match);
    }

    private static Set<AuthenticatorMismatch.StaleRegistration> findStaleRegistrations(Set<DispatchTarget> registrations, TargetConfig currentRegistrations, RegistrationInput info) {
        return (Set) dispatchStatic(112954, registrations, currentRegistrations, info);
    }

    private static boolean recordMatchesAuthenticatorInternal(KeyConfig entry, FactoryBase authenticator) {
        return (Boolean) dispatchStatic(95587, entry, authenticator);
    }

    public static boolean authenticatorMatchesRecord(FactoryBase localAuthenticator, KeyConfig knownAuthenticator) {
        return (Boolean) dispatchStatic(52131, localAuthenticator, knownAuthenticator);
    }

    private static boolean authenticatorMatchesRecordInternal(FactoryBase localAuthenticator, KeyConfig knownAuthenticator) {
        return (Boolean) dispatchStatic(8705, localAuthenticator, knownAuthenticator);
    }

    public static boolean recordMatchesUsername(KeyConfig entry, AuthenticatorMismatch.MissingDeviceInformationInServer mismatch) {
        return (Boolean) dispatchStatic(104258, entry, mismatch);
    }

    public static boolean recordMatchesMobile(AuthenticatorMismatchDetector detector, RegistrationInput info, KeyConfig entry) {
        return (Boolean) dispatchStatic(156391, detector, info, entry);
    }

    public static Object dispatchStatic(int id, Object... args) {
        // Unlike the instance dispatch, this switch reduces the id with the same runtime key and
        // maps each remainder to one static helper; an unmatched remainder returns null.
        switch (id % (SeedWrapper2.nextInt2() ^ 0x512bda34)) {
            case 2:
                // Cases 2 to 6 forward to the private variants, so each public predicate reaches
                // its body after two dispatch hops.
                return recordMatchesUsernameInternal((KeyConfig) args[0], (AuthenticatorMismatch.MissingDeviceInformationInServer) args[1]);
            case 3:
                return authenticatorMatchesRecordInternal((FactoryBase) args[0], (KeyConfig) args[1]);
            case 4:
                return authenticatorMatchesDeviceInternal((UserAccount) args[0], (DispatchTarget) args[1]);
            case 5:
                return deviceMatchesAuthenticatorInternal((DispatchTarget) args[0], (UserAccount) args[1]);
            case 6:
                return recordMatchesAuthenticatorInternal((KeyConfig) args[0], (FactoryBase) args[1]);
            case 7:
                // Case 7 needs the detector instance as args[0] because the endpoint check uses
                // the instance's policy.
                return ((AuthenticatorMismatchDetector) args[0]).recordMatches((RegistrationInput) args[1], (KeyConfig) args[2]);
            case 9:
                {
                    // Case 9 is true when no server-missing device-information entry carries this
                    // record's name as its username.
                    KeyConfig entry = (KeyConfig) args[0];
                    return CollectionFilters.noneMatch((Set<AuthenticatorMismatch.MissingDeviceInformationInServer>) args[1], mismatch -> recordMatchesUsername(entry, mismatch));
                }
            case 10:
                {
                    // Case 10 reports each registration whose key name differs from the server's
                    // current name, giving the server's name as the expected token and the
                    // registration's name as the actual one.
                    Set<DispatchTarget> registrations = (Set<DispatchTarget>) args[0];
                    TargetConfig currentRegistrations = (TargetConfig) args[1];
                    RegistrationInput info = (RegistrationInput) args[2];
                    Set results = new LinkedHashSet<>();
                    for (DispatchTarget registration : registrations) {
                        // The comparison uses equals, so it is case-sensitive: names "abc" and
                        // "ABC" produce a mismatch.
                        if (!registration.getKeyName().equals(currentRegistrations.getName())) {
                            results.add(TokenMismatchBuilder.builder()
                                    .expectedToken(currentRegistrations.getName())
                                    .actualToken(registration.getKeyName())
                                    .server(info)
                                    .build());
                        }
                    }
                    return results;
                }
            case 11:
                {
                    // Case 11 reports each registration whose target differs from the server's
                    // target, unwrapping both Optionals to null when they are absent.
                    Set<DispatchTarget> registrations = (Set<DispatchTarget>) args[0];
                    TargetConfig currentRegistrations = (TargetConfig) args[1];
                    RegistrationInput info = (RegistrationInput) args[2];
                    Set results = new LinkedHashSet<>();
                    for (DispatchTarget registration : registrations) {
                        if (!OptionalEquals.equalsValue(registration.target(), currentRegistrations.target())) {
                            results.add(TargetMismatchBuilder.builder()
                                    .expectedTarget((String) TargetOrElse.orElseValue(currentRegistrations.target(), null))
                                    .actualTarget(OptionalValueOrElse.orElseValue(registration.target(), null))
                                    .server(info)
                                    .build());
                        }
                    }
                    return results;
                }
            case 12:
                {
                    // Case 12 reports each local authenticator whose description matches no stored
                    // record's key id, naming it by its name and using its description as the
                    // authenticator id.
                    Set<FactoryBase> registrations = (Set<FactoryBase>) args[0];
                    Set<KeyConfig> known = (Set<KeyConfig>) args[1];
                    RegistrationInput info = (RegistrationInput) args[2];
                    Set<AuthenticatorMismatch.MissingAuthenticatorInMobileDevice> results = new LinkedHashSet<>();
                    for (FactoryBase match : registrations) {
                        if (CollectionFilters.noneMatch(known, entry -> authenticatorMatchesRecord(match, entry))) {
                            results.add(ServiceConfig.create()
                                    .server(info)
                                    .name(match.getName())
                                    .authenticatorId(match.getDescription())
                                    .build());
                        }
                    }
                    return results;
                }
            case 14:
                {
                    // Case 14 reports each registration whose value name matches none of the
                    // authenticators the server lists, using that value name as the device id.
                    Set<DispatchTarget> registrations = (Set<DispatchTarget>) args[0];
                    TargetConfig currentRegistrations = (TargetConfig) args[1];
                    RegistrationInput info = (RegistrationInput) args[2];
                    Set results = new LinkedHashSet<>();
                    for (DispatchTarget registration : registrations) {
                        if (CollectionFilters.noneMatch(currentRegistrations.getItems(), authenticator -> deviceMatchesAuthenticator(registration, authenticator))) {
                            results.add(DeviceIdMismatchBuilder.builder()
                                    .server(info)
                                    .deviceId(registration.getValueName())
                                    .build());
                        }
                    }
                    return results;
                }
            case 15:
                {
                    // Case 15 checks the opposite direction: each authenticator the server lists
                    // for this server must match some registration held on the device.
                    Set<DispatchTarget> registrations = (Set<DispatchTarget>) args[0];
                    TargetConfig currentRegistrations = (TargetConfig) args[1];
                    RegistrationInput info = (RegistrationInput) args[2];
                    Set results = new LinkedHashSet<>();
                    for (UserAccount authenticator : currentRegistrations.getItems()) {
                        // Authenticators whose account belongs to a different server are skipped,
                        // so only this server's entries can be reported.
                        if (authenticator.getAccount().server().equals(info)
                                && CollectionFilters.noneMatch(registrations, registration -> authenticatorMatchesDevice(authenticator, registration))) {
                            results.add(LocalAuthenticatorMismatchBuilder.builder()
                                    .server(info)
                                    .authenticator(authenticator)
                                    .build());
                        }
                    }
                    return results;
                }
            case 16:
                {
                    // Case 16 compares the record name with the mismatch's username using exact,
                    // case-sensitive equals.
                    KeyConfig entry = (KeyConfig) args[0];
                    AuthenticatorMismatch.MissingDeviceInformationInServer mismatch = (AuthenticatorMismatch.MissingDeviceInformationInServer) args[1];
                    return entry.getName().equals(mismatch.idUsernamePair().username());
                }
            case 17:
                {
                    FactoryBase authenticator = (FactoryBase) args[0];
                    // Cases 17 and 19 do the same key-id comparison with their arguments in
                    // opposite order; equalsIgnoreCase makes "AB12" and "ab12" match.
                    return ((KeyConfig) args[1]).getKeyId().equalsIgnoreCase(authenticator.getDescription());
                }
            case 19:
                {
                    KeyConfig entry = (KeyConfig) args[0];
                    FactoryBase authenticator = (FactoryBase) args[1];
                    return entry.getKeyId().equalsIgnoreCase(authenticator.getDescription());
                }
            case 20:
                {
                    DispatchTarget registration = (DispatchTarget) args[0];
                    ServerRegistration.Authenticator authenticator = (UserAccount) args[1];
                    // Cases 20 and 21 match a registration's value name against an authenticator
                    // id ignoring case, again with the arguments swapped between them.
                    return registration.getValueName().equalsIgnoreCase(authenticator.id());
                }
            case 21:
                {
                    ServerRegistration.Authenticator authenticator = (UserAccount) args[0];
                    return ((DispatchTarget) args[1]).getValueName().equalsIgnoreCase(authenticator.id());
                }
            case 22:
                // Case 22 turns a numeric type code into the label of its AuthenticatorType, used
                // for the type of server-side mismatch entries.
                return AuthenticatorType.fromCode((Integer) args[0]).label;
            default:
                return null;
        }
    }

    private static boolean deviceMatchesAuthenticatorInternal(DispatchTarget registration, UserAccount authenticator) {
        return (Boolean) dispatchStatic(110068, registration, authenticator);
    }

    private static boolean recordMatchesUsernameInternal(KeyConfig entry, AuthenticatorMismatch.MissingDeviceInformationInServer mismatch) {
        return (Boolean) dispatchStatic(156400, entry, mismatch);
    }

    private static String getMessage(int nameId) {
        return (String) dispatchStatic(60838, nameId);
    }

    /**
     * Collects the mismatches between the authenticators and device information known on the mobile device and those
     * registered on the given server.
     */
    public Set<AuthenticatorMismatch> mismatches(ProfileConfig group, RegistrationInput info) throws ConfigException {
        // The caller supplies the profile and the server info; an absent server device-information
        // value or a repository failure surfaces as ConfigException.
        return (Set) dispatch(2897, group, info);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is rethrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) to end a method.
        throw (T) thrown;
    }

}
