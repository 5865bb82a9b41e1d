/*
 * Supplies engines: get delegates to createEngine, which takes one from
 * ServiceFactory13.createRegistry and runs EngineInitializer.initialize on it before returning it,
 * on every call.
 */
package app.auth;

import unnamed.Engine;
import unnamed.EngineInitializer;
import unnamed.ValueSupplierApi;

public final class SharedProvider implements ValueSupplierApi {
	public static Engine createEngine() {
		Engine engine = ServiceFactory13.createRegistry();
		EngineInitializer.initialize(engine);
		return engine;
	}

	public static SharedProvider instance() { return InstanceHolder10.instance; }

	@Override
	public Engine get() { return createEngine(); }
}
