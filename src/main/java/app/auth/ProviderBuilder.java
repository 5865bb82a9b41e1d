/*
 * Holds three ContextHolder sources and, on each get or provide call, reads one Registrar,
 * DigestFactory and ApiTimeoutProvider from them and passes the three to create. Both construction
 * and the static create go through dispatchStatic, and instance calls go through handle; each
 * picks a branch from the remainder of a fixed id. The private constructor is reached through
 * fromProviders.
 */
package app.auth;

import unnamed.ValueSupplierApi;
import unnamed.ContextHolder;

public final class ProviderBuilder implements ValueSupplierApi {

  /**
   * Read first on every build, so its value becomes the first Argon2Hasher argument.
   */
  private final ContextHolder<Registrar> streamProvider;
  private final ContextHolder<DigestFactory> requestProvider;
  private final ContextHolder<ApiTimeoutProvider> configProvider;

  private ProviderBuilder(
      ContextHolder<Registrar> reader,
      ContextHolder<DigestFactory> requestProvider,
      ContextHolder<ApiTimeoutProvider> transmitterProvider) {
    this.streamProvider = reader;
    this.requestProvider = requestProvider;
    this.configProvider = transmitterProvider;
  }

  public static ProviderBuilder fromProviders(
      ContextHolder<Registrar> reader,
      ContextHolder<DigestFactory> requestProvider,
      ContextHolder<ApiTimeoutProvider> transmitterProvider) {
    // Passes the holders in the order the constructor expects.
    return (ProviderBuilder) dispatchStatic(278019, reader, requestProvider, transmitterProvider);
  }

  public static Argon2Hasher create(
      Registrar reader, DigestFactory request, ApiTimeoutProvider transmitter) {

    return (Argon2Hasher) dispatchStatic(280916, reader, request, transmitter);
  }

  // Selects the operation from the remainder of the id.
  private Object handle(int id, Object... args) {
    // A remainder of 1 reads all three holders and builds a hasher. A remainder of 764 calls
    // provide, which re-enters handle with its own id; any other remainder returns null.
    int selector = id % (EntropySource.nextInt2() ^ 0x512bda34);
    if (selector != 1) {
      if (selector != 764) {
        return null;
      }
      return provide();
    }
    // Each call reads the holders again, so a change in what they return shows up in the next
    // hasher.
    return create(streamProvider.get(), requestProvider.get(), configProvider.get());
  }

  // Selects the operation from the remainder of the id.
  public static Object dispatchStatic(int id, Object... args) {
    // A remainder of 3 builds a ProviderBuilder through raw ContextHolder casts, which do not
    // check the holders' contents. A remainder of 4 constructs an Argon2Hasher from the three
    // values; any other remainder returns null.
    int selector = id % (EntropySource.nextInt2() ^ 0x512bda34);
    if (selector != 3) {
      if (selector != 4) {
        return null;
      }
      Registrar reader = (Registrar) args[0];
      DigestFactory request = (DigestFactory) args[1];
      ApiTimeoutProvider transmitter = (ApiTimeoutProvider) args[2];
      return new Argon2Hasher(reader, request, transmitter);
    }
    ContextHolder reader = (ContextHolder) args[0];
    ContextHolder requestProvider = (ContextHolder) args[1];
    ContextHolder transmitterProvider = (ContextHolder) args[2];
    return new ProviderBuilder(reader, requestProvider, transmitterProvider);
  }

  @Override
  public Object get() {
    // Returns Object to satisfy ValueSupplierApi; the value is whatever handle's branch yields.
    return handle(128188);
  }

  public Argon2Hasher provide() {
    return (Argon2Hasher) handle(257745);
  }

  public Object dispatch(int id, Object... args) {
    return handle(id, args);
  }
}
