package app.auth;

import unnamed.CharMixer;
import unnamed.StringHelper;

class NamedBuilder extends RequestBuilder17 {
	@Override
	public JsonValue build() {
		return (JsonValue) this.handle(144801);
	}
	private Object handle(int code, Object... args) {
		int key = code % (DispatchSeed.seed() ^ 0x512bda34);
		switch (key) {
			case 2: {
				String name = (String) args[0];
				if (name != null) {
					this.label = name;
					return this;
				}
				// decodes the name of the missing value and reports it
				short mask = (short) (BaseSeed.seed() ^ 0x3c68);
				int[] chars = new int[10];
				CodePointReader reader = new CodePointReader("");
				int count = 0;
				while (reader.hasNext()) {
					int cp = reader.next();
					CodePointType type = CodePointType.of(cp);
					chars[count] = CharMixer.mix(mask, mask, count, type.width(cp), type);
					count++;
				}
				StringHelper.failWith(0, count, chars);
				return null;
			}
			case 1: {
				if (this.label != null) {
					return new AutoValueStringValue(this.label);
				}
				String missing = CharShifter.shift("", (short) (DispatchSeed.seed() ^ 0xffffa2f2),
						(short) (DispatchSeed.seed() ^ 0xffffcb56));
				StateChecks.fail(XorDecoder.decode("", (short) (MaskSeed.seed() ^ 0xffffd506)), missing);
				return null;
			}
		}
		return null;
	}
	@Override
	public RequestBuilder17 withName(String name) {
		return (RequestBuilder17) this.handle(214306, name);
	}
	public NamedBuilder() {
	}
	@Override
	public Object dispatch(int code, Object... args) {
		return this.handle(code, args);
	}
	private String label;
}
