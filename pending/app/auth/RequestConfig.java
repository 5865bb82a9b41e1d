package app.auth;

import unnamed.RequestPolicy;

public interface RequestConfig {
    HttpResponse2 build();
    RequestConfig withName(String name);
    RequestConfig withTimeout(int timeout);
    RequestConfig withPolicy(RequestPolicy authenticatorPolicy);
}
