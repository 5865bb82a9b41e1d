package unnamed;

/** The JSON Web Token that a JWT session source hands to the HTTP client (a Token). */
public interface JwtToken extends Token {
}
