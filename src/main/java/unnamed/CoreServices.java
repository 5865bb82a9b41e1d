package unnamed;

/**
 * The SDK's client once initialised: the operations it runs and the data it keeps on the device.
 */
public interface CoreServices {
    LocalData localData();

    Operations operations();
}
