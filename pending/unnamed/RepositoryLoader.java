/*
 * Calls il0.d with hh3.c, the stored scope, a ut5$a built from the repository, and 2, then returns
 * field a of its result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RepositoryLoader implements Function0 {
    public final rp1 scope;
    public final rx5 repository;

    public RepositoryLoader(rp1 scope, rx5 repository) {
        this.scope = scope;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        return il0.d(hh3.c, this.scope, new ut5$a(this.repository, null), 2).a;
    }
}
