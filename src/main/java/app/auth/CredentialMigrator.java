/*
 * Contract for credential migration: three parameterless migration steps and one taking a file
 * path, where every method may throw AuthException2 or IOException.
 */
package app.auth;

import java.io.IOException;

public interface CredentialMigrator {
    public void migrateIfNeededFromPre34() throws AuthException2, IOException;
    public void migrateIfNeededFromPre37() throws AuthException2, IOException;
    public void migrateIfNeededFromPre42() throws AuthException2, IOException;
    public void migrateFromFile(final String filePath) throws IOException, AuthException2;
}
