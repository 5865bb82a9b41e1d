package app.auth;

import java.util.zip.ZipFile;
import java.util.zip.ZipEntry;
import java.util.List;

/** Hidden-text helpers hand back the text they are given. */
public final class EntryCipher {
    public static String decode(String text, short key) {
        return text;
    }

    // The classes*.dex entries of an APK, for MultiDexLoader (see EntryLister).
    public static List<ZipEntry> listEntries(ZipFile zip) {
        return EntryLister.listEntries(zip);
    }
}
