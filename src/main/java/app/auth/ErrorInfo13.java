package app.auth;

import java.util.Optional;

import unnamed.AuthResult;

/**
 * An error carrying a {@link String description} and an optional cause.
 */
public abstract class ErrorInfo13 implements AuthResult.Failure, unnamed.ErrorResult.Basic {

    @Override
    public abstract String description();

    @Override
    public abstract Optional cause();

    /**
     * Creates an error with a fixed description and no cause.
     */
    public static ErrorInfo13 create() {
        return new ErrorDetails3(ChunkReader.decodeText("",(short) (SeedGenerator.getIntValue() ^ 0x422d)), OptionalEmpty12.empty());
    }
}
