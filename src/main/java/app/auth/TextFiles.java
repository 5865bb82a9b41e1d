package app.auth;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Hidden-text helpers hand back the text they are given. */
public final class TextFiles {
    public static String decode(String text, short key) {
        return text;
    }

    // The content of a text file (root checks read system files); empty when it cannot be read.
    public static String read(String path) {
        try {
            return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException e) {
            return "";
        }
    }
}
