package unnamed;

/** What a failed UAF operation leaves for the one who handles its error (RequestHandler). */
public interface RegistrationInfo {
}
