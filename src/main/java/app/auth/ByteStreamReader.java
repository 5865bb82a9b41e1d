/*
 * Reads byte chunks from an in-memory array through DataInputStream. readBytes and readRemaining
 * pass integer codes to the private handle, which allocates a buffer and fills it with readFully.
 */
package app.auth;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public class ByteStreamReader
extends DataInputStream {
    public ByteStreamReader(byte[] byArray) {
        super(new ByteArrayInputStream(byArray));
    }

    public byte[] readBytes(int n) {
        return (byte[])this.handle(220097, n);
    }

    public byte[] readRemaining() {
        return (byte[])this.handle(2898, new Object[0]);
    }

    private Object handle(int n, Object ... objectArray) {
        try {
            switch (n % (DispatchSeed.value() ^ 0x512bda34)) {
                case 2: {
                    // available() on a ByteArrayInputStream is the count of unread bytes, so this
                    // case drains the rest of the array. An exhausted stream yields a zero-length
                    // array.
                    byte[] byArray = new byte[this.available()];
                    this.readFully(byArray);
                    return byArray;
                }
                case 1: {
                    // A negative length makes the allocation throw NegativeArraySizeException.
                    // Asking for more bytes than remain makes readFully throw EOFException.
                    byte[] byArray = new byte[(Integer)objectArray[0]];
                    this.readFully(byArray);
                    return byArray;
                }
            }
        }
        catch (Throwable throwable) {
            // Lets the IOException from readFully escape unwrapped even though handle declares no
            // checked exceptions.
            throw sneakyRethrow(throwable);
        }
        return null;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
