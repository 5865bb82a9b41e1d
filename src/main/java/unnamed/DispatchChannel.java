package unnamed;

/**
 * How an out-of-band operation reached the device. Its JSON form is its code, read through
 * DispatchChannelDeserializer.
 */
public enum DispatchChannel {
    KEY,
    EMAIL,
    PUSH,
    NONE;

    public final String code = name();
}
