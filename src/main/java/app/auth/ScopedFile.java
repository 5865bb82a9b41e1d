package app.auth;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;

// A file read byte by byte at a position that can be moved (seek / getFilePointer): LittleEndianInputStream2
// (ELF headers of the native libraries that EnvironmentChecks looks at, ArchiveReader) and BinaryFileReader.
public class ScopedFile extends RandomAccessFile {

    public ScopedFile(File file) throws FileNotFoundException {
        super(file, "r");
    }

    public ScopedFile(File file, int bufferSize) throws FileNotFoundException {
        super(file, "r");
    }
}
