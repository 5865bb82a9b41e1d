package app.auth;

import java.util.Objects;

class ElapsedTimer {
    private final TimeSpan converter;
    private long startTime;

    public ElapsedTimer(TimeSpan converter) {
        this.converter = Objects.requireNonNull(converter);
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0x512bda34 ^ EntropySource.nextInt2())) {
            case 1: {
                long now = System.currentTimeMillis();
                long elapsed = now - startTime;

                TimeSpan result = converter.minusMillis(elapsed);
                if (result.toMillis() < 0)
                    return TimeSpan.ZERO;

                return result;
            }
            case 2:
                return elapsed().toMillis() > 0;
            case 3: {
                startTime = System.currentTimeMillis();
                break;
            }
        }
        return null;
    }

    public TimeSpan elapsed() {
        return (TimeSpan) handle(147697);
    }

    public void start() {
        handle(202723);
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    public boolean isExpired() {
        return (boolean) handle(110050);
    }
}
