package app.auth;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/** Hands the failure of a device modification to the waiting caller: stores it and releases the latch. */
final class ResultHttpCallback implements Consumer<WrappedException2> {
    private final AtomicReference result;
    private final CountDownLatch latch;

    ResultHttpCallback(AtomicReference result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public void accept(WrappedException2 failure) {
        result.set(failure);
        latch.countDown();
    }
}
