package app.auth;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;

// A native library file that EnvironmentProbe reads at given offsets.
public class BinaryFile extends RandomAccessFile {

    public BinaryFile(File file) throws FileNotFoundException {
        super(file, "r");
    }
}
