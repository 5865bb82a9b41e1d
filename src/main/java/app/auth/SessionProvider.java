package app.auth;

import unnamed.ValueSupplierApi;

public final class SessionProvider implements ValueSupplierApi {
	private Object handle(int code, Object... args) {
		int key = code % (DispatchSeed.seed() ^ 0x512bda34);
		switch (key) {
			case 764: {
				return openSession();
			}
			case 1: {
				return getSession();
			}
		}
		return null;
	}
	public static ReflectiveCaller2 getSession() {
		return (ReflectiveCaller2) create(89780);
	}
	public static Object create(int code, Object... args) {
		int key = code % (DispatchSeed.seed() ^ 0x512bda34);
		switch (key) {
			case 3: {
				return SessionProviderHolder.INSTANCE;
			}
			case 4: {
				return new ReflectiveCaller2();
			}
		}
		return null;
	}
	public static SessionProvider shared() {
		return (SessionProvider) create(237475);
	}
	@Override
	public Object get() {
		return this.handle(119500);
	}
	public ReflectiveCaller2 openSession() {
		return (ReflectiveCaller2) this.handle(153489);
	}
	public Object dispatch(int code, Object... args) {
		return this.handle(code, args);
	}
}
