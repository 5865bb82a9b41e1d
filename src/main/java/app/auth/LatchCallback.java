package app.auth;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

public final class LatchCallback
implements Consumer {
    public final HttpResponse target;
    public final AtomicReference result;
    public final CountDownLatch latch;

    public LatchCallback(HttpResponse httpResponse, AtomicReference atomicReference, CountDownLatch countDownLatch) {
        this.target = httpResponse;
        this.result = atomicReference;
        this.latch = countDownLatch;
    }

    @Override
    public final void accept(Object object) {
        ModifyDeviceCallback.handleResponse(this.target, this.result, this.latch, (Boolean)object);
    }
}
