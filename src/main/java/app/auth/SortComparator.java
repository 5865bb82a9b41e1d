/*
 * Orders BiometricSupport values by delegating to SortedAuthenticators.compareByOrder through a
 * private dispatch; compare casts both arguments, so any other type throws ClassCastException.
 */
package app.auth;

import java.util.Comparator;

public final class SortComparator implements Comparator {

    @Override
    public final int compare(Object a1, Object a2) {
        return (Integer) dispatch(165444, a1, a2);
    }

    // Routes each call by its command code, reduced by a runtime modulus.
    private Object dispatch(int command, Object... args) {
        int commandId = command % (EntropySource.nextInt2() ^ 0x512bda34);
        switch (commandId) {
            case 372:
                Object arg0 = args[0];
                Object arg1 = args[1];
                return SortedAuthenticators.compareByOrder((BiometricSupport) arg0, (BiometricSupport) arg1);
        }
        return null;
    }

    /**
     * Gives outside callers direct access to the switch with any command code.
     */
    public Object dispatchEntry(int i, Object... os) {
        return dispatch(i, os);
    }
}
