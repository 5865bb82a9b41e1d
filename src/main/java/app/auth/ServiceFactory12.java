/*
 * Supplier-style factory for LockoutPolicy. It keeps six ContextHolder providers, and each get or
 * getProduct call reads a value from every holder and passes all six to build. build hands
 * construction to ElementFactory.createElement and rejects a null result before returning it. The
 * static build can also be called directly with dependencies already in hand, bypassing the
 * holders. Nothing is cached here, so each call produces whatever ElementFactory returns for the
 * current holder values.
 */
package app.auth;

import unnamed.ValueSupplierApi;
import unnamed.ContextHolder;
import unnamed.NullChecks;

public final class ServiceFactory12 implements ValueSupplierApi {
    /**
     * Holders for the six dependencies, in the same order as build's parameters; they are read
     * only in getProduct.
     */
    private final ContextHolder<CredentialValidator> primaryProvider;
    private final ContextHolder<ProtectionMigration> secondaryProvider;
    private final ContextHolder<Argon2Hasher> tertiaryProvider;
    private final ContextHolder<ApiLevelBuilder> quaternaryProvider;
    private final ContextHolder<Registrar> quinaryProvider;
    private final ContextHolder<ServerUrlResolver> senaryProvider;

    /**
     * Private, so instances come only from create; the holders are stored as given, with no null
     * check.
     */
    private ServiceFactory12(ContextHolder<CredentialValidator> primary,
                             ContextHolder<ProtectionMigration> secondary,
                             ContextHolder<Argon2Hasher> tertiary,
                             ContextHolder<ApiLevelBuilder> quaternary,
                             ContextHolder<Registrar> quinary,
                             ContextHolder<ServerUrlResolver> senary) {
        primaryProvider   = primary;
        secondaryProvider = secondary;
        tertiaryProvider  = tertiary;
        quaternaryProvider = quaternary;
        quinaryProvider   = quinary;
        senaryProvider    = senary;
    }

    public static ServiceFactory12 create(
            ContextHolder<CredentialValidator> primaryProvider,
            ContextHolder<ProtectionMigration> secondaryProvider,
            ContextHolder<Argon2Hasher> tertiaryProvider,
            ContextHolder<ApiLevelBuilder> quaternaryProvider,
            ContextHolder<Registrar> quinaryProvider,
            ContextHolder<ServerUrlResolver> senaryProvider) {
        return new ServiceFactory12(
                primaryProvider, secondaryProvider, tertiaryProvider,
                quaternaryProvider, quinaryProvider, senaryProvider);
    }

    /**
     * Argument order matters: each parameter is passed straight to the matching createElement
     * position.
     */
    public static LockoutPolicy build(
            CredentialValidator credentialValidator, ProtectionMigration protectionMigration,
            Argon2Hasher hasher, ApiLevelBuilder apiLevelBuilder,
            Registrar registrar, ServerUrlResolver serverUrlResolver) {
        LockoutPolicy product = ElementFactory.createElement(credentialValidator, protectionMigration,
                hasher, apiLevelBuilder, registrar, serverUrlResolver);
        // The provided instance must not be null
        NullChecks.checkNotNull(product);
        return product;
    }

    /**
     * Each call reads all six holders left to right before building, so nothing is reused between
     * calls.
     */
    public LockoutPolicy getProduct() {
        return build(primaryProvider.get(), secondaryProvider.get(),
                     tertiaryProvider.get(),    quaternaryProvider.get(),
                     quinaryProvider.get(),       senaryProvider.get());
    }

    /**
     * Untyped entry point required by ValueSupplierApi; returns the same result as getProduct.
     */
    @Override public Object get() { return getProduct(); }
}
