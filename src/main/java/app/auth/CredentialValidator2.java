/*
 * BaseValidator for PasswordPolicy checks, with a default four-entry timeout list. Each validate
 * call makes a ValueHolder4, posts a task built from the policy, the password and the holder to
 * the Dispatcher's main thread, and then waits in awaitValue, which may throw
 * InterruptedException, before wrapping holder.value in an Optional. buildResult turns ENDED and
 * IDLE into fixed Factories results and every other phase into an entry with attempts left and
 * wait seconds.
 */
package app.auth;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import unnamed.PasswordPolicy;
import unnamed.CredentialsChangeResult;
import unnamed.EnrollmentResult;
import unnamed.ProtectionStatus;

public class CredentialValidator2 extends BaseValidator<PasswordPolicy, ProtectionStatus, EnrollmentResult, CredentialsChangeResult> {
    /**
     * Wait in seconds per index: none for the first two attempts, then 60 and 180; after five
     * advancing calls the index reaches 4 and the phase is ENDED.
     */
    private static final List<Integer> DEFAULT_TIMEOUTS = Arrays.asList(0, 0, 60, 180);


    /**
     * Used to post validation tasks to the main thread; createValidator passes it on.
     */
    private final Dispatcher cache;
    private final List<Integer> timeouts;

    public CredentialValidator2(Dispatcher cache) {
        this(cache, DEFAULT_TIMEOUTS);
    }

    /**
     * Throws NullPointerException if either argument is null; the field holds the passed list
     * itself.
     */
    public CredentialValidator2(Dispatcher cache, List<Integer> timeouts) {
        this.cache = Objects.requireNonNull(cache);
        this.timeouts = Objects.requireNonNull(timeouts);
    }

    /**
     * Starts the policy's credentials-change check with a CallbackRunner and a ResultConsumer3
     * built on the same holder.
     */
    private static void runCredentialsChange(PasswordPolicy api, char[] chars, ValueHolder4<CredentialsChangeResult> holder) {
        api.checkForCredentialsChange(chars, new CallbackRunner(holder), new ResultConsumer3(holder));
    }

    private static void runEnrollment(PasswordPolicy api, char[] chars, ValueHolder4<EnrollmentResult> holder) {
        api.checkForEnrollment(chars, new TaskRunnable(holder), new EventConsumer4(holder));
    }

    /**
     * Public entry points that only forward to the private run methods.
     */
    public static void enrollmentStep(PasswordPolicy api, char[] chars, ValueHolder4<EnrollmentResult> holder) {
        runEnrollment(api, chars, holder);
    }

    public static void credentialsChangeStep(PasswordPolicy api, char[] chars, ValueHolder4<CredentialsChangeResult> holder) {
        runCredentialsChange(api, chars, holder);
    }

    /**
     * Keeps the Dispatcher but goes back to the default timeouts, even if this instance was built
     * with a custom list.
     */
    @Override
    public CredentialValidator2 createValidator() {
        return new CredentialValidator2(cache);
    }

    @Override
    public ProtectionStatus buildResult(Phase phase, int attempt, Duration wait) {
        // ENDED means the index has passed the list; IDLE means the validator was never activated
        // and no wait applied.
        if (phase == Phase.ENDED) {
            return Factories.newPayloadBuilder();
        }

        if (phase == Phase.IDLE) {
            return Factories.newPayloadOptions();
        }

        // Attempts left and the wait in whole seconds, for example 2 and 60 at index 2 with the
        // default list.
        return Factories.createPayloadEntry(attempt, wait.getSeconds());
    }

    @Override
    public Optional<CredentialsChangeResult> validateCredentialsForCredentialsChange(char[] chars, PasswordPolicy api) throws InterruptedException {
        ValueHolder4<CredentialsChangeResult> holder = new ValueHolder4<>();
        getCache().runOnMainThread(new AsyncRunner(api, chars, holder));

        holder.awaitValue();

        return NullableOptionals2.ofNullable(holder.value);
    }

    @Override
    public Optional<EnrollmentResult> validateCredentialsForEnrollment(char[] chars, PasswordPolicy api) throws InterruptedException {
        ValueHolder4<EnrollmentResult> holder = new ValueHolder4<>();
        getCache().runOnMainThread(new WriteTask(api, chars, holder));

        holder.awaitValue();
        return OptionalUtil4.wrapOptional(holder.value);
    }

    @Override
    public List<Integer> getTimeouts() {
        return timeouts;
    }

    public Dispatcher getCache() {
        return this.cache;
    }
}
