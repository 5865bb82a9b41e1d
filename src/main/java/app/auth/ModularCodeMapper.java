package app.auth;

public final class ModularCodeMapper extends CodePointType {
	private static final int MODULUS = 127;
	private static final int MODULUS_RANGE = 128; // 2^n
	private static final int MIN_CODE = 1; // there is no 0-char
	@Override
	public boolean isValid(int ch) {
		return ch >= MIN_CODE && ch < (BaseSeed.seed() ^ 0x566761b);
	}
	@Override
	public int kind() {
		return SeedMixer.seed() ^ 0xc88b3617;
	}
	@Override
	public int encode(int ch) {
		int numCode = ch % MODULUS;
		if (numCode < 0) {
			numCode += MODULUS;
		}
		return numCode + MIN_CODE;
	}
	@Override
	public int width(int ch) {
		return ch - MIN_CODE;
	}
}
