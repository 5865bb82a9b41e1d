package app.auth;

import java.util.zip.ZipFile;
import java.util.zip.ZipEntry;
import java.util.List;

/** Hidden-text helpers hand back the text they are given. */
public final class StringDecoderH {
    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key, short step) {
        return text;
    }

    // The classes*.dex entries of an APK, for the dex checksum checks (see EntryLister).
    public static List<ZipEntry> listValidEntries(ZipFile zip) {
        return EntryLister.listEntries(zip);
    }
}
