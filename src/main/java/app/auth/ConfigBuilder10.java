/*
 * Provides a builder for endpoint configuration. Each concrete public setter and both build
 * methods forward a fixed selector to one private dispatcher, whose cases call the abstract
 * setters or builder hooks that a subclass supplies. Every setter exists in two forms, one typed
 * to ServerConfig.Builder and one to ApiEndpointConfig.Builder, and most cases come in pairs that
 * reach the same abstract method. The build path creates the configuration through newConfig and
 * returns it only when both the network and the user-interaction timeouts are zero or more.
 * Otherwise it fills a code buffer, stores it through ArrayStore and returns null.
 */
package app.auth;

import java.net.URI;

import app.auth.ApiEndpointConfig;
import unnamed.ArrayStore;
import unnamed.CharDecoder;
import unnamed.DescribedApi;
import unnamed.ProjectInfo;
import unnamed.ServerConfig;

public abstract class ConfigBuilder10 implements ApiEndpointConfig.Builder {

    // Routes each public call to its operation by the remainder of the selector.
    private Object dispatch(int selector, Object... args) {
        switch (selector % (EntropySource.nextInt2() ^ 0x512BDA34)) {
            case 1:
                return this.setAppAttestation((ProjectInfo) args[0]);
            case 6: {
                ServerConfig config = this.newConfig();
                // The checks run in order, and a negative network timeout jumps straight to the
                // second buffer below. For example, network 30 with interaction -1 reaches the
                // first buffer, while network -5 reaches the second whatever the interaction value
                // is.
                if (config.networkTimeoutInSeconds() >= 0L) {
                    // Zero passes both checks because they use >= 0, so a configuration with both
                    // timeouts at 0 is returned.
                    if (config.userInteractionTimeoutInSeconds() >= 0L) {
                        return config;
                    }
                    // The key is MersenneTwister.nextInt XORed with a constant and cut to 16 bits.
                    // CharDecoder.decodeWithKey turns each code point from the cursor into one
                    // int, using that key, the running index and the code point's width.
                    short key = (short) (MersenneTwister.nextInt() ^ 0xffff9d34);
                    // The buffer holds at most 58 codes; a longer source text would throw
                    // ArrayIndexOutOfBoundsException.
                    int[] codes = new int[58];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    // count serves both as the next free slot and as the index given to the
                    // decoder, so codes fill the buffer from left to right.
                    while (cursor.hasNext()) {
                        int code = cursor.nextChar();
                        CodePointType type = CodePointType.of(code);
                        codes[count] = CharDecoder.decodeWithKey(key, key, count, type.width(code), type);
                        count++;
                    }
                    // Only the first count entries are handed to ArrayStore. The case then returns
                    // null instead of a configuration, which reaches callers through their casts.
                    ArrayStore.store(0, count, codes);
                    return null;
                }
                // This branch takes two keys from KeyStream, decodes with DescribedApi.decode and
                // uses a 50-slot buffer, but otherwise mirrors the branch above.
                short key = (short) (KeyStream.getIntValue() ^ 0xffffd1cd);
                short key2 = (short) (KeyStream.getIntValue() ^ 0xffffa00b);
                int[] codes = new int[50];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    CodePointType type = CodePointType.of(code);
                    codes[count] = DescribedApi.decode(key, count, type.width(code), key2, type);
                    count++;
                }
                ArrayStore.store(0, count, codes);
                return null;
            }
            case 175:
                // appAttestationStep re-enters this dispatcher with its own selector rather than
                // calling setAppAttestation directly.
                return this.appAttestationStep((ProjectInfo) args[0]);
            case 211:
                return this.setAuthenticationRequestPath((String) args[0]);
            case 212:
                // Paired cases such as these call the same setter, so either remainder has the
                // same effect.
                return this.setAuthenticationRequestPath((String) args[0]);
            case 214:
                return this.setAuthenticationResponsePath((String) args[0]);
            case 215:
                return this.setAuthenticationResponsePath((String) args[0]);
            case 241:
                return this.setBaseUrl((URI) args[0]);
            case 242:
                return this.setBaseUrl((URI) args[0]);
            case 262:
                // buildConfig re-enters the dispatcher with selector 136118 instead of doing the
                // work itself.
                return this.buildConfig();
            case 273:
                return this.buildConfig();
            case 513:
                return this.setDeregistrationPath((String) args[0]);
            case 514:
                return this.setDeregistrationPath((String) args[0]);
            case 549:
                return this.setDeviceResourcePath((String) args[0]);
            case 550:
                return this.setDeviceResourcePath((String) args[0]);
            case 570:
                return this.setDispatchTargetPath((String) args[0]);
            case 571:
                return this.setDispatchTargetPath((String) args[0]);
            case 1686:
                // The Long cast unboxes the seconds that the public long methods boxed into args.
                return this.setNetworkTimeoutInSeconds((Long) args[0]);
            case 1687:
                return this.setNetworkTimeoutInSeconds((Long) args[0]);
            case 2201:
                return this.setRegistrationRequestPath((String) args[0]);
            case 2202:
                return this.setRegistrationRequestPath((String) args[0]);
            case 2204:
                return this.setRegistrationResponsePath((String) args[0]);
            case 2205:
                return this.setRegistrationResponsePath((String) args[0]);
            case 2625:
                return this.setUserInteractionTimeoutInSeconds((Long) args[0]);
            case 2626:
                return this.setUserInteractionTimeoutInSeconds((Long) args[0]);
            default:
                // An unknown remainder returns null, which the public methods cast and return
                // unchanged.
                return null;
        }
    }

    /**
     * Forwards the project info under a fixed selector and casts whatever the dispatcher returns
     * to ServerConfig.Builder.
     */
    public ServerConfig.Builder appAttestation(ProjectInfo info) {
        return (ServerConfig.Builder) this.dispatch(249231, info);
    }

    public ServerConfig.Builder authenticationRequestPath(String path) {
        return (ServerConfig.Builder) this.dispatch(107363, path);
    }

    /**
     * Each _2 variant passes the same argument under a different selector and casts the result to
     * ApiEndpointConfig.Builder instead.
     */
    public ApiEndpointConfig.Builder authenticationRequestPath_2(String path) {
        return (ApiEndpointConfig.Builder) this.dispatch(133428, path);
    }

    public ServerConfig.Builder authenticationResponsePath(String path) {
        return (ServerConfig.Builder) this.dispatch(52342, path);
    }

    public ApiEndpointConfig.Builder authenticationResponsePath_2(String path) {
        return (ApiEndpointConfig.Builder) this.dispatch(6007, path);
    }

    public ServerConfig.Builder baseUrl(URI uri) {
        return (ServerConfig.Builder) this.dispatch(98705, uri);
    }

    public ApiEndpointConfig.Builder baseUrl_2(URI uri) {
        return (ApiEndpointConfig.Builder) this.dispatch(243506, uri);
    }

    /**
     * A null result from the dispatcher passes through this cast unchanged.
     */
    public ServerConfig build() {
        return (ServerConfig) this.dispatch(121894);
    }

    public ApiEndpointConfig build_2() {
        return (ApiEndpointConfig) this.dispatch(69777);
    }

    public ServerConfig.Builder deregistrationRequestPath(String path) {
        return (ServerConfig.Builder) this.dispatch(272737, path);
    }

    public ApiEndpointConfig.Builder deregistrationRequestPath_2(String path) {
        return (ApiEndpointConfig.Builder) this.dispatch(261154, path);
    }

    public ServerConfig.Builder deviceResourcePath(String path) {
        return (ServerConfig.Builder) this.dispatch(125077, path);
    }

    public ApiEndpointConfig.Builder deviceResourcePath_2(String path) {
        return (ApiEndpointConfig.Builder) this.dispatch(87430, path);
    }

    public ServerConfig.Builder dispatchTargetResourcePath(String path) {
        return (ServerConfig.Builder) this.dispatch(148266, path);
    }

    public ApiEndpointConfig.Builder dispatchTargetResourcePath_2(String path) {
        return (ApiEndpointConfig.Builder) this.dispatch(49803, path);
    }

    /**
     * Subclasses implement this one directly; no case in the dispatcher calls it.
     */
    public abstract ApiEndpointConfig.Builder enforceLockScreenCheckInDebugFlavor(boolean enforce);

    public ServerConfig.Builder networkTimeoutInSeconds(long seconds) {
        return (ServerConfig.Builder) this.dispatch(195718, seconds);
    }

    public ApiEndpointConfig.Builder networkTimeoutInSeconds_2(long seconds) {
        return (ApiEndpointConfig.Builder) this.dispatch(129111, seconds);
    }

    public ServerConfig.Builder registrationRequestPath(String path) {
        return (ServerConfig.Builder) this.dispatch(45641, path);
    }

    public ApiEndpointConfig.Builder registrationRequestPath_2(String path) {
        return (ApiEndpointConfig.Builder) this.dispatch(184650, path);
    }

    public ServerConfig.Builder registrationResponsePath(String path) {
        return (ServerConfig.Builder) this.dispatch(222300, path);
    }

    public ApiEndpointConfig.Builder registrationResponsePath_2(String path) {
        return (ApiEndpointConfig.Builder) this.dispatch(77501, path);
    }

    public ServerConfig.Builder userInteractionTimeoutInSeconds(long seconds) {
        return (ServerConfig.Builder) this.dispatch(263265, seconds);
    }

    public ApiEndpointConfig.Builder userInteractionTimeoutInSeconds_2(long seconds) {
        return (ApiEndpointConfig.Builder) this.dispatch(254578, seconds);
    }

    /**
     * Creates the configuration whose timeouts the build path checks before returning it.
     */
    public abstract ApiEndpointConfig newConfig();

    /**
     * Abstract setter hooks such as this one are what the dispatcher's cases call, and each
     * returns the builder so calls can be chained.
     */
    public abstract ConfigBuilder10 setAuthenticationResponsePath(String path);

    public abstract ConfigBuilder10 setUserInteractionTimeoutInSeconds(long seconds);

    public abstract ConfigBuilder10 setNetworkTimeoutInSeconds(long seconds);

    public abstract ConfigBuilder10 setRegistrationRequestPath(String path);

    public abstract ConfigBuilder10 setRegistrationResponsePath(String path);

    public abstract ConfigBuilder10 setDeregistrationPath(String path);

    public abstract ConfigBuilder10 setDeviceResourcePath(String path);

    public abstract ConfigBuilder10 setDispatchTargetPath(String path);

    public Object invoke(int selector, Object... args) {
        return this.dispatch(selector, args);
    }

    public abstract ConfigBuilder10 setBaseUrl(URI baseUrl);

    public abstract ConfigBuilder10 setAppAttestation(ProjectInfo gcpProject);

    public ConfigBuilder10 appAttestationStep(ProjectInfo gcpProject) {
        return (ConfigBuilder10) this.dispatch(176657, gcpProject);
    }

    public ApiEndpointConfig buildConfig() {
        return (ApiEndpointConfig) this.dispatch(136118);
    }

    public abstract ConfigBuilder10 setAuthenticationRequestPath(String path);
}
