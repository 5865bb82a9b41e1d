package app.auth;

import java.util.Set;

import unnamed.ErrorEntry;
import unnamed.ErrorReport;

public abstract class ErrorResult implements ErrorReport {

    @Override
    public abstract Set errors();

    public static Object dispatch(int selector, Object... args) {
        if (selector % (EntropySource.nextInt2() ^ 0x512bda34) != 2) {
            return null;
        }
        Set set = (Set) args[0];
        return new ErrorSet(set);
    }

    public static ErrorResult of(Set<ErrorEntry> set) {
        return (ErrorResult) dispatch(275122, set);
    }
}
