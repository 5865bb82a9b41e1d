/*
 * Enumerates records from line-oriented text, read either from a file whose path is computed at
 * construction or from a supplied string, and wraps each record in a RecordParser. A record begins
 * at an entry line (hex digits, then '-') that contains the marker. Later non-entry lines that
 * pass containsMarker are added to it, each followed by a text built at runtime. The record ends
 * at the next entry line, which is held in pendingLine for the next call. hasMore turns false at
 * end of input or on close.
 */
package app.auth;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.NoSuchElementException;

import unnamed.ElementGuard;

public class RecordReader implements Enumeration<RecordParser>, AutoCloseable {
    private final BufferedReader reader;
    private final String marker;
    /**
     * One-line pushback: readLine hands this line out before reading from the reader again, so an
     * entry line that ends one record starts the next.
     */
    private String pendingLine = null;
    /**
     * Starts true even for empty content, so the first nextElement on empty input reaches
     * readRecord, gets null and throws NoSuchElementException.
     */
    private boolean hasMore = true;

    /** Opens the file at the built-in location. */
    public RecordReader(String marker) throws IOException {
        // The path comes from ReflectionRunner.decode with a key mixed from runtime seed values.
        File file = new File(ReflectionRunner.decode("",
                (short)(SeedMixer.hashSeed() ^ 0xc88b1332 ^ RandomGenerator.seedInt())));

        // A missing or unreadable file fails with a bare IOException before any field is set, so
        // no reader is opened.
        if (!(file.exists() && file.canRead())) {
            throw new IOException();
        }

        this.marker = marker;
        reader = new BufferedReader(new FileReader(file));
    }

    /** Reads from the given content. */
    public RecordReader(String content, String marker) {
        this.marker = marker;
        reader = new BufferedReader(new StringReader(content));
    }

    /**
     * Check if a line is the start of an entry:
     * up to 24 hex digits followed by '-' and more text.
     */
    private boolean isHexKeyLine(String line) {
        // Despite its name, colon holds the first '-'. It must sit at index 1 to 24 with at least
        // one character after it: "a1-x" passes and checks "a1", "-x" fails at index 0, and "abc-"
        // fails because the dash is last.
        int colon = line.indexOf('-');
        if (colon <= 0 || colon >= 25 || colon >= line.length() - 1)
            return false;

        return allHexDigits(line, 0, colon);
    }

    private boolean allHexDigits(String line, int start, int end) {
        for (int i = start; i < end; ++i) {
            char c = line.charAt(i);

            // The upper bounds are '9', 'f' and 'F', and the lower bounds come from runtime
            // values; a character outside all three ranges rejects the line.
            if (!((c >= (SeedGenerator.getIntValue() ^ 0x56676ab) && c <= '9') ||
                    (c >= (EntropySource.nextInt2() ^ 0x512bd105) && c <= 'f') ||
                    (c >= (RandomSource.nextInt() ^ 0xbfceb935) && c <= 'F'))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Skips lines until the next entry line and parks it in pendingLine; reaching end of input
     * clears hasMore instead.
     */
    private void advance() throws IOException {
        while (true) {
            String line = readLine();
            if (line == null) {
                hasMore = false;
                return;
            }

            if (isHexKeyLine(line)) {
                pendingLine = line;
                return;
            }
        }
    }

    /**
     * Returns null only when input ends before any entry line containing the marker is found.
     */
    private String readRecord() throws IOException {
        StringBuilder sb = new StringBuilder();

        // Read lines until an entry line contains the marker
        while (true) {
            String line = readLine();
            if (line == null) {
                hasMore = false;
                return null;
            }

            if (isHexKeyLine(line) == false) {
                continue;
            }

            // Only an entry line holding the marker starts a record; other entry lines lead to
            // advance, and their following lines are skipped.
            if (line.contains(marker)) {
                sb.append(line);
                break;
            }

            // Entry without the marker: skip to the next entry
            advance();
        }

        // The text appended after record lines is rebuilt from this key and KeyTable on every
        // call.
        short key = (short) (SeedSource.nextInt3() ^ 0x1b254d60 ^ SeedMixer.hashSeed());
        int[] codePoints = new int[1];
        CodePointCursor cursor = new CodePointCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int value = cursor.nextValue();
            CodePointType type = CodePointType.of(value);
            int width = type.width(value);
            short[] table = KeyTable.table;
            codePoints[count] = type.encode((table[count % table.length] ^ key + key + count) + width);
            count++;
        }
        String decodedText = new String(codePoints, 0, count);

        // Collect matching lines of this entry, each followed by the decoded text,
        // until the next entry or the end of input
        while (true) {
            // Runs after the starting entry line and after each matching line is appended, so
            // every record ends with decodedText.
            sb.append(decodedText);
            while (true) {
                String line = readLine();
                // At end of input the record built so far is still returned, and hasMore stops
                // further calls.
                if (line == null) {
                    hasMore = false;
                } else {
                    if (!isHexKeyLine(line)) {
                        if (containsMarker(line)) {
                            sb.append(line);
                            break;
                        }
                        continue;
                    }
                    // The next entry line is pushed back, so the following readRecord starts from
                    // it.
                    pendingLine = line;
                }
                return sb.toString();
            }
        }
    }

    private boolean containsMarker(String line) {
        // Rejects lines shorter than a runtime-derived length or whose first character falls
        // outside a runtime-derived range, then tests for a runtime-built substring.
        if (line.length() < (SeedGenerator.getIntValue() ^ 0x566769f)) {
            return false;
        }

        char first = line.charAt(0);
        if (!(first >= (SeedSource.nextInt3() ^ 0x1b2568cf) && first <= (EntropySource.nextInt2() ^ 0x512bd13e))) {
            return false;
        }

        short key = (short) (RandomGenerator.seedInt() ^ 0xede10cc2 ^ SeedGenerator.getIntValue());
        short step = (short) (SeedGenerator.getIntValue() ^ 0x3972);
        int[] codePoints = new int[1];
        CodePointCursor cursor = new CodePointCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int value = cursor.nextValue();
            CodePointType type = CodePointType.of(value);
            int width = type.width(value);
            short[] table = KeyTable.table;
            codePoints[count] = type.encode(width - (table[count % table.length] ^ count * step + key));
            count++;
        }
        return line.contains(new String(codePoints, 0, count));
    }

    private String readLine() throws IOException {
        if (pendingLine != null) {
            String s = pendingLine;
            pendingLine = null;
            return s;
        }
        return reader.readLine();
    }

    public void close() throws IOException {
        // hasMore is cleared first, so hasMoreElements reports false even if closing the reader
        // throws.
        hasMore = false;
        if (reader != null) {
            reader.close();
        }
    }

    @Override
    public boolean hasMoreElements() {
        return hasMore;
    }

    @Override
    public RecordParser nextElement() {
        if (hasMoreElements()) {

            String record = "";

            // An IOException leaves record as "", so a read failure yields RecordParser("") rather
            // than an exception.
            try {
                record = readRecord();

                // This is not caught, because only IOException is handled, so end of input reaches
                // the caller.
                if (record == null) {
                    throw new NoSuchElementException();
                }

            } catch (IOException e) {
                // a read failure yields an empty record
            }

            return new RecordParser(record);
        }

        // Called once the records are used up; null is returned only if ElementGuard.fail returns
        // normally.
        ElementGuard.fail();
        return null;
    }
}
