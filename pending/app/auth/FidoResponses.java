package app.auth;

import java.util.Map;

import unnamed.Request;
import unnamed.Status;

public class FidoResponses {

    private FidoResponses() {}

    public static FidoUafException fidoExceptionForAsmResponse(final AuthenticatorResponse response) {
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
			    Status status = (Status) args[0];
			    return new FidoUafException(status);
			}
			Status status = (Status) args[0];
			String statusMessage = (String) args[1];
			return new FidoUafException(statusMessage, status);
		    }
		    AuthenticatorResponse response = (AuthenticatorResponse) args[0];
		    Status status = statusOf(response.getSession());
		    return (FidoUafException) OptionalOrElseGet.getOrElseGet(
			    OptionalMap3.map(response.failureDetails(), new CodeLookup(status)),
			    new SourceSupplier(status));
		}
		Request request = (Request) args[0];
		if (request == Request.NONE) {
		    return Status.NONE;
		}
		Map<Request, Status> statuses = StatusTable.statuses;
		if (statuses.containsKey(request)) {
		    return (Status) statuses.get(request);
		}
		return Status.UNKNOWN;
	    }
	    return fromStatus((Status) args[0]);
	}
	return buildResponse((Status) args[0], (String) args[1]);
    }

    private static FidoUafException buildResponse(final Status status, final String statusMessage) {
	return (FidoUafException) dispatchStatic(107158, status, statusMessage);
    }

    private static FidoUafException fromStatus(final Status status) {
	return (FidoUafException) dispatchStatic(141911, status);
    }

    public static FidoUafException forStatus(final Status status) {
	return (FidoUafException) dispatchStatic(225890, status);
    }

    public static FidoUafException forStatusWithMessage(final Status status, final String statusMessage) {
	return (FidoUafException) dispatchStatic(240369, status, statusMessage);
    }

    public static Status statusOf(final Request request) {
	return (Status) dispatchStatic(240372, request);
    }
}
