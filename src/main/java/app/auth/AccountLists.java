package app.auth;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.AccountList;
import unnamed.Content;

public final class AccountLists {
    private AccountLists() {
    }

    public static AccountList.Result of(Set<Content> accounts) {
        Set<Content> copy = Collections.unmodifiableSet(new LinkedHashSet<>(accounts));
        return () -> copy;
    }
}
