package app.auth;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

// The classes*.dex entries of an APK, which the dex checksum checks read (they take the dex number
// from the name between "classes" and ".dex"). Walks the archive's entry enumeration.
public class EntryLister {
    static final Pattern DEX_NAME = Pattern.compile("classes\\d*\\.dex");

    public static List<ZipEntry> listEntries(ZipFile zip) {
        List<ZipEntry> entries = new ArrayList<>();
        Enumeration<? extends ZipEntry> all = zip.entries();
        while (all.hasMoreElements()) {
            ZipEntry entry = all.nextElement();
            if (DEX_NAME.matcher(entry.getName()).matches()) {
                entries.add(entry);
            }
        }
        return entries;
    }
}
