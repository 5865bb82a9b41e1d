/*
 * Keeps one DefaultInstanceProvider2 in a static field, created on first class initialization.
 */
package app.auth;

/**
 * Use initialization-on-demand holder class.
 */
final class ServiceHolder
{
    static final DefaultInstanceProvider2 instance = new DefaultInstanceProvider2();


    private
    ServiceHolder ( )
    {
        super();
    }

}
