package app.auth;

/** What ReflectionChecks.resolveCode is asked about. */
public interface CheckTarget {
}
