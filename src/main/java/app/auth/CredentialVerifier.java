package app.auth;

import unnamed.CharDecoderD;
import unnamed.CharDecoderF;
import unnamed.AuthenticatorStatus;
import unnamed.PasswordUserVerifier;
import unnamed.PasswordChallenge;

public class CredentialVerifier implements PasswordUserVerifier {
	private Object handle(int code, Object... args) {
		int key = code % (DispatchSeed.seed() ^ 0x512bda34);
		switch (key) {
			case 1970: {
				// decodes the error message
				short mask = (short) (BaseSeed.seed() ^ 0x7b6a);
				int[] chars = new int[96];
				CodePointReader reader = new CodePointReader("");
				int count = 0;
				while (reader.hasNext()) {
					int cp = reader.next();
					CodePointType type = CodePointType.of(cp);
					chars[count] = type.encode(CharDecoderF.decode(mask, mask, mask, count, type.width(cp)));
					count++;
				}
				String message = new String(chars, 0, count);
				throw new IllegalStateException(message);
			}
			case 2659: {
				AuthenticatorStatus credentials = (AuthenticatorStatus) args[0];
				PasswordChallenge password = (PasswordChallenge) args[1];
				short mask = (short) (ShiftSeed.seed() ^ 0xffff9ce2);
				int[] chars = new int[96];
				CodePointReader reader = new CodePointReader("");
				int count = 0;
				while (reader.hasNext()) {
					int cp = reader.next();
					CodePointType type = CodePointType.of(cp);
					chars[count] = CharDecoderD.decode(mask, count, type.width(cp), type);
					count++;
				}
				String message = new String(chars, 0, count);
				throw new IllegalStateException(message);
			}
		}
		return null;
	}
	@Override
	public void onValidCredentialsProvided() {
		this.handle(239442);
	}
	@Override
	public void verifyPassword(AuthenticatorStatus credentials, PasswordChallenge password) {
		this.handle(75059, credentials, password);
	}
	public Object dispatch(int code, Object... args) {
		return this.handle(code, args);
	}
}
