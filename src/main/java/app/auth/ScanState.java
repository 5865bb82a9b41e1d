package app.auth;

// State of a root check, kept in a static field of the check and set reflectively.
public class ScanState {
}
