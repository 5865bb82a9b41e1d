/*
 * Packages a BiometricAuth2 and a SecurityBootstrap into a Runnable whose dispatcher, on case
 * 2295, passes both to BiometricAuth2.deliverResult; run and invoke both route through it.
 */
package app.auth;

public final class ConsumeTask implements Runnable {
    public final BiometricAuth2 consumer;
    public final SecurityBootstrap value;

    public ConsumeTask(BiometricAuth2 biometricAuth2, SecurityBootstrap securityBootstrap) {
        this.consumer = biometricAuth2;
        this.value = securityBootstrap;
    }

    private Object doConsume(int selector, Object... args) {
        // The case is chosen by the selector modulo a value derived from EntropySource.nextInt2();
        // selectors that reach no case do nothing.
        switch (selector % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 2295:
                BiometricAuth2.deliverResult(this.consumer, this.value);
                return null;
            default:
                return null;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        doConsume(170263);
    }

    public Object invoke(int selector, Object... args) {
        return doConsume(selector, args);
    }
}
