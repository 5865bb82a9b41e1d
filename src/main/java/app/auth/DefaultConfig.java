/*
 * Executable whose two methods send fixed selectors to one switch. One case returns the AuthState
 * singleton; the other runs Setup.runPending and then AppStarter.startWithContext.
 */
package app.auth;

public class DefaultConfig implements Executable {
    @Override
    public AuthState getConfig() {
        return (AuthState) dispatchInternal(283729);
    }

    @Override
    public void performExecute() {
        dispatchInternal(228780);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchInternal(selector, args);
    }

    private Object dispatchInternal(int selector, Object... args) {
        // If 283729 or 228780 lands on neither case, getConfig returns null and performExecute
        // does nothing.
        switch (selector % (int)(0x512bda34 ^ EntropySource.nextInt2())) {
        case 2817: return AuthState.INSTANCE;
        case 2892: Setup.runPending(); AppStarter.startWithContext(); return null;
        }
        return null;
    }
}
