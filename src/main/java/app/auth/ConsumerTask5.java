package app.auth;

import java.util.function.Consumer;

public final class ConsumerTask5 implements Runnable {
    public final BiometricRegistration target;
    public final Consumer action;

    public ConsumerTask5(BiometricRegistration biometricRegistration, Consumer consumer) {
        this.target = biometricRegistration;
        this.action = consumer;
    }

    private Object handle(int selector, Object... args) {
        int sel = selector % (EntropySource.nextInt2() ^ 0x512bda34);
        if (sel != 2295) {
            return null;
        }
        BiometricRegistration.$r8$lambda$qdKh_SQs5nk8cnjTcpnZHMPYDMc(this.target, this.action);
        return null;
    }

    @Override
    public final void run() {
        handle(89175);
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
