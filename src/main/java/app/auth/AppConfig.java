package app.auth;

import java.util.Set;
import java.util.function.Consumer;

import unnamed.ClientResponse;
import unnamed.RegistrationOptions;

public abstract class AppConfig {

    public static Object createInstance(final int opcode, Object... args) {
        final int selector = opcode % (app.auth.EntropySource.nextInt2() ^ 0x512bda34);
        switch (selector) {
            case 10:
                return new ClientBuilder4();
        }
        return null;
    }

    public static RequestBuilder defaultInstance() {
        return (RequestBuilder) createInstance(2906);
    }

    public abstract Object invoke(int opcode, Object... args);
    public abstract RequestBuilder getClock();
    public abstract EntrySource getRetryPolicy();
    public abstract RegistrationOptions getScheduler();
    public abstract ApiRequest getSettings();
    public abstract Consumer<ClientResponse> errorConsumer();
    public abstract Set<ExecutionContext> getKeys();
    public abstract String describe();
    public abstract Runnable getCleanup();

    // The names the deregistration steps use for the same values.

    /** The server's answer to the deregistration request. */
    public ApiRequest getResponseHeader() {
        return getSettings();
    }

    /** The authenticators (with their registrations) of the user on this device. */
    public Set<ExecutionContext> getContexts() {
        return getKeys();
    }

    public String getUsername() {
        return describe();
    }

    /** The extra HTTP headers of the operation. */
    public RegistrationOptions getAppId() {
        return getScheduler();
    }

    public Runnable getOnSuccess() {
        return getCleanup();
    }

    /** Runs the operation's HTTP requests. */
    public EntrySource getExecutor() {
        return getRetryPolicy();
    }
}
