/*
 * Creates one ProviderHolder4 at class initialization and shares it through the static instance
 * field.
 */
package app.auth;

final class ConstantHolder {

    static final ProviderHolder4 instance;

    private ConstantHolder() {
    }

    static {
        instance = new ProviderHolder4();
    }
}
