package app.auth;

import unnamed.ProtectionStatus;

/**
 * Abstract ProtectionStatus.Unlocked base with a static getInstance that runs through an opcode
 * dispatcher. The getInstance branch calls createInstance, which dispatches again to the branch
 * that builds a new AuthValue. A remainder matching no case yields null.
 */
public abstract class ConfigBase implements ProtectionStatus.Unlocked {

  public static ConfigBase getInstance() {
    return (ConfigBase) dispatch(0x7122);
  }

  public static Object dispatch(int opcode, Object... args) {
    switch ((opcode) % (0x512bda34 ^ EntropySource.nextInt2())) {
      case 0x4:
        /* createInstance */ {
          return new AuthValue();
        }
      case 0x2:
        /* getInstance */
        return createInstance();
    }
    return null;
  }

  private static ConfigBase createInstance() {
    return (ConfigBase) dispatch(0x9314);
  }
}
