package app.auth;

import unnamed.Version;

final class SemanticVersion
extends AbstractVersion {
    private final short major;
    private final short minor;
    private final long patch;
    private final long buildNumber;

    public SemanticVersion(short major, short minor, long patch, long buildNumber) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.buildNumber = buildNumber;
    }

    private Object dispatchImpl(int id, Object ... args) {
        int index = id % (0x512BDA34 ^ ConstantProvider.nextInt2());
        switch (index) {
            case 280: {
                return this.buildNumber;
            }
            case 1352: {
                int hash = ((this.major ^ 0xF4243) * 1000003 ^ this.minor) * 1000003;
                return (int)(this.buildNumber ^ this.buildNumber >>> 32) ^ (hash ^ (int)(this.patch ^ this.patch >>> 32)) * 1000003;
            }
            case 2012: {
                return this.patch;
            }
            case 636: {
                Object object = args[0];
                if (object == this) {
                    return true;
                }
                if (!(object instanceof AbstractVersion)) {
                    return false;
                }
                Version other = (AbstractVersion)object;
                return this.major == other.major() && this.minor == other.minor() && this.patch == other.patch() && this.buildNumber == other.buildNumber();
            }
            case 1611: {
                return Short.valueOf(this.major);
            }
            case 1642: {
                return Short.valueOf(this.minor);
            }
        }
        return super.invoke(index, args);
    }

    @Override
    public Object invoke(int id, Object ... args) {
        return this.dispatchImpl(id, args);
    }

    @Override
    public boolean equals(Object object) {
        return (Boolean)this.dispatchImpl(238108, object);
    }

    @Override
    public short minor() {
        return (Short)this.dispatchImpl(59562, new Object[0]);
    }

    @Override
    public long buildNumber() {
        return (Long)this.dispatchImpl(147976, new Object[0]);
    }

    @Override
    public short major() {
        return (Short)this.dispatchImpl(276731, new Object[0]);
    }

    @Override
    public long patch() {
        return (Long)this.dispatchImpl(103372, new Object[0]);
    }

    @Override
    public int hashCode() {
        return (Integer)this.dispatchImpl(21624, new Object[0]);
    }
}
