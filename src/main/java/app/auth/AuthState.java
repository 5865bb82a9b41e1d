package app.auth;

/**
 * The id of a background job (Executable.getConfig()). TaskDispatcher runs at most one job per id
 * at a time; the number of ids sizes its thread pool.
 */
public enum AuthState {
    DEFAULT,
    INSTANCE,
    INITIAL,
    DEFAULT_STATE,
    ALTERNATE_STATE,
    FAILURE_STATE,
    RESULT_STATE,
    READY,
    DONE,
    EMPTY,
    IDLE,
    SUCCESS,
    AUTHENTICATED,
    UNAUTHENTICATED,
    PRIMARY,
    SECONDARY,
    state,
    defaultState,
    instance
}
