/*
 * Dispatcher that runs tasks by posting them to an Android Handler. Both runOnMainThread and
 * runInBackground go through dispatch. The runtime modulus decides which of two cases each one
 * reaches: one case always posts, and the other drops and logs the task when LooperHelper reports
 * the handler's looper as current.
 */
package app.auth;

import android.os.Handler;

import java.util.Objects;

import unnamed.Logger;

public class HandlerExecutor implements Dispatcher {
    private final Handler handler;

    public HandlerExecutor(Handler handler) {
        // Rejects a null handler at construction, so later calls never test for it.
        Objects.requireNonNull(handler);
        this.handler = handler;
    }

    private Object dispatch(int i, Object... args) {
        Runnable runnable;
        switch (i % (EntropySource.nextInt2() ^ 1361828404)) {
            case 2836:
                runnable = (Runnable) args[0];
                break;
            case 2876:
                runnable = (Runnable) args[0];
                // Skips posting when the handler's looper check succeeds.
                if (LooperHelper.isCurrentThread2(this.handler.getLooper())) {
                    Logger.log(MethodNameDecoderB.decode("", (short) (RandomSource.nextInt() ^ -23485), (short) (RandomSource.nextInt() ^ -10447)));
                    return null;
                }
                break;
            default:
                return null;
        }
        // Both matching cases end here. A remainder with no case returns before posting, so the
        // task is silently dropped.
        this.handler.post(runnable);
        return null;
    }

    @Override
    public void runOnMainThread(Runnable runnable) {
        dispatch(237412, runnable);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    @Override
    public void runInBackground(Runnable runnable) {
        dispatch(95548, runnable);
    }
}
