package app.auth;

import java.io.File;
import java.io.FileNotFoundException;

// A native library opened for reading by FileOpener.
public class OpenedFile extends BinaryFile {

    public OpenedFile(File file) throws FileNotFoundException {
        super(file);
    }
}
