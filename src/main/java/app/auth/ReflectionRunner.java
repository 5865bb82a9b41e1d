package app.auth;

import java.util.zip.ZipFile;
import java.util.zip.ZipEntry;
import java.util.List;

/** Hidden-text helpers hand back the text they are given. */
public final class ReflectionRunner {
    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeEntryText(String text, short key) {
        return text;
    }

    public static String decodeText(String text, short key) {
        return text;
    }

    // The classes*.dex entries of an APK, for the dex checksum checks (see ZipEntryScanner).
    public static List<ZipEntry> listEntries(ZipFile zip) {
        return ZipEntryScanner.listEntries(zip);
    }
}
