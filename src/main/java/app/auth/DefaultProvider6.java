/*
 * Supplies ConfigValues through two dispatchers. The instance one serves get, getValue and invoke;
 * the static one serves getInstance and createDefault. Both reduce the opcode by the same runtime
 * key, so the branch that runs is chosen at runtime. An unmatched remainder returns null from
 * either dispatcher.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class DefaultProvider6
implements ValueSupplierApi {

    public static DefaultProvider6 getInstance() {
        return (DefaultProvider6)DefaultProvider6.dispatchStatic(249059, new Object[0]);
    }

    public ConfigValues getValue() {
        return (ConfigValues)this.dispatchGet(55025, new Object[0]);
    }

    public static ConfigValues createDefault() {
        return (ConfigValues)DefaultProvider6.dispatchStatic(121636, new Object[0]);
    }

    // The opcode is reduced by a runtime key before it selects a member.
    private Object dispatchGet(int opcode, Object ... args) {
        switch (opcode % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 1: {
                // Remainder 1 delegates to the static createDefault, which dispatches again with
                // its own opcode.
                return DefaultProvider6.createDefault();
            }
            case 764: {
                // Remainder 764 calls getValue, which re-enters this dispatcher with opcode 55025.
                return this.getValue();
            }
        }
        return null;
    }

    public static Object dispatchStatic(int opcode, Object ... args) {
        switch (opcode % (EntropySource.nextInt2() ^ 0x512bda34)) {
            case 3: {
                // Remainder 3 returns the shared ConfigHolder3 instance, while remainder 4 builds
                // a fresh ConfigValues on every call.
                return ConfigHolder3.instance;
            }
            case 4: {
                return new ConfigValues();
            }
        }
        return null;
    }

    @Override
    public Object get() {
        return this.dispatchGet(47100, new Object[0]);
    }

    public Object invoke(int n, Object ... objectArray) {
        return this.dispatchGet(n, objectArray);
    }
}
