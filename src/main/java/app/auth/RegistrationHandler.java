/*
 * Contract for a registration and session handler. One call processes a registration request with
 * a component factory. The others take an authentication id and a client request, most with a
 * typed request as well, and return an AuthResponse. removeSession and close return nothing.
 */
package app.auth;

import unnamed.BatchRequest;
import unnamed.CommandRequest;
import unnamed.QueryRequest;
import unnamed.UpdateRequest;

public interface RegistrationHandler {
    AuthResponse processRegistrationRequest(ClientRequest clientRequest, ComponentFactory componentFactory);

    void removeSession(String authenticationId);

    AuthResponse processCommand(String authenticationId, ClientRequest clientrequest, CommandRequest cmdrequest);

    AuthResponse processBatch(String authenticationId, ClientRequest clientrequest, BatchRequest batchrequest);

    AuthResponse processFactory(String authenticationId, ClientRequest clientrequest, ComponentFactory dynamicRequest);

    AuthResponse processSimple(String authenticationId, ClientRequest clientRequest);

    AuthResponse processQuery(String authenticationId, ClientRequest clientrequest, QueryRequest querypacketrequest);

    void close();

    AuthResponse processUpdate(String authenticationId, ClientRequest clientrequest, UpdateRequest updaterequest);
}
