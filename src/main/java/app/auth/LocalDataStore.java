package app.auth;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import unnamed.AuthenticatorPolicy;
import unnamed.Content;
import unnamed.LogService;
import unnamed.NevisDeviceInformation;
import unnamed.RequestContext;

/**
 * The SDK's local data: the authenticators of the device with the accounts registered with them
 * (AuthenticatorStateCollector, from the records of RecordStore), and the device information
 * (DeviceInformationStore).
 */
public class LocalDataStore implements LogService {
    private final AuthenticatorStateCollector authenticatorStates;
    private final RecordStore recordStore;
    private final DeviceInformationStore deviceInformationStore;

    public LocalDataStore(AuthenticatorStateCollector authenticatorStates, RecordStore recordStore,
                          DeviceInformationStore deviceInformationStore) {
        this.authenticatorStates = Objects.requireNonNull(authenticatorStates);
        this.recordStore = Objects.requireNonNull(recordStore);
        this.deviceInformationStore = Objects.requireNonNull(deviceInformationStore);
    }

    private Set<ExecutionContext> states() {
        try {
            return authenticatorStates.getCandidates();
        } catch (FidoUafException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public List<Content> accounts() {
        Set<Content> accounts = new LinkedHashSet<>();
        for (ExecutionContext state : states()) {
            for (KeyParams2 registration : state.getChannel().getKeyParams()) {
                accounts.add(registration.getAccount());
            }
        }
        return new ArrayList<>(accounts);
    }

    @Override
    public List<AuthenticatorPolicy> authenticators() {
        List<AuthenticatorPolicy> authenticators = new ArrayList<>();
        for (ExecutionContext state : states()) {
            authenticators.add((AuthenticatorPolicy) AuthenticatorInfo.create(state));
        }
        return authenticators;
    }

    @Override
    public Optional<NevisDeviceInformation> deviceInformation() {
        return deviceInformationStore.deviceInformation().map(info -> (NevisDeviceInformation) info);
    }

    /** Removes the user's registration records and the user from the device information. */
    @Override
    public void deleteAuthenticator(String username) {
        Objects.requireNonNull(username);
        try {
            for (KeyConfig record : new ArrayList<>(recordStore.getRecords())) {
                if (record.getName().equals(username)) {
                    recordStore.removeRecord(record.getCallerId(), record.getVersion(), record.getName());
                }
            }
        } catch (SetupException e) {
            throw new IllegalStateException(e);
        }
        deviceInformationStore.removeDeviceInformation(username);
    }

    /** Removes the user's registration records of the authenticator with the given AAID from the device only. */
    @Override
    public void deleteAuthenticator(String username, String aaid) {
        Objects.requireNonNull(username);
        Set<String> keyIds = new LinkedHashSet<>();
        for (ExecutionContext state : states()) {
            if (state.getSession().getAaid().toString().equals(aaid)) {
                for (KeyParams2 registration : state.getChannel().getKeyParams()) {
                    keyIds.add(registration.getKeyId());
                }
            }
        }
        try {
            for (KeyConfig record : new ArrayList<>(recordStore.getRecords())) {
                if (record.getName().equals(username) && keyIds.contains(record.getKeyId())) {
                    recordStore.removeRecord(record.getCallerId(), record.getVersion(), record.getName());
                }
            }
        } catch (SetupException e) {
            throw new IllegalStateException(e);
        }
    }
}
