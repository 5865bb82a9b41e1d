package app.auth;

/**
 * ThrowingBooleanSupplier that, on each get, asks JoseOperations.isReady about the held source
 * through an opcode dispatcher. Any CardException from that check passes straight through to the
 * caller.
 */
public final class ReadyProbe implements ThrowingBooleanSupplier {
	public final JoseOperations source;
	
  public ReadyProbe(JoseOperations source) {
    this.source = source;
  }
  
	@Override
    public final boolean get() throws CardException {
		return (boolean) dispatch(0x437d);
    }
    
    public Object invoke(int opcode, Object... args) throws CardException {
		return dispatch(opcode, args);
  	}

    private Object dispatch(int opcode, Object... args) throws CardException {
		switch ((opcode) % (0x512bda34 ^ EntropySource.nextInt2())) {
			case 0xaed: {
				/* isReady */
				return JoseOperations.isReady(this.source);
			}
      		default:
				return null;
    	}
  	}
}
