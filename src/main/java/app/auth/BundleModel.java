package app.auth;

/** A UAF registration response message. */
public interface BundleModel extends Provider3 {
}
