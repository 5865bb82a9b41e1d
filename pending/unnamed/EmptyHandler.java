package unnamed;

/**
 * No-op callback handler.
 */
public final class EmptyHandler implements CallbackHandler {
}
