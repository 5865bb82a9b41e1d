package app.auth;

import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

// The classes*.dex entries of an APK for ZipIntegrityChecker (see ZipEntryScanner).
public class ClassNameProviderC {

    public static List<ZipEntry> listEntries(ZipFile zip) {
        return ZipEntryScanner.listEntries(zip);
    }
}
