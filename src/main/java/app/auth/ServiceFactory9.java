package app.auth;

import unnamed.ContextHolder;
import unnamed.ValueSupplierApi;

public final class ServiceFactory9 implements ValueSupplierApi {
    private final ContextHolder<RegistrationRecordStore> firstProvider;
    private final ContextHolder<DeviceInformationStore> secondProvider;
    private final ContextHolder<ServerUrlResolver> thirdProvider;

    private ServiceFactory9(ContextHolder<RegistrationRecordStore> firstProvider, ContextHolder<DeviceInformationStore> secondProvider, ContextHolder<ServerUrlResolver> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static ServiceFactory9 create(ContextHolder<RegistrationRecordStore> firstProvider, ContextHolder<DeviceInformationStore> secondProvider, ContextHolder<ServerUrlResolver> thirdProvider) {
        return (ServiceFactory9) staticDispatch(101363, firstProvider, secondProvider, thirdProvider);
    }

    private Object handle(int selector, Object... args) {
        int sel = selector % (EntropySource.nextInt2() ^ 0x512bda34);
        if (sel != 1) {
            if (sel != 764) {
                return null;
            }
            return this.provide();
        }
        return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }

    public static Object staticDispatch(int selector, Object... args) {
        int sel = selector % (EntropySource.nextInt2() ^ 0x512bda34);
        if (sel != 3) {
            if (sel != 4) {
                return null;
            }
            RegistrationRecordStore registrationRecordStore = (RegistrationRecordStore) args[0];
            DeviceInformationStore deviceInformationStore = (DeviceInformationStore) args[1];
            ServerUrlResolver serverUrlResolver = (ServerUrlResolver) args[2];
            return new AuthenticatorMismatchDetector(registrationRecordStore, deviceInformationStore, serverUrlResolver);
        }
        ContextHolder first = (ContextHolder) args[0];
        ContextHolder second = (ContextHolder) args[1];
        ContextHolder third = (ContextHolder) args[2];
        return new ServiceFactory9(first, second, third);
    }

    public static AuthenticatorMismatchDetector newInstance(RegistrationRecordStore registrationRecordRepository, DeviceInformationStore androidInfoRepository, ServerUrlResolver remoteHttpClient) {
        return (AuthenticatorMismatchDetector) staticDispatch(263540, registrationRecordRepository, androidInfoRepository, remoteHttpClient);
    }

    @Override
    public Object get() {
        return handle(197692);
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    public AuthenticatorMismatchDetector provide() {
        return (AuthenticatorMismatchDetector) handle(286705);
    }
}
