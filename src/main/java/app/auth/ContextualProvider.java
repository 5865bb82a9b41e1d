/*
 * Contract for something that can be rebound to a ServerConfig and that exposes its current
 * context as a ResultProvider4.
 */
package app.auth;

import unnamed.ServerConfig;

public interface ContextualProvider {
  ContextualProvider withContext(ServerConfig config);

  ResultProvider4 getContext();
}
