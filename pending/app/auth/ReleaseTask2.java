/*
 * Runnable that holds the shared ReflectiveStarter lock, sets the ready flag once and invokes the
 * starter; later runs find the flag set and do nothing.
 */
package app.auth;

class ReleaseTask2 implements Runnable {
    final ReflectiveStarter starter;

    public ReleaseTask2(ReflectiveStarter starter) {
        this.starter = starter;
    }

    @Override
    public void run() {
        synchronized (ReflectiveStarter.getLock()) {
            if (!ReflectiveStarter.isReady()) {
                ReflectiveStarter.setReady(true);
                ReflectiveStarter.invokeOn(this.starter);
            }
        }
    }
}
