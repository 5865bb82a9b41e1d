/*
 * Supplies DeviceRegistrationManager instances built from nine context holders, one for each
 * constructor dependency. The static create method stores the holders in a factory. Both get and
 * buildComponent then read every holder and pass the nine values through the static build method,
 * which calls the manager constructor directly. Nothing is cached, so each get call constructs a
 * new manager and queries all nine holders again.
 */
package app.auth;

import unnamed.ContextHolder;
import unnamed.ServerConfig;
import unnamed.ValueSupplierApi;

/**
 * Simple concrete bean factory that exposes manual accessors.
 */
public final class ComponentFactory2 implements ValueSupplierApi {
  
  /**
   * The constructor sets these holders once and never replaces them, so a factory always reads the
   * same nine sources.
   */
  private final ContextHolder<ServerConfig> primaryProvider;
  private final ContextHolder<ResultSource> secondaryProvider;
  private final ContextHolder<TextCodec> tertiaryProvider;
  private final ContextHolder<DeviceInformationStore> quaternaryProvider;
  private final ContextHolder<JoseOperations> quinaryProvider;
  private final ContextHolder<Registrar> senaryProvider;
  private final ContextHolder<CryptographyValidator> septenaryProvider;
  private final ContextHolder<TaskExecutor> octonaryProvider;
  private final ContextHolder<Dispatcher> nonaryProvider;
  
  private ComponentFactory2(
    ContextHolder<ServerConfig> primary,
    ContextHolder<ResultSource> secondary,
    ContextHolder<TextCodec> tertiary,
    ContextHolder<DeviceInformationStore> quaternary,
    ContextHolder<JoseOperations> quinary,
    ContextHolder<Registrar> senary,
    ContextHolder<CryptographyValidator> septenary,
    ContextHolder<TaskExecutor> octonary,
    ContextHolder<Dispatcher> nonary
  ) {
    this.primaryProvider = primary;
    this.secondaryProvider = secondary;
    this.tertiaryProvider = tertiary;
    this.quaternaryProvider = quaternary;
    this.quinaryProvider = quinary;
    this.senaryProvider = senary;
    this.septenaryProvider = septenary;
    this.octonaryProvider = octonary;
    this.nonaryProvider = nonary;
  }
  
  /**
   * This is the only way to obtain a factory, because the constructor is private. The holders are
   * stored as given, with no null checks.
   */
  public static ComponentFactory2 create(
    ContextHolder<ServerConfig> primary,
    ContextHolder<ResultSource> secondary,
    ContextHolder<TextCodec> tertiary,
    ContextHolder<DeviceInformationStore> quaternary,
    ContextHolder<JoseOperations> quinary,
    ContextHolder<Registrar> senary,
    ContextHolder<CryptographyValidator> septenary,
    ContextHolder<TaskExecutor> octonary,
    ContextHolder<Dispatcher> nonary
  ) {
    return new ComponentFactory2(primary, secondary, tertiary, quaternary, quinary, senary, septenary, octonary, nonary);
  }
  
  /**
   * Builds a manager from values that are already resolved, so callers can skip the holders. The
   * arguments go to the constructor in the same positions.
   */
  public static DeviceRegistrationManager build(
    ServerConfig primaryService,
    ResultSource secondaryService,
    TextCodec tertiaryService,
    DeviceInformationStore quaternaryService,
    JoseOperations quinaryService,
    Registrar senaryService,
    CryptographyValidator septenaryService,
    TaskExecutor octonaryService,
    Dispatcher nonaryService
  ) {
    return new DeviceRegistrationManager(primaryService, secondaryService, tertiaryService, quaternaryService, quinaryService, senaryService, septenaryService, octonaryService, nonaryService);
  }
  
  @Override
  public Object get() {
    return buildComponent();
  }
  
  public DeviceRegistrationManager buildComponent() {
    // Reads all nine holders left to right on every call and hands the results to build.
    return build(primaryProvider.get(), secondaryProvider.get(), tertiaryProvider.get(), quaternaryProvider.get(), quinaryProvider.get(), senaryProvider.get(), septenaryProvider.get(), octonaryProvider.get(), nonaryProvider.get());
  }
  
}
