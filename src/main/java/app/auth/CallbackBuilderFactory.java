/*
 * Functional interface whose single method supplies an HttpClient.Builder.
 */
package app.auth;

import unnamed.HttpClient;

@FunctionalInterface
public interface CallbackBuilderFactory {
    HttpClient.Builder createBuilder();
}
