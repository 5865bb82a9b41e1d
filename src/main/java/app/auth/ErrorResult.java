/*
 * Abstract error result that reports a set of errors. The static factory of builds an ErrorSet
 * around the given set through a selector dispatch, which returns null for any other remainder.
 */
package app.auth;

import java.util.Set;

import unnamed.SyncEvent;
import unnamed.ErrorReport;
import unnamed.SyncResult;

public abstract class ErrorResult implements ErrorReport, SyncResult {

    @Override
    public abstract Set errors();

    public static Object dispatch(int selector, Object... args) {
        if (selector % (EntropySource.nextInt2() ^ 0x512bda34) != 2) {
            return null;
        }
        Set set = (Set) args[0];
        return new ErrorSet(set);
    }

    public static ErrorResult of(Set<SyncEvent> set) {
        return (ErrorResult) dispatch(275122, set);
    }
}
