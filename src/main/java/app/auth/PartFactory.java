/*
 * Supplies FacetIdValidator instances built from five context holders. In this class the static
 * build method creates the factory and the static create method constructs the validator, which is
 * the reverse of the naming in ComponentFactory2. Both get and buildComponent read all five
 * holders on every call and construct a new validator each time, with nothing cached.
 */
package app.auth;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

/**
 * Simple concrete bean factory that exposes manual accessors.
 */
public final class PartFactory implements ValueSupplierApi {
  
  /**
   * The private constructor sets these once, and their order matches the validator constructor's
   * parameters.
   */
  private final ContextHolder<TextCodec> textCodecProvider;
  private final ContextHolder<StringSupplier3> stringSupplierProvider;
  private final ContextHolder<ResultSource> resultSourceProvider;
  private final ContextHolder<Registrar> registrarProvider;
  private final ContextHolder<TaskExecutor> taskExecutorProvider;
  
  private PartFactory(
    ContextHolder<TextCodec> textCodecProvider,
    ContextHolder<StringSupplier3> stringSupplierProvider,
    ContextHolder<ResultSource> resultSourceProvider,
    ContextHolder<Registrar> registrarProvider,
    ContextHolder<TaskExecutor> taskExecutorProvider
  ) {
    this.textCodecProvider = textCodecProvider;
    this.stringSupplierProvider = stringSupplierProvider;
    this.resultSourceProvider = resultSourceProvider;
    this.registrarProvider = registrarProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }
  
  /**
   * This is the only entry point for a factory, because the constructor is private. The holders
   * are kept as given, with no null checks.
   */
  public static PartFactory build(
    ContextHolder<TextCodec> textCodecProvider,
    ContextHolder<StringSupplier3> stringSupplierProvider,
    ContextHolder<ResultSource> resultSourceProvider,
    ContextHolder<Registrar> registrarProvider,
    ContextHolder<TaskExecutor> taskExecutorProvider
  ) {
    return new PartFactory(textCodecProvider, stringSupplierProvider, resultSourceProvider, registrarProvider, taskExecutorProvider);
  }
  
  public static FacetIdValidator create(
    TextCodec scaffoldUtil,
    StringSupplier3 scaffoldUtilBean,
    ResultSource scaffoldService,
    Registrar scaffoldRegistry,
    TaskExecutor taskSequencer
  ) {
    return new FacetIdValidator(scaffoldUtil, scaffoldUtilBean, scaffoldService, scaffoldRegistry, taskSequencer);
  }
  
  @Override
  public Object get() {
    return buildComponent();
  }
  
  /**
   * Reads the holders left to right and passes their values straight to create.
   */
  public FacetIdValidator buildComponent() {
    return create(textCodecProvider.get(), stringSupplierProvider.get(), resultSourceProvider.get(), registrarProvider.get(), taskExecutorProvider.get());
  }
  
}
