/*
 * A subclass of qo2 that adds only a no-argument constructor.
 */
package unnamed;

public final class DefaultExtension extends qo2 {
    public DefaultExtension() {
        super();
    }
}
