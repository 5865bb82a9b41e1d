/*
 * Holds five ContextHolder references and, on request, reads each one and passes the values to
 * ElementFactory.createView to build a SignedDataBuilder. Static calls go through dispatch and
 * instance calls through dispatchInstance. Each chooses a branch from a constant's remainder
 * against a divisor computed at run time and gives null for unmatched remainders. Arguments travel
 * as an Object array, and their order (key manager, codec, hasher, key store provider, registrar)
 * must match the casts in dispatch.
 */
package app.auth;

import unnamed.ValueSupplierApi;
import unnamed.ContextHolder;
import unnamed.NullChecks;

public final class ServiceFactory7 implements ValueSupplierApi {
    private final ContextHolder<KeyManager> first;
    private final ContextHolder<Base64Codec> second;
    private final ContextHolder<Argon2Hasher> third;
    private final ContextHolder<KeyStoreProvider> fourth;
    private final ContextHolder<Registrar> fifth;
    private ServiceFactory7(ContextHolder<KeyManager> ks, ContextHolder<Base64Codec> ae, ContextHolder<Argon2Hasher> pp, ContextHolder<KeyStoreProvider> kmp, ContextHolder<Registrar> rl) {
        this.first = ks;
        this.second = ae;
        this.third = pp;
        this.fourth = kmp;
        this.fifth = rl;
    }
    public static ServiceFactory7 of(ContextHolder<KeyManager> ks, ContextHolder<Base64Codec> ae, ContextHolder<Argon2Hasher> pp, ContextHolder<KeyStoreProvider> kmp, ContextHolder<Registrar> rl) {
        return (ServiceFactory7)dispatch(101363, ks, ae, pp, kmp, rl);
    }
    // Routes an operation code to the static member it stands for.
    public static Object dispatch(int op, Object... a) {
        switch (op % (EntropySource.nextInt2() ^ ((int) 0x512BDA34))) {
            case 3:
                // These unchecked casts only check that each argument is a ContextHolder; element
                // types are not checked here.
                ContextHolder<KeyManager> ks = (ContextHolder<KeyManager>)a[0];
                ContextHolder<Base64Codec> ae = (ContextHolder<Base64Codec>)a[1];
                ContextHolder<Argon2Hasher> pp = (ContextHolder<Argon2Hasher>)a[2];
                ContextHolder<KeyStoreProvider> kmp = (ContextHolder<KeyStoreProvider>)a[3];
                ContextHolder<Registrar> rl = (ContextHolder<Registrar>)a[4];
                return new ServiceFactory7(ks, ae, pp, kmp, rl);
            case 4:
                SignedDataBuilder result = ElementFactory.createView((KeyManager) a[0], (Base64Codec) a[1], (Argon2Hasher) a[2], (KeyStoreProvider) a[3], (Registrar) a[4]);
                // The created builder goes through NullChecks.checkNotNull before it is handed
                // back.
                NullChecks.checkNotNull(result);
                return result;
            default:
                return null;
        }
    }
    private Object dispatchInstance(int op, Object... a) {
        switch (op % (EntropySource.nextInt2() ^ ((int) 0x512BDA34))) {
            case 764:
                return this.getService();
            case 1:
                // Each holder's get() is called in field order on every request, and nothing is
                // cached in this class.
                return ServiceFactory7.provideService(this.first.get(), this.second.get(), this.third.get(), this.fourth.get(), this.fifth.get());
            default:
                return null;
        }
    }
    public static SignedDataBuilder provideService(KeyManager a, Base64Codec b, Argon2Hasher c, KeyStoreProvider d, Registrar e) {
        return (SignedDataBuilder)ServiceFactory7.dispatch(162180, a, b, c, d, e);
    }
    @Override
    public Object get() {
        return this.dispatchInstance(67372);
    }
    public SignedDataBuilder getService() {
        return (SignedDataBuilder)this.dispatchInstance(8689);
    }
    public Object invoke(int op, Object... a) {
        return this.dispatchInstance(op, a);
    }
}
