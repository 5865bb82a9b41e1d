package app.auth;

import java.util.NoSuchElementException;

/** A looked-up entry is absent: the message and the entry's name make the error. */
public final class Requirements {
    private Requirements() {}

    public static void require(String message, String name) {
        throw new NoSuchElementException(message + name);
    }
}
