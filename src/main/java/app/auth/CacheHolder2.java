/*
 * Creates one ProviderHolder at class initialization and shares it through the static instance
 * field.
 */
package app.auth;

final class CacheHolder2 {

    static final ProviderHolder instance;

    private CacheHolder2() {
    }

    static {
        instance = new ProviderHolder();
    }


}
