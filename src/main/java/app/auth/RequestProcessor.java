/*
 * Declares two callback-driven operations: processing a UAF request and registering a display
 * name. Each takes a server endpoint, a selection flow, a ComponentFactory, a Runnable and a
 * Consumer that receives a ClientResponse.
 */
package app.auth;

import java.util.function.Consumer;

import unnamed.ClientResponse;
import unnamed.RegistrationPolicy;

public interface RequestProcessor {
  void processUafRequest(ConfigSource token, RemoteConfig2 serverEndpoint, AuthenticatorSelectionFlow callbackHandle, ComponentFactory sessionReference, Runnable sessionActiveFunction, Consumer<ClientResponse> errorListener, EntrySource endSessionFunction);
  
  void register(String displayName, RemoteConfig2 serverEndpoint, AuthenticatorSelectionFlow exceptionThrower, ComponentFactory userId, RegistrationPolicy fragment, Runnable listener, Consumer<ClientResponse> endRegistrationFunction);
}
