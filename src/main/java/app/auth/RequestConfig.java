/*
 * Builder contract for an HttpResponse2, setting name, timeout and header policy.
 */
package app.auth;


public interface RequestConfig {
    HttpResponse2 build();
    RequestConfig withName(String name);
    RequestConfig withTimeout(int timeout);
    RequestConfig withPolicy(unnamed.HeaderMap authenticatorPolicy);
}
