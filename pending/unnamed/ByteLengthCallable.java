/*
 * Reads the whole byte array from the wrapped reader on each call and returns its length boxed as
 * an Integer.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ByteLengthCallable implements Callable {

    public final ByteSource.Reader source;

    public ByteLengthCallable(ByteSource.Reader reader) {
        this.source = reader;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        byte[] bytes = this.source.read();
        return Integer.valueOf(bytes.length);
    }
}
