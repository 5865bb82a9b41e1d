package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Thrown by an exhaustive when that met a value none of its branches covers. */
public final class jj1 {
    private jj1() {
    }

    public static void a() {
        throw new NoWhenBranchMatchedException();
    }
}
