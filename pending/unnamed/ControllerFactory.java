/*
 * Implements xb0 by returning a new hg3 on every call; the config argument is not read.
 */
package unnamed;

public final class ControllerFactory implements xb0 {
    @Override
    public final ww2 a(pd config) {
        return new hg3();
    }
}
