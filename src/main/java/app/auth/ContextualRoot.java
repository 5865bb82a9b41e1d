/*
 * Narrows ContextualProvider so that rebinding goes through bindContext and the context is the
 * service marker. Implementers supply only serviceMarker and bindContext.
 */
package app.auth;

import unnamed.ServerConfig;

public interface ContextualRoot extends ContextualProvider {
  ServiceMarker serviceMarker();

  @Override
  default ContextualProvider withContext(ServerConfig config) {
    return bindContext(config);
  }

  @Override
  default ResultProvider4 getContext() {
    return serviceMarker();
  }

  ContextualRoot bindContext(ServerConfig config);
}
