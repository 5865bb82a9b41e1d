/*
 * Holds one shared FactoryProvider2, created when this class is first initialized.
 */
package app.auth;

final class SingletonHolder10
{
    final static FactoryProvider2 INSTANCE = new FactoryProvider2();

    private SingletonHolder10() {

    }
}
