package app.auth;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.CharDecoderF;
import unnamed.ClassDecoder;
import unnamed.MethodLookup;

public class ReflectiveRunner4 implements Executable {
	private Object handle(int code, Object... args) {
		try {
			int key = code % (DispatchSeed.seed() ^ 0x512bda34);
			switch (key) {
				case 2892: {
					// resolves the target class and static method by their decoded names and calls it
					short mask = (short) (RandomSeed.seed() ^ 0x462);
					int[] chars = new int[5];
					CodePointReader reader = new CodePointReader("");
					int count = 0;
					while (reader.hasNext()) {
						int cp = reader.next();
						CodePointType type = CodePointType.of(cp);
						int value = type.width(cp);
						short[] table = ShiftTable.VALUES;
						chars[count] = type.encode((table[count % table.length] ^ mask + mask + count) + value);
						count++;
					}
					Class clazz = ClassDecoder.load(0, count, chars);
					short mask2 = (short) (SeedSource.nextInt3() ^ 0xbf);
					int[] chars2 = new int[1];
					CodePointReader reader2 = new CodePointReader("");
					int count2 = 0;
					while (reader2.hasNext()) {
						int cp = reader2.next();
						CodePointType type = CodePointType.of(cp);
						chars2[count2] = type.encode(CharDecoderF.decode(mask2, mask2, mask2, count2, type.width(cp)));
						count2++;
					}
					Method method = MethodLookup.find(chars2, 0, count2, clazz, null);
					try {
						method.setAccessible(true);
						method.invoke(null, null);
						return null;
					} catch (InvocationTargetException ite) {
						throw ite.getCause();
					}
				}
				case 2817: {
					return AuthState.DEFAULT;
				}
			}
			return null;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	@Override
	public void performExecute() {
		this.handle(156380);
	}
	@Override
	public AuthState getConfig() {
		return (AuthState) this.handle(46257);
	}
	public Object dispatch(int code, Object... args) {
		return this.handle(code, args);
	}
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
