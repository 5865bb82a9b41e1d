package app.auth;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

// A buffered stream over a file, read byte by byte by LittleEndianInputStream2 (ELF headers of the
// native libraries that EnvironmentChecks looks at).
public class ScopedFile extends BufferedInputStream {

    public ScopedFile(File file) throws FileNotFoundException {
        super(new FileInputStream(file));
    }

    public ScopedFile(File file, int bufferSize) throws FileNotFoundException {
        super(new FileInputStream(file), bufferSize);
    }
}
