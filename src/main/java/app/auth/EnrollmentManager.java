/*
 * Keeps authenticator enrollments in line with the accounts that an ExecutionContext's channel
 * reports as registered. Every method passes a fixed selector to one private dispatch, which
 * reduces it by a modulus computed at run time and runs one branch. The branches verify accounts
 * through the UserFinder and RegistrationHandler, pick the authenticator whose retry count matches
 * the context state, or clear enrollment state on a BiometricBridge. removeAccount requires a
 * non-null username before removal, and notifyAccountStatus reprocesses one user's registrations
 * with added client settings. This class logs failed processing results under the shared static
 * tag instead of raising them.
 */
package app.auth;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import unnamed.ByteMixer;
import unnamed.CharDecoderA;
import unnamed.CharDecoderD;
import unnamed.Content;
import unnamed.Request;
import unnamed.StringDecoderG;
import unnamed.Enrollment;

public class EnrollmentManager {
    /**
     * Set once in the static initializer before any instance exists, and used as the tag of every
     * debug log written here.
     */
    private static String tag = "";
    private final AuthenticatorRegistry security;
    private final RegistrationHandler accountHelper;
    private final UserFinder registrationProcessor;

    static {
        tag = ReflectionUtils3.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x5a68),
                (short) (SeedGenerator.getIntValue() ^ 0xde9));
    }

    /**
     * Collaborators are stored without null checks; a null one fails only when a branch that uses
     * it runs.
     */
    public EnrollmentManager(AuthenticatorRegistry security, RegistrationHandler accountRegistry, UserFinder registrationProcessor) {
        this.security = security;
        this.accountHelper = accountRegistry;
        this.registrationProcessor = registrationProcessor;
    }

    private void sendNotice(String username, ExecutionContext executionContext) {
        dispatch(107159, username, executionContext);
    }

    private Set<Content> findAccounts(String username, ExecutionContext executionContext) {
        return (Set) dispatch(202726, username, executionContext);
    }

    private Object dispatch(int selector, Object... args) {
        // The reduced remainder picks the branch; unmatched remainders fall through to the final
        // null return.
        int branch = selector % (EntropySource.nextInt2() ^ 0x512bda34);
        if (branch != 1) {
            if (branch != 2) {
                if (branch == 5) {
                    ExecutionContext executionContext = (ExecutionContext) args[0];
                    // Authenticator lookup: returns the first authenticator, in the order
                    // authenticators() yields them, whose getRetryCount equals the context's
                    // state.
                    int retryCount = executionContext.getState();
                    for (BiometricSupport biometricAuth : this.security.authenticators()) {
                        if (biometricAuth.getRetryCount() == retryCount) {
                            return biometricAuth;
                        }
                    }

                    // Reached only when no authenticator matched; if require returns, the caller
                    // gets null, and the removal branch's instanceof test then treats that as no
                    // bridge.
                    ArgumentChecks.require(ReflectiveInvoker15.decodeString("",
                            (short) (MersenneTwister.nextInt() ^ 0xffffee09)), executionContext);
                    return null;
                } else if (branch == 6) {
                    String username = (String) args[0];
                    ExecutionContext executionContext = (ExecutionContext) args[1];
                    // Account check branch: a null username selects every registered account,
                    // otherwise only accounts with that exact username.
                    Set<Content> registeredUsernames = executionContext.getChannel().registeredAccounts();
                    // A HashSet, so duplicate Content values collapse and later contains checks
                    // rely on Content's equals and hashCode.
                    HashSet<Content> usernames = new HashSet<>();
                    for (Content content : registeredUsernames) {
                        // Example: with registered accounts for alice and bob and username alice,
                        // only alice's account is looked up and processed.
                        if (username == null || content.username().equals(username)) {
                            AuthenticatorRequest authRequest = this.registrationProcessor.findUser(executionContext, content.username());
                            AuthResponse response = this.accountHelper.processSimple(content.username(), authRequest);
                            // Only accounts whose response session equals Request.SUCCESS are
                            // returned; a failure is logged with the session AAID and the
                            // response, then dropped.
                            if (response.getSession() == Request.SUCCESS) {
                                usernames.add(content);
                            } else {
                                String logTag = tag;
                                StringBuilder sb = new StringBuilder();
                                String decodedStr = ProbeUtil.decodeString("", (short) (SeedSource.nextInt3() ^ 0x2c17));
                                String sessionInfo = executionContext.getSession().getAaid().toString();
                                short key = (short) (RandomSource.nextInt() ^ 0xffffec03);
                                int[] codePoints = new int[1];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.nextChar();
                                    CodePointType type = CodePointType.of(codePoint);
                                    int decoded = type.encode(ByteMixer.mix(key, key, key, count, type.width(codePoint)));
                                    codePoints[count] = decoded;
                                    count++;
                                }

                                String suffix = new String(codePoints, 0, count);
                                AppLogger.debug(logTag, sb.append(decodedStr).append(sessionInfo).append(suffix).append(response).toString());
                            }
                        }
                    }
                    return usernames;
                } else if (branch == 7) {
                    // Removal branch: it first collects the accounts that verified successfully,
                    // then picks the authenticator for this context.
                    String username = (String) args[0];
                    ExecutionContext executionContext = (ExecutionContext) args[1];
                    Set<Content> registeredAccounts = findAccounts(username, executionContext);
                    BiometricSupport biometricSupport = findAuthenticator(executionContext);
                    // Logging and removal run only for a BiometricBridge; a null or any other
                    // authenticator leaves state unchanged.
                    if (biometricSupport instanceof BiometricBridge) {
                        String logTag = tag;
                        Object[] formatArgs = new Object[0];
                        short offset = (short) (MersenneTwister.nextInt() ^ 0xffffa80c);
                        short step = (short) (MersenneTwister.nextInt() ^ 0xffffc223);
                        int[] codePoints = new int[42];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            CodePointType type = CodePointType.of(codePoint);
                            int width = type.width(codePoint);
                            short[] table = KeyTable.table;
                            int tableLength = table.length;
                            int decoded = type.encode(width - (table[count % tableLength] ^ (count * step + offset)));
                            codePoints[count] = decoded;
                            count++;
                        }

                        StringDecoderG.log(codePoints, 0, count, logTag, formatArgs);
                        // Walks the authenticator's enrolled accounts after the enrollment is cast
                        // to Enrollment.EnrollmentView.
                        for (Content enrolled : ((Enrollment.EnrollmentView) biometricSupport.userEnrollment()).enrolledAccounts()) {
                            // Removes an enrollment when its username equals the argument and its
                            // account is not among the verified ones. Example: alice enrolled with
                            // accounts A and B, and only A verified, so removeState runs once, for
                            // B. A null username never matches, since equals(null) is false.
                            if (!registeredAccounts.contains(enrolled) && enrolled.username().equals(username)) {
                                ((BiometricBridge) biometricSupport).removeState(enrolled.username());
                            }
                        }
                    }
                }
            } else {
                // Arguments are read as (context, username), the order notifyAccountStatus passes
                // them.
                ExecutionContext executionContext = (ExecutionContext) args[0];
                String username = (String) args[1];
                Set<Content> registeredAccounts = executionContext.getChannel().registeredAccounts();
                // When the channel reports no registered accounts, the branch does nothing.
                if (!registeredAccounts.isEmpty()) {
                    // The client settings are built once, before the loop, and every matching
                    // account's request gets the same instance.
                    boolean enabled = true;
                    ClientSettings clientSettings = ClientSettings.instance()
                            .withTitle(ReflectionUtils2.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffff8a94)))
                            .withSubtitle(ReflectionHelper2.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x6e8c)))
                            .withFlag(enabled).buildResult();
                    for (Content content : registeredAccounts) {
                        if (content.username().equals(username)) {
                            // The user's request is rebuilt with the settings as its only header
                            // list entry before processing.
                            AuthenticatorRequest authRequest = this.registrationProcessor.findUser(executionContext, username).getRequest().withHeaders(Collections.singletonList(clientSettings)).buildTarget();
                            AuthResponse response = this.accountHelper.processSimple(content.username(), authRequest);
                            // Only unsuccessful sessions are logged, with the session AAID, the
                            // account and the response; successes produce no output.
                            if (response.getSession() != Request.SUCCESS) {
                                String logTag = tag;
                                StringBuilder sb = new StringBuilder();
                                short key = (short) (SeedMixer.hashSeed() ^ 0x382d);
                                int[] codePoints = new int[39];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.nextChar();
                                    CodePointType type = CodePointType.of(codePoint);
                                    int decoded = CharDecoderD.mix(key, count, type.width(codePoint), type);
                                    codePoints[count] = decoded;
                                    count++;
                                }

                                String prefix = new String(codePoints, 0, count);
                                StringBuilder append = sb.append(prefix).append(executionContext.getSession().getAaid())
                                        .append(NetworkUtil.decodeString("", (short) (SeedGenerator.getIntValue() ^ 0x2dec),
                                                (short) (SeedGenerator.getIntValue() ^ 0x2609)))
                                        .append(content);

                                short suffixKey = (short) (SeedGenerator.getIntValue() ^ 0x587e);
                                short suffixStep = (short) (SeedGenerator.getIntValue() ^ 0x46fd);
                                int[] suffixCodePoints = new int[1];
                                CharCursor suffixCursor = new CharCursor("");
                                int suffixCount = 0;
                                while (suffixCursor.hasNext()) {
                                    int codePoint = suffixCursor.nextChar();
                                    CodePointType type = CodePointType.of(codePoint);
                                    int decoded = CharDecoderA.mix(suffixKey, suffixCount, type.width(codePoint), suffixStep, type);
                                    suffixCodePoints[suffixCount] = decoded;
                                    suffixCount++;
                                }

                                String suffix = new String(suffixCodePoints, 0, suffixCount);
                                StringBuilder message = append.append(suffix).append(response);
                                AppLogger.debug(logTag, message.toString());
                            }
                        }
                    }
                }
            }
        } else {
            // Arguments are read as (username, context), the order removeAccount passes;
            // requireNonNull throws before any lookup, then the work is routed through dispatch
            // again via sendNotice.
            String username = (String) args[0];
            ExecutionContext executionContext = (ExecutionContext) args[1];
            Objects.requireNonNull(username);
            sendNotice(username, executionContext);
        }
        // Shared return for the void branches and for any unmatched remainder.
        return null;
    }

    private BiometricSupport findAuthenticator(ExecutionContext executionContext) {
        // Casts to BiometricSupport, a type that only the retry-count lookup branch returns.
        return (BiometricSupport) dispatch(208517, executionContext);
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    public void removeAccount(String username, ExecutionContext executionContext) {
        // Removes stale enrollment state for this username; a null username is rejected with
        // NullPointerException.
        dispatch(208513, username, executionContext);
    }

    public void notifyAccountStatus(ExecutionContext executionContext, String username) {
        dispatch(147698, executionContext, username);
    }
}
