/*
 * Thread that sleeps in one-second steps forever; its run loop never uses the owner.
 */
package app.auth;

import android.os.SystemClock;

class KeepAliveThread extends Thread {
    final PollingThread owner;

    public KeepAliveThread(PollingThread owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        for (;;) {
            SystemClock.sleep(1000L);
        }
    }
}
