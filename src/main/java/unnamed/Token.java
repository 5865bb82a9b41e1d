package unnamed;

/** A JSON Web Token, as an authorization carries it (ParsedToken). */
public interface Token {
    int CLASS_MARKER = 0;
}
