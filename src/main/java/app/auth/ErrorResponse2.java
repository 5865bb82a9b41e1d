package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Optional;

/**
 * A server's error answer: a message and the dispatch target it concerns.
 */
public abstract class ErrorResponse2 {
    public abstract String getMessageValue();

    public abstract String getDispatchTarget();

    public String getMessage() {
        return getMessageValue();
    }

    public String getDetail() {
        return getDispatchTarget();
    }

    public Optional<String> message() {
        return Optional.ofNullable(getMessageValue());
    }

    public Optional<String> dispatchTargetId() {
        return Optional.ofNullable(getDispatchTarget());
    }

    public static RouteBuilder getTypeAdapterFactory() {
        return new PathHostBuilder();
    }

    public static TypeAdapter<ErrorResponse2> typeAdapter(Gson gson) {
        return new JsonModelBase2.GsonTypeAdapter(gson);
    }
}
