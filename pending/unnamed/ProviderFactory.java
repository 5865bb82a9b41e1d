/*
 * Each create call returns a new zs7, as the nr7 that this or7 supplies.
 */
package unnamed;

public final class ProviderFactory implements or7 {
    @Override
    public final nr7 create() {
        return new zs7();
    }
}
