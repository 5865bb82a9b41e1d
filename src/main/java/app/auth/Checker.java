package app.auth;

import java.util.function.Consumer;

import unnamed.CheckResult;
import unnamed.RegistrationOptions;

/**
 * Checks the given {@link RegistrationOptions} and passes results to the given consumer.
 */
@FunctionalInterface
public interface Checker {
    void check(final RegistrationOptions in, final Consumer<CheckResult> out);
}
