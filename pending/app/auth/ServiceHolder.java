package app.auth;

/**
 * Use initialization-on-demand holder class.
 */
final class ServiceHolder
{
    static final ServiceInstance instance = new ServiceInstance();


    private
    ServiceHolder ( )
    {
        super();
    }

}
