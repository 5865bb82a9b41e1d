package app.auth;

import java.util.Optional;

import unnamed.Appender;
import unnamed.BuilderFinisher;
import unnamed.ByteMixer;
import unnamed.CharMixer;
import unnamed.CodeMixer;
import unnamed.HttpErrorModel;
import unnamed.RegistrationInput;
import unnamed.StringHelper;

final class LoginFailure extends HttpFailure7 {
	private Object handle(int code, Object... args) {
		int key = code % (DispatchSeed.seed() ^ 0x512bda34);
		switch (key) {
			case 528: {
				return this.description;
			}
			case 2334: {
				return this.server;
			}
			case 1372: {
				return this.httpError;
			}
			case 2562: {
				StringBuilder builder = new StringBuilder();
				builder.append(CharShifter.shift("", (short) (SeedSource.nextInt3() ^ 0x2528), (short) (SeedSource.nextInt3() ^ 0x7ccf)));
				builder.append(this.description);
				builder.append(XorDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x40e)));
				builder.append(this.cause);
				// separator before the server
				short mask = (short) (RandomSeed.seed() ^ 0x6624);
				int[] chars = new int[9];
				CodePointReader reader = new CodePointReader("");
				int count = 0;
				while (reader.hasNext()) {
					int cp = reader.next();
					CodePointType type = CodePointType.of(cp);
					chars[count] = CharMixer.mix(mask, mask, count, type.width(cp), type);
					count++;
				}
				Appender.append(chars, 0, count, builder);
				builder.append(this.server);
				// separator before the HTTP error
				short mask2 = (short) (TwisterSeed.seed() ^ 0xffffdb3e);
				int[] chars2 = new int[12];
				CodePointReader reader2 = new CodePointReader("");
				int count2 = 0;
				while (reader2.hasNext()) {
					int cp = reader2.next();
					CodePointType type = CodePointType.of(cp);
					chars2[count2] = type.encode(ByteMixer.mix(mask2, mask2, mask2, count2, type.width(cp)));
					count2++;
				}
				Appender.append(chars2, 0, count2, builder);
				StringBuilder tail = builder.append(this.httpError);
				// closing text
				short base = (short) (TwisterSeed.seed() ^ 0xffff92ee);
				short step = (short) (TwisterSeed.seed() ^ 0xffffb306);
				int[] chars3 = new int[1];
				CodePointReader reader3 = new CodePointReader("");
				int count3 = 0;
				while (reader3.hasNext()) {
					int cp = reader3.next();
					CodePointType type = CodePointType.of(cp);
					int value = type.width(cp);
					short[] table = ShiftTable.VALUES;
					chars3[count3] = type.encode(value - (table[count3 % table.length] ^ count3 * step + base));
					count3++;
				}
				return BuilderFinisher.finish(chars3, 0, count3, tail);
			}
			case 636: {
				boolean result = true;
				Object other = args[0];
				if (other != this) {
					if (other instanceof HttpFailure7) {
						HttpFailure7 failure = (HttpFailure7) other;
						if (!this.description.equals(failure.description()) || !OptionalEquality8.equalsValue(this.cause, failure.cause())
								|| !this.server.equals(failure.server()) || !this.httpError.equals(failure.httpError())) {
							result = false;
						}
					} else {
						result = false;
					}
				}
				return result;
			}
			case 1352: {
				int hash = (((this.description.hashCode() ^ 0xf4243) * 1000003 ^ OptionalHashUtil5.hashOf(this.cause)) * 1000003 ^ this.server.hashCode())
						* 1000003;
				return this.httpError.hashCode() ^ hash;
			}
		}
		return null;
	}
	private final String description;
	private final Optional<Exception> cause;
	private final RegistrationInput server;
	private final HttpErrorModel httpError;
	@Override
	public Optional<Exception> cause() {
		return this.cause;
	}
	@Override
	public boolean equals(Object other) {
		return ((Boolean) this.handle(206252, other)).booleanValue();
	}
	@Override
	public String description() {
		return ((String) this.handle(26592));
	}
	@Override
	public int hashCode() {
		return ((Integer) this.handle(288056)).intValue();
	}
	@Override
	public String toString() {
		return (String) this.handle(132882);
	}
	@Override
	public RegistrationInput server() {
		return (RegistrationInput) this.handle(121070);
	}
	@Override
	public HttpErrorModel httpError() {
		return (HttpErrorModel) this.handle(62188);
	}
	public LoginFailure(String description, Optional<Exception> cause, RegistrationInput server, HttpErrorModel httpError) {
		if (description == null) {
			Validator.validate(TextDecoder.decode("", (short) (BaseSeed.seed() ^ 0x3d8b)));
			throw null;
		}
		this.description = description;
		if (cause == null) {
			// decodes the name of the missing value and reports it
			short mask = (short) (BaseSeed.seed() ^ 0x1d19);
			short step = (short) (BaseSeed.seed() ^ 0x47f6);
			int[] chars = new int[10];
			CodePointReader reader = new CodePointReader("");
			int count = 0;
			while (reader.hasNext()) {
				int cp = reader.next();
				CodePointType type = CodePointType.of(cp);
				chars[count] = type.encode((count * step ^ mask) + type.width(cp));
				count++;
			}
			StringHelper.failWith(0, count, chars);
			throw null;
		}
		this.cause = cause;
		if (server == null) {
			short mask = (short) (BaseSeed.seed() ^ 0x4562);
			int[] chars = new int[11];
			CodePointReader reader = new CodePointReader("");
			int count = 0;
			while (reader.hasNext()) {
				int cp = reader.next();
				CodePointType type = CodePointType.of(cp);
				chars[count] = type.encode((mask ^ count) + type.width(cp));
				count++;
			}
			StringHelper.failWith(0, count, chars);
			throw null;
		}
		this.server = server;
		if (httpError == null) {
			short mask = (short) (TwisterSeed.seed() ^ 0xffffae2a);
			short step = (short) (TwisterSeed.seed() ^ 0xffffdc48);
			int[] chars = new int[14];
			CodePointReader reader = new CodePointReader("");
			int count = 0;
			while (reader.hasNext()) {
				int cp = reader.next();
				CodePointType type = CodePointType.of(cp);
				chars[count] = CodeMixer.mix(mask, count, type.width(cp), step, type);
				count++;
			}
			StringHelper.failWith(0, count, chars);
			throw null;
		}
		this.httpError = httpError;
	}
	public Object dispatch(int code, Object... args) {
		return this.handle(code, args);
	}
}
