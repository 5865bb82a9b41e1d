package app.auth;

/** Reading the registration records failed. */
public class RecordStoreException extends Exception {
}
