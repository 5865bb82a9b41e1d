package app.auth;

/**
 * The credentials of the users on this device, as the operations reach them.
 */
public interface DeviceKeyStore extends CredentialService {
}
