package app.auth;

import unnamed.Appender;
import unnamed.BuilderFinisher;

final class NamedCredential extends Environment {
	@Override
	public boolean equals(Object that) {
		return ((Boolean) this.handle(23804, that));
	}
	@Override
	public int hashCode() {
		return ((Integer) this.handle(235928)).intValue();
	}
	@Override
	public String toString() {
		return (String) this.handle(37314);
	}
	private final String realm;
	private final String scheme;
	private final String host;
	@Override
	public Alias alias() {
		return (Alias) this.handle(254850);
	}
	private final Alias kind;
	private Object handle(int code, Object... args) {
		int key = code % (DispatchSeed.seed() ^ 0x512bda34);
		boolean result = true;
		switch (key) {
			case 1: {
				return this.realm;
			}
			case 2: {
				return this.kind;
			}
			case 3: {
				return this.host;
			}
			case 4: {
				return this.scheme;
			}
			case 636: {
				Object other = args[0];
				if (other != this) {
					if (other instanceof Environment) {
						Environment environment = (Environment) other;
						if (!this.realm.equals(environment.label()) || !this.scheme.equals(environment.region())
								|| !this.host.equals(environment.endpoint()) || !this.kind.equals(environment.alias())) {
							result = false;
						}
					} else {
						result = false;
					}
				}
				return result;
			}
			case 1352: {
				int hash = (((this.realm.hashCode() ^ 0xf4243) * 1000003 ^ this.scheme.hashCode()) * 1000003 ^ this.host.hashCode())
						* 1000003;
				return this.kind.hashCode() ^ hash;
			}
			case 2562: {
				StringBuilder builder = new StringBuilder();
				// opening text
				short mask = (short) (RandomSeed.seed() ^ 0x4af5);
				short step = (short) (RandomSeed.seed() ^ 0x36f5);
				int[] chars = new int[17];
				CodePointReader reader = new CodePointReader("");
				int count = 0;
				while (reader.hasNext()) {
					int cp = reader.next();
					CodePointType type = CodePointType.of(cp);
					chars[count] = type.encode(type.width(cp) - (count * step ^ mask));
					count++;
				}
				Appender.append(chars, 0, count, builder);
				StringBuilder tail = builder.append(this.realm)
						.append(XorDecoder.decode("", (short) (RandomSeed.seed() ^ 0x5161))).append(this.scheme)
						.append(ProbeUtil.decodeString("", (short) (SeedSource.nextInt3() ^ 0x30c8))).append(this.host)
						.append(CodeDecoder.decode("", (short) (SeedMixer.seed() ^ 0x697f))).append(this.kind);
				// closing text
				short base = (short) (SeedMixer.seed() ^ 0x1f98);
				short shift = (short) (SeedMixer.seed() ^ 0x5c86);
				int[] chars2 = new int[1];
				CodePointReader reader2 = new CodePointReader("");
				int count2 = 0;
				while (reader2.hasNext()) {
					int cp = reader2.next();
					CodePointType type = CodePointType.of(cp);
					int value = type.width(cp);
					short[] table = ShiftTable.VALUES;
					chars2[count2] = type.encode(value - (table[count2 % table.length] ^ count2 * shift + base));
					count2++;
				}
				return BuilderFinisher.finish(chars2, 0, count2, tail);
			}
		}
		return null;
	}
	private NamedCredential(String realm, String scheme, String host, Alias kind) {
		this.realm = realm;
		this.scheme = scheme;
		this.host = host;
		this.kind = kind;
	}
	@Override
	public String label() {
		return (String) this.handle(17377);
	}
	public NamedCredential(String realm, String scheme, String host, Alias kind, EmptyHolder7 returnsX) {
		this(realm, scheme, host, kind);
	}
	@Override
	public String region() {
		return (String) this.handle(254852);
	}
	@Override
	public Object invoke(int code, Object... args) {
		return this.handle(code, args);
	}
	@Override
	public String endpoint() {
		return (String) this.handle(2899);
	}
}
