/*
 * Runs the owner's doWork over and over on the calling thread. It sleeps once for a jittered
 * initial delay, then does the work and a jittered repeat sleep in turn until the owner's shared
 * stop flag is set.
 */
package app.auth;

import java.util.concurrent.atomic.AtomicBoolean;

class RetryLoop implements Runnable
{
    final RandomizedWorker owner;
    private final int initialDelay;
    private final int repeatDelay;
    private final AtomicBoolean stopped;
    
    public RetryLoop(final RandomizedWorker owner, final int initialDelay, final int repeatDelay) {
        this.owner = owner;
        this.initialDelay = initialDelay;
        this.repeatDelay = repeatDelay;
        this.stopped = RandomizedWorker.getStopFlag(owner);
    }
    
    @Override
    public void run() {
        try {
            // Delays count in seconds: the jittered value times 1000 gives milliseconds, so a
            // value of 3 sleeps 3000 ms. Interruption and any other failure here are swallowed.
            Thread.sleep(RandomizedWorker.scaleWithJitter(this.owner, this.initialDelay) * 1000L);
        }
        catch (Throwable t) {}
        // Because this is a do-while, doWork runs at least once even if the flag is already set.
        // The flag is checked only after each repeat sleep.
        do {
            this.owner.doWork();
            try {
                Thread.sleep(RandomizedWorker.scaleWithJitter(this.owner, this.repeatDelay) * 1000L);
            }
            catch (Throwable t2) {}
        } while (!this.stopped.get());
    }
}
