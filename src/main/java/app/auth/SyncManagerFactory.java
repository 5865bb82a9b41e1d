/*
 * Creates LegacyStoreMigrator instances, either directly from four dependencies or through four
 * ContextHolder providers. The static entry points go through invokeStatic and the instance entry
 * points through dispatchInstance. Each one reduces its code modulo (EntropySource.nextInt2() ^
 * 0x512bda34) and switches on the remainder, returning null when no case matches.
 */
package app.auth;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

/** Factory for {@code LegacyStoreMigrator}. */
public final class SyncManagerFactory implements ValueSupplierApi {

  /**
   * Providers resolved with get() at call time, in order first through fourth.
   */
  private final ContextHolder<ProtectionMigration> firstProvider;
  private final ContextHolder<ServerSettings> secondProvider;
  private final ContextHolder<KeyCipherProvider> thirdProvider;
  private final ContextHolder<TextCodec> fourthProvider;

  private SyncManagerFactory(
      ContextHolder<ProtectionMigration> firstProvider,
      ContextHolder<ServerSettings> secondProvider,
      ContextHolder<KeyCipherProvider> thirdProvider,
      ContextHolder<TextCodec> fourthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  public static LegacyStoreMigrator create(
      ProtectionMigration first,
      ServerSettings second,
      KeyCipherProvider third,
      TextCodec fourth) {
    return (LegacyStoreMigrator) invokeStatic(60820, first, second, third, fourth);
  }

  /**
   * Case 1 resolves all four providers and passes them to create. Case 764 goes through build,
   * which calls back into this method.
   */
  private Object dispatchInstance(int code, Object... args) {
    int opCode = code % (EntropySource.nextInt2() ^ 0x512bda34);
    switch (opCode) {
      case 764: return build();
      case 1: return create(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
    }
    return null;
  }

  /**
   * Case 4 constructs a migrator from four dependency arguments, and case 3 constructs a factory
   * from four providers. Each argument is cast by position, so the wrong order raises
   * ClassCastException.
   */
  public static Object invokeStatic(int code, Object... args) {
    int opCode = code % (EntropySource.nextInt2() ^ 0x512bda34);
    switch (opCode) {
      case 4: {
        ProtectionMigration first = (ProtectionMigration) args[0];
        ServerSettings second = (ServerSettings) args[1];
        KeyCipherProvider third = (KeyCipherProvider) args[2];
        TextCodec fourth = (TextCodec) args[3];
        return new LegacyStoreMigrator(first, second, third, fourth);
      }
      case 3: {
        ContextHolder firstProvider = (ContextHolder) args[0];
        ContextHolder secondProvider = (ContextHolder) args[1];
        ContextHolder thirdProvider = (ContextHolder) args[2];
        ContextHolder fourthProvider = (ContextHolder) args[3];
        return new SyncManagerFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
      }
    }
    return null;
  }

  public static SyncManagerFactory of(
      ContextHolder<ProtectionMigration> firstProvider,
      ContextHolder<ServerSettings> secondProvider,
      ContextHolder<KeyCipherProvider> thirdProvider,
      ContextHolder<TextCodec> fourthProvider) {
    return (SyncManagerFactory) invokeStatic(20275, firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  @Override
  public Object get() {
    return dispatchInstance(87644);
  }

  public LegacyStoreMigrator build() {
    // The cast passes a null result through unchanged.
    return (LegacyStoreMigrator) dispatchInstance(283809);
  }

  public Object invoke(int code, Object... args) { return dispatchInstance(code, args); }
}
