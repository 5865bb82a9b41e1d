package unnamed;

/** A value that the SDK's module provides (ServiceFactory13.createBundle); nothing in the SDK asks for it. */
public final class ProviderBundle {
}
