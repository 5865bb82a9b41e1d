package app.auth;

/** The algorithm of a registered key as its record states it; the algorithms are the Category values. */
public interface SecretType {
    /** The algorithm of keys created before the record stated one. */
    Category DSA_PUBLIC_KEY = Category.SIGNING;
}
