package app.auth;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import unnamed.Config;
import unnamed.Request;

/** The client error kind for each authenticator request status. */
public final class StatusTable {
    public static final Map<Request, Config> statuses;

    static {
        Map<Request, Config> map = new EnumMap<>(Request.class);
        map.put(Request.OK, Config.NO_ERROR);
        map.put(Request.SUCCESS, Config.NO_ERROR);
        map.put(Request.READY, Config.NO_ERROR);
        map.put(Request.CANCELLED, Config.CANCELLED);
        map.put(Request.ERROR, Config.GENERAL_ERROR);
        map.put(Request.GENERAL_ERROR, Config.GENERAL_ERROR);
        map.put(Request.FAILED, Config.FAILURE);
        map.put(Request.PROCESSING_ERROR, Config.FAILURE);
        map.put(Request.INVALID_CONTENT, Config.PROTOCOL_ERROR);
        map.put(Request.NOT_FOUND, Config.NOT_REGISTERED);
        map.put(Request.NO_RECORD, Config.NOT_REGISTERED);
        map.put(Request.AUTHENTICATOR_MISSING, Config.UNAVAILABLE);
        map.put(Request.ALREADY_EXISTS, Config.SERVER_RESPONSE_DUPLICATE_KEY);
        map.put(Request.DECRYPTION_FAILURE, Config.INTEGRITY_ERROR);
        map.put(Request.STORAGE_FAILURE, Config.FAILURE);
        statuses = Collections.unmodifiableMap(map);
    }

    private StatusTable() {
    }
}
