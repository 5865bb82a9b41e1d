package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** okhttp's {@link Call} under the name the SDK uses, forwarding to the real call. */
public final class HttpCall {
    public final Call raw;

    public HttpCall(Call raw) {
        this.raw = raw;
    }

    /** Call.enqueue: runs the call on okhttp's dispatcher and answers the callback. */
    public void subscribe(ResponseCallback callback) {
        HttpCall call = this;
        raw.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException error) {
                callback.onFailure(call, error);
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                callback.onResponse(call, new HttpResponse(response));
            }
        });
    }

    public HttpResponse execute() throws IOException {
        return new HttpResponse(raw.execute());
    }

    public void cancel() {
        raw.cancel();
    }
}
