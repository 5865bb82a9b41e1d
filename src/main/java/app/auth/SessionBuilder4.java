/*
 * Collects an origin, a Config, a RegistrationInput, an optional failure and an optional
 * HttpError, then builds a ServerFailure2 from them. Every public method except the constructor
 * forwards to dispatch87 with a fixed code. dispatch87 picks a branch from that code modulo
 * EntropySource.nextInt2() XOR a constant and sends unmatched remainders to BodyContext.dispatch2.
 * The origin, config and transport setters reject null by emitting a decoded message and returning
 * null instead of the builder, so chaining after a null argument throws NullPointerException.
 * Building needs all three required fields; otherwise it reports a message and returns null.
 */
package app.auth;

import unnamed.Appender;
import unnamed.HttpError;
import unnamed.CodePointMixer;
import unnamed.CodePointShifter;
import unnamed.Config;
import unnamed.DescribedApi;
import unnamed.RegistrationInput;
import unnamed.ReportAppender;
import unnamed.StringHelper;

final class SessionBuilder4
extends BodyContext {
	/**
	 * Required for building; it is set only when the value is non-null.
	 */
	private String origin;
	private Config config;
	private RegistrationInput transport;
	/**
	 * Optional; it is passed to ServerFailure2 even when null.
	 */
	private Exception failure;
	/**
	 * Optional; it is passed to ServerFailure2 even when null.
	 */
	private HttpError request;

	private Object dispatch87(int code, Object ... args) {
		int caseCode = code % (EntropySource.nextInt2() ^ 0x512BDA34);
		switch (caseCode) {
			case 2: {
				String value = (String)args[0];
				if (value != null) {
					this.origin = value;
					return this;
				}
				// For a null origin, the decoded text is printed, null is returned and origin
				// keeps its previous value.
				short mask = (short)(MersenneTwister.nextInt() ^ 0xFFFFE4D2);
				short step = (short)(MersenneTwister.nextInt() ^ 0xFFFFDB9B);
				int[] codePoints = new int[16];
				CharCursor charCursor = new CharCursor("");
				int length = 0;
				while (charCursor.hasNext()) {
					int current = charCursor.nextChar();
					EncodingHandler encodingHandler = EncodingHandler.of(current);
					// Since * binds tighter than ^, the subtracted offset is (length*step) XOR
					// mask. For example, length 2, step 3 and mask 1 give 6 ^ 1 = 7.
					codePoints[length] = encodingHandler.encode(encodingHandler.width(current) - (length * step ^ mask));
					length++;
				}
				StringHelper.printCodePoints(0, length, codePoints);
				return null;
			}
			case 3: {
				Config config = (Config)args[0];
				if (config != null) {
					this.config = config;
					return this;
				}
				// For a null config, the decoded message goes to Validator.validate, and the
				// branch returns null with config unchanged.
				String message = ReflectiveInvoker15.decodeText("", (short)(RandomGenerator.seedInt() ^ 0x4AC4));
				Validator.validate(message);
				return null;
			}
			case 4: {
				// Stores the failure without a null check, so passing null clears an earlier
				// failure.
				this.failure = (Exception)args[0];
				return this;
			}
			case 1: {
				// Only origin, config and transport are checked. Failure and request may be null
				// and are passed as is, followed by a trailing null argument.
				if (this.origin != null && this.config != null && this.transport != null) {
					return new ServerFailure2(this.origin, this.config, this.transport, this.failure, this.request, null);
				}
				// collect the names of the missing required properties
				StringBuilder stringBuilder = new StringBuilder();
				if (this.origin == null) {
					short mask = (short)(SeedGenerator.getIntValue() ^ 0x2D6D);
					short step = (short)(SeedGenerator.getIntValue() ^ 0x1E90);
					int[] codePoints = new int[12];
					CharCursor charCursor = new CharCursor("");
					int length = 0;
					while (charCursor.hasNext()) {
						int current = charCursor.nextChar();
						EncodingHandler encodingHandler = EncodingHandler.of(current);
						codePoints[length] = DescribedApi.decode(mask, length, encodingHandler.width(current), step, encodingHandler);
						length++;
					}
					Appender.appendCodePoints(codePoints, 0, length, stringBuilder);
				}
				if (this.config == null) {
					String missing = SystemUtil.decodeString("", (short)(SeedMixer.hashSeed() ^ 0x6D44));
					stringBuilder.append(missing);
				}
				if (this.transport == null) {
					short mask = (short)(KeyStream.getIntValue() ^ 0xFFFFE8F2);
					short step = (short)(KeyStream.getIntValue() ^ 0xFFFF8709);
					int[] codePoints = new int[7];
					CharCursor charCursor = new CharCursor("");
					int length = 0;
					while (charCursor.hasNext()) {
						int current = charCursor.nextChar();
						EncodingHandler encodingHandler = EncodingHandler.of(current);
						// Here the parenthesised offset (length*step ^ mask) is added to width.
						// For example, length 2, step 3 and mask 1 give 7 + width.
						codePoints[length] = encodingHandler.encode((length * step ^ mask) + encodingHandler.width(current));
						length++;
					}
					Appender.appendCodePoints(codePoints, 0, length, stringBuilder);
				}
				short shift = (short)(EntropySource.nextInt2() ^ 0xFFFFD2D0);
				int[] codePoints = new int[28];
				CharCursor charCursor = new CharCursor("");
				int length = 0;
				while (charCursor.hasNext()) {
					int current = charCursor.nextChar();
					EncodingHandler encodingHandler = EncodingHandler.of(current);
					codePoints[length] = CodePointShifter.decode(shift, length, encodingHandler.width(current), encodingHandler);
					length++;
				}
				// The collected text goes to ReportAppender.report. If that returns, the branch
				// yields null and no ServerFailure2.
				ReportAppender.report(codePoints, 0, length, stringBuilder);
				return null;
			}
			case 6: {
				return this.createResult();
			}
			// The delegating branches re-enter dispatch87 through public methods that carry their
			// own codes, so the setter that finally runs depends on those codes.
			case 8: {
				String value = (String)args[0];
				return this.withOrigin(value);
			}
			case 10: {
				Exception exception = (Exception)args[0];
				return this.withError(exception);
			}
			case 9: {
				Config config = (Config)args[0];
				return this.withSession(config);
			}
			// Stores the request without a null check, just like the failure.
			case 11: {
				HttpError attestationOptions = (HttpError)args[0];
				this.request = attestationOptions;
				return this;
			}
			case 12: {
				RegistrationInput registrationInput = (RegistrationInput)args[0];
				// For a null transport, a decoded message is printed and null is returned without
				// setting the field.
				if (registrationInput != null) {
					this.transport = registrationInput;
					return this;
				}
				short seed = (short)(SeedSource.nextInt3() ^ 0x3233);
				int[] codePoints = new int[11];
				CharCursor charCursor = new CharCursor("");
				int length = 0;
				while (charCursor.hasNext()) {
					int current = charCursor.nextChar();
					EncodingHandler encodingHandler = EncodingHandler.of(current);
					codePoints[length] = CodePointMixer.decode(seed, seed, length, encodingHandler.width(current), encodingHandler);
					length++;
				}
				StringHelper.printCodePoints(0, length, codePoints);
				return null;
			}
		}
		// Passes the remainder, not the original code, to the base class.
		return super.dispatch2(caseCode, args);
	}

	@Override
	public HttpFailure3 toResult() {
		// When the code selects the building branch, a missing required field makes this return
		// null instead of throwing.
		return (HttpFailure3)this.dispatch87(165078, new Object[0]);
	}

	public BodyContext withError(Exception exception) {
		return (BodyContext)this.dispatch87(78196, exception);
	}

	@Override
	public OperationResult withConfig(Config config) {
		return (OperationResult)this.dispatch87(31865, config);
	}

	@Override
	public OperationResult withFailure(Exception exception) {
		return (OperationResult)this.dispatch87(69514, exception);
	}

	@Override
	public BodyContext withRequest(HttpError attestationOptions) {
		return (BodyContext)this.dispatch87(46347, attestationOptions);
	}

	public BodyContext withOrigin(String value) {
		return (BodyContext)this.dispatch87(40546, value);
	}

	@Override
	public Object dispatch2(int code, Object ... args) {
		// Sends any dispatch2 call on this builder, including one made through a BodyContext
		// reference, into dispatch87.
		return this.dispatch87(code, args);
	}

	@Override
	public BodyContext withServer(RegistrationInput registrationInput) {
		return (BodyContext)this.dispatch87(31868, registrationInput);
	}

	public SessionBuilder4() {
	}

	public HttpFailure3 createResult() {
		return (HttpFailure3)this.dispatch87(14481, new Object[0]);
	}

	public BodyContext withSession(Config config) {
		return (BodyContext)this.dispatch87(37651, config);
	}

	@Override
	public OperationResult withEndpoint(String value) {
		return (OperationResult)this.dispatch87(110056, value);
	}
}
