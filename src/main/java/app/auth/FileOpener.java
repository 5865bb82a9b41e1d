package app.auth;

import java.io.File;
import java.io.IOException;

// Opens a native library for RootDetector's native symbol check.
public class FileOpener {

    public static OpenedFile open(String path) throws IOException {
        return new OpenedFile(new File(path));
    }
}
