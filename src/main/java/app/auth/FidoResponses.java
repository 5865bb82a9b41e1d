/*
 * Maps authenticator responses and status values to FidoUafException instances. Every public
 * method passes a fixed id to dispatchStatic, which reduces it by a modulus from EntropySource and
 * runs the matching branch; two private helpers reenter it with other ids. An id with no branch
 * returns null.
 */
package app.auth;

import java.util.Map;

import unnamed.Request;
import unnamed.Config;

public class FidoResponses {

    /**
     * Private, so the class is used only through its static methods.
     */
    private FidoResponses() {}

    public static FidoUafException fidoExceptionForAsmResponse(final AuthResponse response) {
	return (FidoUafException) dispatchStatic(199829, response);
    }

    // Routes a call id to the member it stands for.
    public static Object dispatchStatic(final int id, final Object... args) {
	int index = id % (EntropySource.nextInt2() ^ 0x512bda34);
	if (index != 1) {
	    if (index != 2) {
		if (index != 4) {
		    if (index != 5) {
			if (index != 6) {
			    if (index != 7) {
				return null;
			    }
			    Config status = (Config) args[0];
			    return new FidoUafException(status);
			}
			Config status = (Config) args[0];
			String statusMessage = (String) args[1];
			return new FidoUafException(statusMessage, status);
		    }
		    AuthResponse response = (AuthResponse) args[0];
		    // The status comes from the response's session, then the failure details, if present,
		    // are mapped through CodeLookup; if they are absent, SourceSupplier builds the
		    // exception from the status alone.
		    Config status = statusOf(response.getSession());
		    return (FidoUafException) OptionalOrElseGet.getOrElseGet(
			    OptionalMap3.map(response.failureDetails(), new CodeLookup(status)),
			    new SourceSupplier(status));
		}
		Request request = (Request) args[0];
		// Request.NONE maps to Config.NONE before the table is consulted.
		if (request == Request.NONE) {
		    return Config.NONE;
		}
		Map<Request, Config> statuses = StatusTable.statuses;
		if (statuses.containsKey(request)) {
		    return (Config) statuses.get(request);
		}
		// A request missing from StatusTable gets Config.UNKNOWN rather than null.
		return Config.UNKNOWN;
	    }
	    // These branches only forward to the private helpers, which come back with their own ids.
	    return fromStatus((Config) args[0]);
	}
	return buildResponse((Config) args[0], (String) args[1]);
    }

    private static FidoUafException buildResponse(final Config status, final String statusMessage) {
	return (FidoUafException) dispatchStatic(107158, status, statusMessage);
    }

    private static FidoUafException fromStatus(final Config status) {
	return (FidoUafException) dispatchStatic(141911, status);
    }

    public static FidoUafException forStatus(final Config status) {
	return (FidoUafException) dispatchStatic(225890, status);
    }

    public static FidoUafException forStatusWithMessage(final Config status, final String statusMessage) {
	return (FidoUafException) dispatchStatic(240369, status, statusMessage);
    }

    public static Config statusOf(final Request request) {
	return (Config) dispatchStatic(240372, request);
    }
}
