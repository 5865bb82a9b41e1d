package app.auth;

import java.util.zip.ZipFile;
import java.util.zip.ZipEntry;
import java.util.List;

/**
 * Hidden-text helpers hand back the text they are given; the seed values are those of the source
 * whose masks the callers use.
 */
public final class RuntimeProbe2 {
    public static String decode(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static String decodeString(String text, short key, short step) {
        return text;
    }

    public static int getIntValue() {
        return EntropySource.nextInt2();
    }

    // The classes*.dex entries of an APK, for the dex checksum checks (see EntryLister).
    public static List<ZipEntry> listValidEntries(ZipFile zip) {
        return EntryLister.listEntries(zip);
    }
}
