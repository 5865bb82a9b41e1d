package app.auth;

import unnamed.PayloadApi;
import unnamed.SchemaApi;

public class Factories {
    private Factories() { }

    public static SchemaApi.Entry createSchemaEntry(final int delay, final long ttl) {
        return (SchemaApi.Entry) (dispatch(185346, delay, ttl));
    }

    public static PayloadApi.Entry createPayloadEntry(final int delay, final long ttl) {
        return (PayloadApi.Entry) (dispatch(162179, delay, ttl));
    }

    public static Object dispatch(final int id, final Object... args) {
        switch (id % (RouteKey.value() ^ 0x512bda34)) {
            case 2 -> {
                return RetryPolicy.create((Integer) (args[0]), (Long) (args[1]));
            }

            case 3 -> {
                return RetryPolicy4.create((Integer) (args[0]), (Long) (args[1]));
            }

            case 4 -> {
                return ServiceLocator2.create();
            }

            case 5 -> {
                return SharedHolder7.getInstance();
            }

            case 6 -> {
                return CallbackFactory.create();
            }

            case 7 -> {
                return ConfigBase.getInstance();
            }

            default ->
                    {  }
        }
        return null;
    }

    public static SchemaApi.Options newSchemaOptions() {
        return (SchemaApi.Options) (dispatch(254854));
    }

    public static PayloadApi.Builder newPayloadBuilder() {
        return (PayloadApi.Builder) (dispatch(2901));
    }

    public static SchemaApi.Builder newSchemaBuilder() {
        return (SchemaApi.Builder) (dispatch(86884));
    }

    public static PayloadApi.Options newPayloadOptions() {
        return (PayloadApi.Options) (dispatch(156391));
    }
}
