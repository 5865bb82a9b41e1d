/*
 * Builds an AttestationStatement from a TlvValue source, a TlvMessage2 target, TlvWrapper options
 * and a required BiometricTlvRequest handler. Each setter returns this, so calls can be chained. A
 * missing handler at build time is reported through StateChecks.fail, and a null one at set time
 * through Validator.validate, and both paths return null. Codes that match no local branch go on
 * to the superclass invoke.
 */
package app.auth;

final class ConfigBuilder18 extends AttestationResultBuilder {
	private TlvValue source;
	private TlvMessage2 target;
	private TlvWrapper options;
	/**
	 * This is the only field checked before building; source, target and options may still be null
	 * when they reach ConnectionState.
	 */
	private BiometricTlvRequest handler;
	private Object dispatch(int i, Object...args) {
		int i1 = i % (0x512bda34 ^ EntropySource.nextInt2());
		switch (i1) {
			case 4: { // getAttestation
				// Without a handler no ConnectionState is created.
				if (this.handler == null) {
					final short s = (short) (RandomGenerator.seedInt() ^ 0x20D1);
					int[] a9 = new int[20];
					CharCursor cursor = new CharCursor("");
					int nextIndex = 0;
					while (cursor.hasNext()) {
						final int nextChar = cursor.nextChar();
						final CodePointType optionSchemaByChar = CodePointType.of(nextChar);
						final int a10 = optionSchemaByChar.width(nextChar);
						final short[] keys = KeyTable.keys;
						final int a11 = nextIndex % keys.length;
						final int n5 = keys[a11] ^ s + nextIndex;
						final int n6 = a10 - n5;
						final int encode = optionSchemaByChar.encode(n6);
						a9[nextIndex] = encode;
						++nextIndex;
					}
					// The text built from the decoded code points is passed to StateChecks.fail
					// together with a decoded label.
					final String string = new String(a9, 0, nextIndex);
					StateChecks.fail(ProbeUtil.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xFFFF8E9A)), string);
					return null;
				}
				// Arguments are passed in the order handler, target, source, options, which is not
				// the order the fields are declared in.
				return new ConnectionState(this.handler, this.target, this.source, this.options);
			}
			case 6: { // setOptions
				this.options = (TlvWrapper) args[0];
				return this;
			}
			case 9: { // setHandler
				final BiometricTlvRequest handlerNotifier = (BiometricTlvRequest) args[0];
				// A null argument leaves any earlier handler in place and is reported instead of
				// stored.
				if (handlerNotifier != null) {
					this.handler = handlerNotifier;
					return this;
				}
				Validator.validate(ReflectionRunner.decode("", (short) (KeyStream.getIntValue() ^ 0xFFFFB9F7)));
				return null;
			}
			case 8: { // setSource
				this.source = (TlvValue) args[0];
				return this;
			}
			case 7: { // setTarget
				this.target = (TlvMessage2) args[0];
				return this;
			}
			default:
				// Unmatched calls are forwarded with the remainder i1, not the original code.
				return super.invoke(i1, args);
		}
	}
	public ConfigBuilder18(){}
	@Override
	public AttestationResultBuilder setSource(TlvValue tlvValue){return (AttestationResultBuilder) dispatch(240376, tlvValue);}
	@Override
	public AttestationResultBuilder setTarget(TlvMessage2 tlvMessage2){return (AttestationResultBuilder) dispatch(112951, tlvMessage2);}
	@Override
	public AttestationStatement getAttestation(){return (AttestationStatement) dispatch(40548);}
	@Override
	public Object invoke(int i, Object...args){return dispatch(i, args);}
	@Override
	public AttestationResultBuilder setOptions(TlvWrapper tlvWrapper){return (AttestationResultBuilder) dispatch(237478, tlvWrapper);}
	@Override
	public AttestationResultBuilder setHandler(BiometricTlvRequest handlerNotifier){return (AttestationResultBuilder) dispatch(49241, handlerNotifier);}
}
