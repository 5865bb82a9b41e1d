package unnamed;

/** A value that the SDK's module provides (ServiceFactory13.createRegistry); nothing in the SDK asks for it. */
public final class ServiceRegistry {
}
