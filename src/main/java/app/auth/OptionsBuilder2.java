/*
 * Collects three boolean flags and builds a FingerprintEnrollment only once all three have been
 * set. Each setter stores its value and ORs its bit into setMask, so buildFlags can compare the
 * mask against 7. If any bit is missing, buildFlags assembles text naming the missing flags from
 * decoded pieces and returns null. Setters return this, so calls can be chained.
 */
package app.auth;

import unnamed.Appender;
import unnamed.CodePointWriter;

final class OptionsBuilder2 extends FlagsBuilder {
	private boolean enabled;
	private boolean verbose;
	private boolean debug;
	/**
	 * Records which flags have been given: 1 for enabled, 2 for debug, 4 for verbose. Setting a
	 * flag twice keeps its bit and overwrites its value.
	 */
	private byte setMask;
	private Object dispatch78(int i, Object...args) {
		switch (i % (0x512bda34 ^ EntropySource.nextInt2())) {
			case 3: { // withSecondFlag
				this.enabled = (boolean) args[0];
				this.setMask |= 1;
				return this;
			}
			case 4: { // withFirstFlag
				this.debug = (boolean) args[0];
				this.setMask |= 2;
				return this;
			}
			case 1: { // withThirdFlag
				this.verbose = (boolean) args[0];
				this.setMask |= 4;
				return this;
			}
			case 2: { // buildFlags
				// For example, with only enabled and verbose set the mask is 5; 5 & 2 is zero, so
				// only the debug name is appended.
				if (this.setMask != 7) {
					// Collects the names of the flags that were never set
					final StringBuilder sb = new StringBuilder();
					if ((this.setMask & 0x1) == 0x0) {
						sb.append(SystemUtil.decodeString("", (short) (RandomSource.nextInt() ^ 0xFFFF9469)));
					}
					if ((this.setMask & 0x2) == 0x0) {
						final short s = (short) (SeedGenerator.getIntValue() ^ 0x59CB);
						final short s2 = (short) (SeedGenerator.getIntValue() ^ 0x1901);
						int[] a9 = new int[35];
						CharCursor cursor = new CharCursor("");
						int nextIndex = 0;
						while (cursor.hasNext()) {
							final int nextChar = cursor.nextChar();
							final CodePointType optionSchemaByChar = CodePointType.of(nextChar);
							final int a10 = s ^ nextIndex * s2;
							final int n4 = optionSchemaByChar.width(nextChar) + a10;
							a9[nextIndex] = optionSchemaByChar.encode(n4);
							++nextIndex;
						}
						Appender.append(a9, 0, nextIndex, sb);
					}
					if ((this.setMask & 0x4) == 0x0) {
						sb.append(ReflectionUtils.decodeLiteral("", (short) (RandomSource.nextInt() ^ 0xFFFFB3A6)));
					}
					// Closing decoded text is appended after the names of the missing flags.
					final short s = (short) (RandomGenerator.seedInt() ^ 0x21F6);
					final short s2 = (short) (RandomGenerator.seedInt() ^ 0x07C7);
					int[] a9 = new int[28];
					CharCursor cursor = new CharCursor("");
					int nextIndex = 0;
					while (cursor.hasNext()) {
						final int nextChar = cursor.nextChar();
						final CodePointType optionSchemaByChar = CodePointType.of(nextChar);
						
						final int a10 = optionSchemaByChar.width(nextChar);
						final int a11 = nextIndex * s2;
						final int a12 = s ^ a11;
						final int n8 = a10 - a12;
						final int encode = optionSchemaByChar.encode(n8);
						a9[nextIndex] = encode;
						++nextIndex;
					}
					CodePointWriter.write(a9, 0, nextIndex, sb);
					return null;
				}
				// Arguments go in the order enabled, debug, verbose, followed by null.
				return new FingerprintEnrollment(this.enabled, this.debug, this.verbose, null);
			}
			default:
				return null;
		}
	}
	public OptionsBuilder2(){}
	@Override
	public FlagsBuilder withFirstFlag(final boolean b){return (FlagsBuilder) dispatch78(124532, b);}
	@Override
	public FlagsBuilder withSecondFlag(final boolean b){return (FlagsBuilder) dispatch78(136115, b);}
	@Override
	public FingerprintEnrollmentBase buildFlags(){return (FingerprintEnrollmentBase) dispatch78(95570);}
	@Override
	public Object invoke(int i, Object...args){return dispatch78(i, args);}
	@Override
	public FlagsBuilder withThirdFlag(final boolean b){return (FlagsBuilder) dispatch78(136113, b);}
}
