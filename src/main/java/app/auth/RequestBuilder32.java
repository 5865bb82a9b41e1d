/*
 * Builder that collects attempts, jitter, an optional attempt count and a timeout in nanoseconds,
 * then produces a VersionKeyImpl. Every setter and build passes a fixed code to invoke. invoke
 * reduces that code modulo a divisor derived from EntropySource.nextInt2() and branches on the
 * result, handing unmatched selectors to TimeoutBuilder.invoke. setFlags records whether the two
 * required values were set, and the build branch fails unless both bits are present.
 */
package app.auth;

final class RequestBuilder32 extends TimeoutBuilder {
    /**
     * Nullable; stays null unless set and is passed unchanged to the built object.
     */
    private Long timeoutNanos;
    private int jitter;
    private int attempts;
    /**
     * Nullable and not tracked in setFlags, so building does not require it.
     */
    private Integer optionalAttempts;
    // Bit 1: attempts set, bit 2: jitter set.
    private byte setFlags;

    public RequestBuilder32() {
    }

    @Override
    public TimeoutBuilder setAttempts(Integer num) {
        return (TimeoutBuilder) invoke(153493, num);
    }

    @Override
    public TimeoutBuilder withTimeoutNanos(Long l) {
        return (TimeoutBuilder) invoke(43443, l);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        int selector = i % (EntropySource.nextInt2() ^ 0x512BDA34);
        if (selector == 1) {
            // Unboxing throws NullPointerException if the argument is null, before the flag is
            // set.
            this.attempts = ((Integer) objArr[0]).intValue();
            this.setFlags = (byte) (this.setFlags | 1);
            return this;
        } else if (selector == 7) {
            this.jitter = ((Integer) objArr[0]).intValue();
            this.setFlags = (byte) (this.setFlags | 2);
            return this;
        } else if (selector == 3) {
            this.timeoutNanos = (Long) objArr[0];
            return this;
        } else if (selector == 4) {
            // Both bits set gives 3. If only attempts is set, the value is 1, so only the second
            // missing-field message is appended and the build fails.
            if (this.setFlags != 3) {
                StringBuilder stringBuilder = new StringBuilder();
                if ((this.setFlags & 1) == 0) {
                    stringBuilder.append(PhraseDecoder.decode("", (short) (EntropySource.nextInt2() ^ 0xFFFF9691),
                            (short) (EntropySource.nextInt2() ^ 0xFFFFA97D)));
                }
                if ((this.setFlags & 2) == 0) {
                    stringBuilder.append(ReflectionHelper.decodeString("", (short) (SeedSource.nextInt3() ^ 0x46A7),
                            (short) (SeedSource.nextInt3() ^ 0x7F77)));
                }
                // StateChecks.fail receives a decoded message and the collected missing-field
                // text. The null returned afterward is the build result if fail returns normally.
                StateChecks.fail(StringDecoderH.decodeString("",
                        (short) (EntropySource.nextInt2() ^ 0xFFFFE3E9),
                        (short) (EntropySource.nextInt2() ^ 0xFFFFA450)), stringBuilder);
                return null;
            }
            return new VersionKeyImpl(this.attempts, this.jitter, this.optionalAttempts, this.timeoutNanos);
        } else if (selector != 5) {
            // The parent receives the reduced selector, not the original code.
            return super.invoke(selector, objArr);
        } else {
            this.optionalAttempts = (Integer) objArr[0];
            return this;
        }
    }

    @Override
    public TimeoutBuilder withJitter(int i) {
        return (TimeoutBuilder) invoke(173767, Integer.valueOf(i));
    }

    @Override
    public RetryPolicy5 build() {
        return (RetryPolicy5) invoke(121636, new Object[0]);
    }

    @Override
    public TimeoutBuilder withAttempts(int i) {
        return (TimeoutBuilder) invoke(286705, Integer.valueOf(i));
    }
}
