package app.auth;

import java.io.File;
import java.io.IOException;

// Opens a native library for RootChecker3's native symbol check.
public class BinaryFiles {

    public static BinaryFile open(String path) throws IOException {
        return new BinaryFile(new File(path));
    }
}
