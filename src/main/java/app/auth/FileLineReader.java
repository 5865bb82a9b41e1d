package app.auth;

import java.io.IOException;
import java.nio.file.Paths;
import java.nio.file.Files;

/** Hidden-text helpers hand back the text they are given. */
public final class FileLineReader {
    public static String decodeString(String text, short key, short step) {
        return text;
    }

    // The lines of a text file, or null when it cannot be read.
    public static String[] readLines(String path) {
        try {
            return Files.readAllLines(Paths.get(path)).toArray(new String[0]);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
