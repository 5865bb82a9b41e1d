/*
 * Enrollment view over a set of Content accounts. Subclasses supply enrolledAccounts, isEnrolled
 * searches that set for an account with a given username, and of() wraps a plain set in
 * EnrollmentSetImpl through the static wrapSet dispatcher. Both paths continue only when the key's
 * remainder matches, and return null otherwise.
 */
package app.auth;

import java.util.Iterator;
import java.util.Set;

import unnamed.Content;
import unnamed.Enrollment;

public abstract class EnrollmentSet implements Enrollment.EnrollmentView {
    private Object checkEnrolled(int i, Object... os) {
        if (i % (ConstantProvider.nextInt2() ^ 0x512bda34) != 1493) {
            return null;
        }
        String str = (String) os[0];
        // Linear scan that stops at the first account whose username equals str. An empty set
        // gives false, and since the test is username.equals(str), a null str matches nothing.
        Iterator<Content> it = enrolledAccounts().iterator();
        boolean z = false;
        while (true) {
            if (it.hasNext()) {
                if (it.next().username().equals(str)) {
                    z = true;
                    break;
                }
            } else {
                break;
            }
        }
        return Boolean.valueOf(z);
    }

    public static Object wrapSet(int i, Object... os) {
        if (i % (ConstantProvider.nextInt2() ^ 0x512bda34) != 3) {
            return null;
        }
        Set set = (Set) os[0];
        // The set is passed on as given; the raw cast does not check its element types.
        return new EnrollmentSetImpl(set);
    }

    @Override // unnamed.Enrollment.EnrollmentView
    public abstract Set<Content> enrolledAccounts();

    @Override // unnamed.Enrollment.EnrollmentView
    public boolean isEnrolled(String str) {
        return ((Boolean) checkEnrolled(201317, str)).booleanValue();
    }

    public Object dispatch(int i, Object... objArr) {
        return checkEnrolled(i, objArr);
    }

    public static Enrollment.EnrollmentView of(Set<Content> set) {
        return (Enrollment.EnrollmentView) wrapSet(66611, set);
    }
}
