package app.auth;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// The checks that run on their own threads (ReflectiveThreadStarter / ReflectiveThread) are
// recorded in pendingBlobs when started and removed by their mode when they end. Every protection
// job first runs the pending ones to their end ("runPendingPromises" in Handler2): runPending()
// waits until no recorded check thread is left.
public class TaskRunner4 {
    public static final List<byte[]> pendingBlobs = new ArrayList<>();

    public static byte[] transformToBytes(String record) {
        return record.getBytes(StandardCharsets.UTF_8);
    }

    public static void removeEntry(int mode) {
        String prefix = String.valueOf(mode);
        synchronized (pendingBlobs) {
            Iterator<byte[]> records = pendingBlobs.iterator();
            while (records.hasNext()) {
                if (new String(records.next(), StandardCharsets.UTF_8).startsWith(prefix)) {
                    records.remove();
                    break;
                }
            }
            pendingBlobs.notifyAll();
        }
    }

    public static void runPending() {
        synchronized (pendingBlobs) {
            while (!pendingBlobs.isEmpty()) {
                try {
                    pendingBlobs.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    public static void runPendingTasks() {
        runPending();
    }
}
