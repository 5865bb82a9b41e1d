/*
 * Holds a BiometricAuth2 and a TrustException and, when run, can pass both to
 * BiometricAuth2.deliverFailure.
 */
package app.auth;

/**
 * 執行時調用 BiometricAuth2.deliverFailure(owner, callback) 的 Runnable。
 */
public final class EnrollmentTask2 implements Runnable {

    // 傳遞給 deliverFailure 的 BiometricAuth2 實例。
    public final BiometricAuth2 owner;

    // 傳遞給 deliverFailure 的失敗對象。
    public final TrustException callback;

    public EnrollmentTask2(BiometricAuth2 owner, TrustException callback) {
        this.owner = owner;
        this.callback = callback;
    }

    /**
     * 按操作碼分發；僅處理 run 所用的操作碼。
     */
    private Object dispatch(int op, Object... params) {
        // Only an op whose remainder equals 2295 under the runtime modulus calls deliverFailure;
        // every other op does nothing and returns null.
        if (op % (EntropySource.nextInt2() ^ 0x512bda34) == 2295) {
            BiometricAuth2.deliverFailure(owner, callback);
            return null;
        }
        return null;
    }

    @Override
    public final void run() {
        // Passes a fixed op and no params, so what run does depends on the modulus computed at
        // that moment.
        dispatch(74695);
    }

    // 對外暴露的分發入口。
    public Object invoke(int opId, Object... params) {
        return dispatch(opId, params);
    }
}
