package unnamed;

import java.io.File;

import lombok.RequiredArgsConstructor;

/**
 * Deletes the files of a directory that were last modified more than five minutes before the reference time.
 */
@RequiredArgsConstructor
public final class OldFileCleanupTask implements Runnable {
    private static final long MAX_AGE_MS = 5 * 60 * 1000L;
    
    public final File directory;
    
    @Override
    public final void run() {
        File[] files;
        // listFiles returns null for a non-directory or on an I/O error, and then nothing is
        // deleted.
        files = directory.listFiles();
        if(files != null) {
            for(final var file : files) {
                // The cutoff uses FileCache.referenceTime, not the clock. A file exactly five
                // minutes older is kept.
                if(file.lastModified() < FileCache.referenceTime - MAX_AGE_MS) {
                    FileDeleter.delete(file);
                }
            }
        }
    }
}
