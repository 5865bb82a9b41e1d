package unnamed;

import java.io.IOException;

/** okhttp's {@link okhttp3.Callback} with the SDK's call and response types. */
public interface ResponseCallback {
    void onFailure(HttpCall call, IOException error);

    void onResponse(HttpCall call, HttpResponse response) throws IOException;
}
