/*
 * Mutable state holder with started and finished flags, boxed start and end times and a handle,
 * all starting false or null.
 */
package unnamed;

public final class CacheState extends TrackedState {
  public boolean started;
  public boolean finished;
  public Long startTime;
  public Long endTime;
  public io.sentry.android.core.l sessionHandle;

  public CacheState() {
    this.started = false;
    this.finished = false;
    this.startTime = null;
    this.endTime = null;
    this.sessionHandle = null;
  }
}
