/*
 * Executable whose getConfig yields AuthState.DEFAULT through dispatch. Besides default, dispatch
 * has only the getConfig branch, so any other code, performExecute's included, gets null.
 */
package app.auth;

public class DefaultStateProvider implements Executable {
	private Object dispatch(int i, Object...args) {
		switch (i % (0x512bda34 ^ EntropySource.nextInt2())) {
			case 2817: { // getConfig
				return AuthState.DEFAULT;
			}
			default:
				return null;
		}
	}
	public DefaultStateProvider(){}
	@Override
	public AuthState getConfig(){return (AuthState) dispatch(159201);}
	public Object invoke(int i, Object...args){return dispatch(i, args);}
	@Override
	public void performExecute(){dispatch(147692);}
}
