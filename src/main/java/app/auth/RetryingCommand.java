/*
 * RetryingCommand runs an authenticator command after a readiness wait, and can hand back a
 * follow-up command when the run fails. authenticate keeps following these follow-ups until one
 * step yields a final result. Each step starts RunnableTask3 on the dispatcher and waits on the
 * lock with the subclass timeout. It then returns a timed-out, interrupted, skipped or successful
 * result, or it catches an ApiException and wraps it into the next command.
 */
package app.auth;

import java.util.concurrent.TimeUnit;

import unnamed.CharDecoder;
import unnamed.DescribedApi;
import unnamed.StatusCode;

public abstract class RetryingCommand<H extends ReadyGate, C> {
    /**
     * The gate that each step waits on. It must become ready within getTimeout nanoseconds, or the
     * step reports a timeout.
     */
    protected final H lock;
    protected final Registrar callback;
    protected final String tag;
    /**
     * Runs the RunnableTask3 for this command in the background before each wait.
     */
    protected final Dispatcher executor;
    protected final C context;

    public abstract boolean isAvailable();

    public abstract void reset();

    public abstract AttestationInfo executeAuthenticatorCommand() throws ApiException;

    public abstract RetryingCommand<H, C> wrapError(ApiException apiException);

    /**
     * Read as nanoseconds by the readiness wait.
     */
    public abstract long getTimeout();

    public RetryingCommand(String str, H h, C c, Dispatcher dispatcher, Registrar registrar) {
        this.tag = str;
        this.lock = h;
        this.context = c;
        this.executor = dispatcher;
        this.callback = registrar;
    }

    private Tagged<RetryingCommand<H, C>> nextStep() {
        return (Tagged) dispatch(162189, new Object[0]);
    }

    public AttestationInfo authenticate() {
        return (AttestationInfo) dispatch(144803, new Object[0]);
    }

    private Object dispatch(int i, Object... objArr) {
        // Remainder 3 is the authenticate loop and 13 is a single step. Any other remainder
        // returns null.
        int i2 = i % (EntropySource.nextInt2() ^ 0x512bda34);
        if (i2 == 3) {
            Tagged nextStep = nextStep();
            while (true) {
                // A step carries either a final result in kind or a follow-up command in value.
                // The loop ends only when a step has no follow-up, so a chain of commands that
                // keep failing keeps looping.
                if (nextStep.value != null) {
                    nextStep = ((RetryingCommand) nextStep.value).nextStep();
                } else {
                    return nextStep.kind;
                }
            }
        } else if (i2 != 13) {
            return null;
        } else {
            // The background task is started before the wait, so the lock can be made ready while
            // this thread blocks.
            this.executor.runInBackground(new RunnableTask3(this));
            try {
                if (!this.lock.awaitReadyFor(getTimeout(), TimeUnit.NANOSECONDS)) {
                    String tag = BiometricBridge.getTag();
                    short nextInt = (short) (RandomSource.nextInt() ^ 0xffffcd90);
                    int[] iArr = new int[30];
                    CharCursor charCursor = new CharCursor("");
                    int i3 = 0;
                    while (charCursor.hasNext()) {
                        int nextChar = charCursor.nextChar();
                        CodePointType of = CodePointType.of(nextChar);
                        iArr[i3] = CharDecoder.decode(nextInt, nextInt, i3, of.width(nextChar), of);
                        i3++;
                    }
                    AppLogger.verbose(tag, new String(iArr, 0, i3));
                    // A timeout ends the chain with a TIMED_OUT result and no follow-up command.
                    return new Tagged(AuthResult.of(StatusCode.TIMED_OUT), null);
                }
            } catch (InterruptedException e2) {
                // An interrupt also ends the chain, using the result built by
                // BiometricBridge.wrapInterrupted.
                return new Tagged(BiometricBridge.wrapInterrupted(e2), null);
            }
            // When isAvailable returns true, the command is not executed and the chain ends with
            // SKIPPED.
            if (isAvailable()) {
                return new Tagged(AuthResult.of(StatusCode.SKIPPED), null);
            }
            try {
                return new Tagged(executeAuthenticatorCommand(), null);
            } catch (ApiException e) {
                // The exception is passed as the argument to the formatted trace message and is
                // then logged on its own.
                Object[] objArr2 = {e};
                String tag = BiometricBridge.getTag();
                short intValue = (short) (KeyStream.getIntValue() ^ 0xfffffaee);
                short intValue2 = (short) (KeyStream.getIntValue() ^ 0xfffffd97);
                int[] iArr2 = new int[51];
                CharCursor charCursor2 = new CharCursor("");
                int i4 = 0;
                while (charCursor2.hasNext()) {
                    int nextChar2 = charCursor2.nextChar();
                    CodePointType of2 = CodePointType.of(nextChar2);
                    iArr2[i4] = DescribedApi.decode(intValue, i4, of2.width(nextChar2), intValue2, of2);
                    i4++;
                }
                AppLogger.trace(tag, new String(iArr2, 0, i4), objArr2);
                AppLogger.logException(BiometricBridge.getTag(), e);
                // There is no final result here. The command returned by wrapError becomes the
                // next step of the authenticate loop.
                return new Tagged(null, wrapError(e));
            }
        }
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
