package app.auth;

import unnamed.Enrollable;

public class EnrollmentChecker {

	private EnrollmentChecker() {
	}

	public static boolean isEnrolledForSensor(Enrollable enrollable, String identifier, boolean class2OrClass3) {
		return (Boolean)EnrollmentChecker.dispatch(11586, enrollable, identifier, class2OrClass3);
	}

	public static Object dispatch(int code, Object ... args) {
		switch (code % (EntropySource.nextInt2() ^ 0x512BDA34)) {
			case 3: {
				Enrollable enrollable = (Enrollable)args[0];
				if (enrollable instanceof Enrollable.SensorEnrollable) {
					return false;
				}
				String identifier = ReflectionUtils.decodeLiteral("", (short)(RandomSource.nextInt() ^ 0xFFFFA2B9));
				Enrollable.BasicEnrollable basicEnrollable = (Enrollable.BasicEnrollable)enrollable;
				return basicEnrollable.isEnrolled(identifier);
			}
			case 2: {
				Enrollable enrollable = (Enrollable)args[0];
				String identifier = (String)args[1];
				boolean class2OrClass3 = (Boolean)args[2];
				boolean enrolled = enrollable instanceof Enrollable.SensorEnrollable;
				if (enrolled) {
					Enrollable.SensorEnrollable sensorEnrollable = (Enrollable.SensorEnrollable)enrollable;
					if (class2OrClass3) {
						enrolled = sensorEnrollable.isEnrolledWithClass2OrClass3Sensor();
					} else {
						enrolled = sensorEnrollable.isEnrolled();
					}
				} else {
					Enrollable.BasicEnrollable basicEnrollable = (Enrollable.BasicEnrollable)enrollable;
					enrolled = basicEnrollable.isEnrolled(identifier);
				}
				return enrolled;
			}
		}
		return null;
	}

	public static boolean isEnrolled2(Enrollable enrollable) {
		return (Boolean)EnrollmentChecker.dispatch(133219, enrollable);
	}
}
