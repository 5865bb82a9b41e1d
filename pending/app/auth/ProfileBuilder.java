/*
 * Builder that collects an authenticator set and a credential set and turns them into an
 * OperationBatch. The two setters and build all route through dispatch101. There the given code is
 * reduced modulo a value from EntropySource.nextInt2(), and the remainder picks a case; a
 * remainder with no case yields null. Each setter stores a non-null set and returns this for
 * chaining, or passes a message to Validator.validate and returns null. build yields a batch only
 * when both sets are present, so both setters must succeed before it is called.
 */
package app.auth;

import java.util.Set;

import unnamed.AuthenticatorInfo;
import unnamed.CodePointAppender;
import unnamed.CredentialInfo;

final
class ProfileBuilder extends RegistrationConfig {

    /**
     * Stays null until setAuthenticators receives a non-null set; build checks it together with
     * secondSet.
     */
    private Set<AuthenticatorInfo> firstSet;

    private Set<CredentialInfo> secondSet;

    public ProfileBuilder() {}

    /**
     * Sets the authenticator set.
     *
     * @param firstSet Value for the authenticator set
     * @return This object (for method chaining), or null if the value is null
     */
    @Override
	public RegistrationConfig setAuthenticators(
			final Set<AuthenticatorInfo> firstSet) {
        return (RegistrationConfig) this.dispatch101(194035, firstSet);
    }

    /**
     * Sets the credential set.
     *
     * @param secondSet Value for the credential set
     * @return This object (for method chaining), or null if the value is null
     */
    @Override
	public RegistrationConfig setCredentials(
			final Set<CredentialInfo> secondSet) {
        return (RegistrationConfig) this.dispatch101(217202, secondSet);
    }

    @Override
	public OperationsResult build() {
        return (OperationsResult) this.dispatch101(92673);
    }

    private Object dispatch101(final int _dispatchCode, final Object... _dispatchArgs) {
        // The branch depends on the value returned by EntropySource.nextInt2() at call time, not
        // on the code alone; any remainder without a case falls through to the final return null.
        switch (_dispatchCode % (EntropySource.nextInt2() ^ (0x512bda34))) {
        case 1: {
            // With both sets present, the batch receives them in that order with null as its third
            // argument.
            if ((this.firstSet != null) && (this.secondSet != null)) {
                return new OperationBatch(
                    this.firstSet, this.secondSet, null);
            }
            // Otherwise a message is built with one part for each missing set and handed to
            // StateChecks.fail. The null return below is reached only if that call returns
            // normally.
            final StringBuilder _validationErrors = new StringBuilder();
            if (this.firstSet == null) {
                // Decodes an encoded message into _validationErrors.
                final short _key = (short) (RandomSource.nextInt() ^ (0xffff8dda));
                final int[] _codePoints = new int[11];
                final CodePointReader _reader = new CodePointReader("");
                int _count = 0;
                while (_reader.hasNext()) {
                    final int _codePoint = _reader.nextCodePoint();
                    final Alphabet _alphabet = Alphabet.of(_codePoint);
                    _codePoints[_count] = _alphabet.encode((_key ^ _count) + _alphabet.width(_codePoint));
                    _count++;
                }
                CodePointAppender.append(_codePoints, 0, _count, _validationErrors);
            }
            if (this.secondSet == null) {
                _validationErrors.append(TextDecoder.decode("", (short) (EntropySource.nextInt2() ^ (0xffffb7db)), (short) (EntropySource.nextInt2() ^ (0xffff9555))));
            }
            StateChecks.fail(ReflectionUtils.decodeLiteral("", (short) (RandomSource.nextInt() ^ (0xffffe6b5))), _validationErrors);
            return null;
        }
        case 2: {
            final Set<CredentialInfo> secondSet = (Set<CredentialInfo>) _dispatchArgs[0];
            if (secondSet != null) {
                this.secondSet = secondSet;
                return this;
            }
            // A null argument leaves any set stored earlier unchanged.
            Validator.validate(ReflectionHelper3.decodeString("", (short) (SeedGenerator.getIntValue() ^ (0x7ab2)), (short) (SeedGenerator.getIntValue() ^ (0x3a4a))));
            return null;
        }
        case 3: {
            final Set<AuthenticatorInfo> firstSet = (Set<AuthenticatorInfo>) _dispatchArgs[0];
            if (firstSet != null) {
                this.firstSet = firstSet;
                return this;
            }
            Validator.validate(MessageDecoder.decode("", (short) (RandomGenerator.seedInt() ^ (0x4f31))));
            return null;
        }
        }
        return null;
    }

    /**
     * Lets callers that hold the RegistrationConfig type reach the private dispatcher with their
     * own code and arguments.
     */
    @Override
    public Object dispatch(final int _dispatchCode, final Object... _dispatchArgs) {
        return dispatch101(_dispatchCode, _dispatchArgs);
    }
}
