package app.auth;

import java.util.Comparator;

/** Orders events by their additional information, absent first. */
final class AdditionalInformationComparator implements Comparator<AuthEvent> {
    @Override
    public int compare(AuthEvent first, AuthEvent second) {
        return AuthEvent.compareAdditionalInformation(first, second);
    }
}
