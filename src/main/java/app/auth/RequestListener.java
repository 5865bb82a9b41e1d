/*
 * Callback interface with a request hook and a response hook that share config, name, URI, options
 * and source.
 */
package app.auth;

import java.net.URI;

import unnamed.Config;
import unnamed.RegistrationOptions;

public interface RequestListener {
   void onRequest(Config config, String name, URI uri, RegistrationOptions options, UafSession session, EntrySource source, RequestCallback2 callback);

   /**
    * Receives a PropertyBag where the request hook gets a session and callback.
    */
   void onResponse(Config config, String name, URI uri, RegistrationOptions options, PropertyBag properties, EntrySource source);
}
