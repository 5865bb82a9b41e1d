package app.auth;

import unnamed.ValueSupplierApi;

/**
 * ValueSupplierApi whose get returns a new StatusChannel through a chain of dispatches: the get
 * branch calls createRecord, whose branch calls the static getRecord, whose branch constructs the
 * StatusChannel. The static getInstance instead returns the shared Factory2Holder.INSTANCE.
 */
public final class Factory2 implements ValueSupplierApi {

  public static Factory2 getInstance() {
    return (Factory2) dispatch(0x3d833);
  }

  public static Object dispatch(int opcode, Object... args) {
    switch ((opcode) % (0x512bda34 ^ EntropySource.nextInt2())) {
      case 0x4:
        /* getRecord */ {
          return new StatusChannel();
        }
      case 0x3:
        /* getInstance */ {
          return Factory2Holder.INSTANCE;
        }
    }
    // A remainder matching no case returns null, so the casting callers receive null rather than
    // an exception.
    return null;
  }

  public static StatusChannel getRecord() {
    return (StatusChannel) dispatch(0x11ad4);
  }

  @Override
  public Object get() {
    return dispatchMember(0x44c4c);
  }

  private Object dispatchMember(int opcode, Object... args) {
    switch ((opcode) % (0x512bda34 ^ EntropySource.nextInt2())) {
      case 0x2fc:
        /* get */ {
          return createRecord();
        }
      case 0x1:
        /* createRecord */ {
          return getRecord();
        }
    }
    return null;
  }

  public StatusChannel createRecord() {
    return (StatusChannel) dispatchMember(0x9311);
  }

  public Object invoke(int opcode, Object... args) {
    return dispatchMember(opcode, args);
  }
}
