package app.auth;

import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

// The classes*.dex entries of an APK (see EntryLister), through the archive's entry stream.
public class ZipEntryScanner {

    public static List<ZipEntry> listEntries(ZipFile zip) {
        return zip.stream().filter(entry -> EntryLister.DEX_NAME.matcher(entry.getName()).matches())
                .collect(Collectors.toList());
    }
}
