/*
 * Holds one shared LazyProvider2, built when this holder class is first initialized.
 */
package app.auth;

final class InstanceHolder3 {

    private InstanceHolder3() {
    }

    static final LazyProvider2 INSTANCE = new LazyProvider2();
}
