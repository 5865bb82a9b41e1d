/*
 * Enumerates distinct strings collected from a text file. Each line is split on a delimiter
 * decoded at runtime, and a line with at least eight fields whose eighth field starts with a
 * decoded prefix contributes that field minus its first character. The no-argument constructor
 * derives the file path at runtime, while the other constructor takes the path directly.
 * loadEntries must run before hasMoreElements or nextElement, since it creates the iterator those
 * methods read. Entries sit in a HashSet, so duplicates collapse and iteration order is
 * unspecified.
 */
package app.auth;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;

import unnamed.ByteMixer;

public class FileEntryEnumeration implements Enumeration {
    public Iterator<String> iterator;
    public HashSet<String> entries;

    public FileEntryEnumeration() {
        // The key comes from EntropySource on each construction, and each code point mixes the
        // key, its index and the source character's width.
        final short k = (short)(EntropySource.nextInt2() ^ 0xffffc198);
        final int[] codePoints = new int[13];
        final CharCursor i = new CharCursor("");
        int n = 0;
        while(i.hasNext()) {
            final int ch = i.nextChar();
            final CodePointType t = CodePointType.of(ch);
            codePoints[n] = t.encode(ByteMixer.mix(k, k, k, n, t.width(ch)));
            n++;
        }
        this.loadEntries(new String(codePoints, 0, n));
    }

    /**
     * The argument is read as the path of the file to scan.
     */
    public FileEntryEnumeration(String tokenPrefix) {
        this.loadEntries(tokenPrefix);
    }

    public void loadEntries(final String fp) {
        // A fresh set on each call discards entries from any earlier load.
        this.entries = new HashSet<>();
        try(final Reader reader = new FileReader(new File(fp));
            final BufferedReader br = new BufferedReader(reader))
        {
            for(String line = br.readLine(); (line != null); line = br.readLine()) {
                final String cd = SystemUtil2.decodeString("", (short)(SeedMixer.hashSeed() ^ 0xd6d), (short)(SeedMixer.hashSeed() ^ 0x58ec));
                final String[] parts = line.split(cd);
                // Lines with fewer than eight fields are skipped; index 7 is the eighth field.
                if(parts.length >= 8) {
                    final String encoded = parts[7];
                    final short k = (short)(SeedGenerator.getIntValue() ^ 0x6031);
                    final int[] codePoints = new int[1];
                    final CharCursor i = new CharCursor("");
                    int n = 0;
                    while(i.hasNext()) {
                        final int ch = i.nextChar();
                        final CodePointType t = CodePointType.of(ch);
                        final int width = t.width(ch);
                        final short[] table = KeyTable.table;
                        codePoints[n] = t.encode((table[n % table.length] ^ k + k + n) + width);
                        n++;
                    }
                    final String decoded = new String(codePoints, 0, n);
                    if(encoded.startsWith(decoded)) {
                        // Stores the field without its first character, and the set ignores
                        // repeats.
                        this.entries.add(parts[7].substring(1));
                    }
                }
            }
        }
        catch(final Throwable e) {
            // a read failure keeps the entries collected so far
        }
        // This line runs on every path, so hasMoreElements works even when the file could not be
        // opened; the enumeration is then empty.
        this.iterator = this.entries.iterator();
    }

    @Override
    public boolean hasMoreElements() {
        return this.iterator.hasNext();
    }

    @Override
    public String nextElement() {
        // Throws NoSuchElementException once the iterator is exhausted, as Iterator.next does.
        return this.iterator.next();
    }
}
