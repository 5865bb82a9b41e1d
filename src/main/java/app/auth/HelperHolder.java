/*
 * Keeps one ServiceProvider in a static field, created on first class initialization.
 */
package app.auth;

/**
 * Use Initialization-on-demand holder class.
 */

final class HelperHolder
{
    static final ServiceProvider instance = new ServiceProvider();

    private
    HelperHolder (
        )
    {
        super();
    }

}
