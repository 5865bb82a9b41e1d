package app.auth;

import java.util.List;

/** Builder of a UAF registration response: header, final challenge parameters and assertions. */
public abstract class RequestBuilder31 {
    public abstract RequestBuilder31 withConfig(ServiceAdapter header);

    public abstract RequestBuilder31 withName(String finalChallengeParams);

    public abstract RequestBuilder31 withLabels(List<AdapterFactory5> assertions);

    public RequestBuilder31 method(ServiceAdapter header) {
        return withConfig(header);
    }

    public RequestBuilder31 url(String finalChallengeParams) {
        return withName(finalChallengeParams);
    }

    public RequestBuilder31 headers(List<AdapterFactory5> assertions) {
        return withLabels(assertions);
    }

    public abstract AbstractItemBundle build();

    public abstract Object dispatch(int action, Object... params);
}
