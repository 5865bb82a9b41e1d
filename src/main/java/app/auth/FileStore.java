/*
 * Reads, writes, checks and deletes files in the app's private storage through an Android Context,
 * treating each path as a file name in that storage. read returns an empty array for a missing
 * file instead of failing. write uses MODE_PRIVATE, so it replaces any existing content.
 */
package app.auth;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileStore {
    private final Context context;

    public FileStore(Context context) {
        this.context = context;
    }

    public void delete(String path) throws IOException {
        // Deleting a missing path does nothing, because exists is checked first.
        if (exists(path)) {
            context.deleteFile(path);
        }
    }

    public void write(byte[] data, String path) throws IOException {
        try (FileOutputStream outputStream = context.openFileOutput(path, Context.MODE_PRIVATE)) {
            outputStream.write(data);
        }
    }

    public byte[] read(String path) throws IOException {
        if (!exists(path)) {
            return new byte[0];
        }

        try (InputStream inputStream = context.openFileInput(path)) {
            return readAll(inputStream);
        }
    }

    private byte[] readAll(InputStream inputStream) throws IOException {
        try (ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
            // Each read copies at most 16384 bytes, so a 40000-byte file needs at least three
            // reads (16384 + 16384 + 7232) before -1 marks the end.
            byte[] tempData = new byte[16384];

            int bytesRead;
            while ((bytesRead = inputStream.read(tempData, 0, tempData.length)) != -1) {
                outputStream.write(tempData, 0, bytesRead);
            }

            outputStream.flush();

            return outputStream.toByteArray();
        }
    }

    public boolean exists(String path) throws IOException {
        File file = context.getFileStreamPath(path);
        // The null check guards the File returned by getFileStreamPath before exists is asked.
        return file != null && file.exists();
    }
}
