/*
 * Reports whether an Enrollment is enrolled, routing both entry points through dispatch, which
 * selects a branch from the code's remainder. In the three-argument branch, a Checker is asked
 * either about any enrollment or, when class2OrClass3 is set, about a Class 2 or Class 3 sensor.
 * Any other Enrollment is cast to EnrollmentView and queried by identifier.
 */
package app.auth;

import unnamed.Enrollment;

public class EnrollmentChecker {

	private EnrollmentChecker() {
	}

	public static boolean isEnrolledForSensor(Enrollment enrollable, String identifier, boolean class2OrClass3) {
		// The boolean is boxed into args. If dispatch returns null for an unmatched remainder,
		// unboxing it here throws NullPointerException.
		return (Boolean)EnrollmentChecker.dispatch(11586, enrollable, identifier, class2OrClass3);
	}

	public static Object dispatch(int code, Object ... args) {
		switch (code % (EntropySource.nextInt2() ^ 0x512BDA34)) {
			case 3: {
				Enrollment enrollable = (Enrollment)args[0];
				// In the single-argument branch a Checker is always reported as not enrolled. Any
				// other value must be an EnrollmentView, or the cast throws ClassCastException.
				if (enrollable instanceof Enrollment.Checker) {
					return false;
				}
				String identifier = ReflectionUtils.decodeLiteral("", (short)(RandomSource.nextInt() ^ 0xFFFFA2B9));
				Enrollment.EnrollmentView basicEnrollable = (Enrollment.EnrollmentView)enrollable;
				return basicEnrollable.isEnrolled(identifier);
			}
			case 2: {
				Enrollment enrollable = (Enrollment)args[0];
				String identifier = (String)args[1];
				boolean class2OrClass3 = (Boolean)args[2];
				boolean enrolled = enrollable instanceof Enrollment.Checker;
				if (enrolled) {
					Enrollment.Checker sensorEnrollable = (Enrollment.Checker)enrollable;
					if (class2OrClass3) {
						enrolled = sensorEnrollable.isEnrolledWithClass2OrClass3Sensor();
					} else {
						enrolled = sensorEnrollable.isEnrolled();
					}
				} else {
					Enrollment.EnrollmentView basicEnrollable = (Enrollment.EnrollmentView)enrollable;
					enrolled = basicEnrollable.isEnrolled(identifier);
				}
				return enrolled;
			}
		}
		return null;
	}

	public static boolean isEnrolled2(Enrollment enrollable) {
		return (Boolean)EnrollmentChecker.dispatch(133219, enrollable);
	}
}
