package app.auth;

import java.util.Set;

import unnamed.Content;

/** The value class of EnrollmentSet: the accounts enrolled with the authenticator. */
final class EnrollmentSetImpl extends EnrollmentSet {
    private final Set<Content> enrolledAccounts;

    EnrollmentSetImpl(Set<Content> enrolledAccounts) {
        if (enrolledAccounts == null) {
            throw new NullPointerException("Null enrolledAccounts");
        }
        this.enrolledAccounts = enrolledAccounts;
    }

    @Override
    public Set<Content> enrolledAccounts() {
        return enrolledAccounts;
    }

    @Override
    public boolean equals(Object o) {
        return o == this || (o instanceof EnrollmentSet && enrolledAccounts.equals(((EnrollmentSet) o).enrolledAccounts()));
    }

    @Override
    public int hashCode() {
        return enrolledAccounts.hashCode() ^ 1000003;
    }
}
