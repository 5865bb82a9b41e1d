package app.auth;

import java.security.SecureRandom;
import java.util.Random;

public final class RandomProvider {
    public static Random random() {
        return new SecureRandom();
    }

    public static Random get() {
        return random();
    }
}
