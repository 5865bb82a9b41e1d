/*
 * Holds a failure as a required description and a required Optional cause, as a FailureResult8
 * with value equality, hashing and text. The description, equals, hashCode and toString go through
 * the private handle method, which reduces a fixed id by a modulus from EntropySource and answers
 * from the matching branch. cause() reads its field directly. A null description or a null
 * Optional stops the constructor with KeyErrors.raise, so handle can use both fields without null
 * checks.
 */
package app.auth;

import java.util.Optional;

import unnamed.Appender;
import unnamed.ByteMixer;
import unnamed.Failure;
import unnamed.FlagMixerE;
import unnamed.KeyErrors;
import unnamed.StringHelper;

final class FailureInfo6 extends FailureResult8 {

    private final String description;

    /**
     * Must be an Optional, never null; an absent cause is an empty Optional.
     */
    private final Optional<Exception> cause;

    public FailureInfo6(final String description, final Optional<Exception> cause) {
	if (description != null) {
	    this.description = description;
	    if (cause != null) {
		this.cause = cause;
		return;
	    }
	    // A non-null description with a null cause reaches this branch: error codes are built with
	    // a key from SeedSource and passed to KeyErrors.raise.
	    short key = (short) (SeedSource.nextInt3() ^ 0x7dba);
	    int[] codes = new int[10];
	    CodePointIterator reader = new CodePointIterator("");
	    int count = 0;
	    while (reader.hasNext()) {
		int codePoint = reader.next();
		CharCodec codec = CharCodec.of(codePoint);
		int value = codec.width(codePoint);
		short[] keys = KeyTable.KEYS;
		codes[count] = codec.encode(value - (keys[count % keys.length] ^ key + count));
		count++;
	    }
	    KeyErrors.raise(0, count, codes);
	    // Raises a NullPointerException if raise returns, so the constructor can only finish with
	    // both fields set.
	    throw null;
	}
	// A null description reaches this branch with its own key and code array.
	short key = (short) (RandomGenerator.seedInt() ^ 0x5210);
	int[] codes = new int[16];
	CodePointIterator reader = new CodePointIterator("");
	int count = 0;
	while (reader.hasNext()) {
	    int codePoint = reader.next();
	    CharCodec codec = CharCodec.of(codePoint);
	    codes[count] = FlagMixerE.decode(key, key, count, codec.width(codePoint), codec);
	    count++;
	}
	KeyErrors.raise(0, count, codes);
	throw null;
    }

    // Routes a call id to the member it stands for.
    private Object handle(final int id, final Object... args) {
	// A remainder with no branch returns null, which fails at the caller's cast or unboxing.
	int index = id % (EntropySource.nextInt2() ^ 0x512bda34);
	if (index != 528) {
	    boolean result = true;
	    if (index != 636) {
		if (index != 1352) {
		    if (index != 2562) {
			return null;
		    }
		    // Builds the text form: a keyed piece, the description, a keyed piece, the cause
		    // Optional and a closing keyed piece, each piece made from stored code points with its
		    // own key.
		    StringBuilder builder = new StringBuilder();
		    short prefixKey = (short) (RandomGenerator.seedInt() ^ 0x61b8);
		    int[] prefixCodes = new int[51];
		    CodePointIterator prefixReader = new CodePointIterator("");
		    int prefixCount = 0;
		    while (prefixReader.hasNext()) {
			int codePoint = prefixReader.next();
			CharCodec codec = CharCodec.of(codePoint);
			prefixCodes[prefixCount] = codec.encode(ByteMixer.mix(prefixKey, prefixKey, prefixKey, prefixCount, codec.width(codePoint)));
			prefixCount++;
		    }
		    Appender.append(prefixCodes, 0, prefixCount, builder);
		    builder.append(description);
		    short base = (short) (SeedProvider.nextSeed() ^ 0xa1e);
		    short step = (short) (SeedProvider.nextSeed() ^ 0xa42);
		    int[] separatorCodes = new int[8];
		    CodePointIterator separatorReader = new CodePointIterator("");
		    int separatorCount = 0;
		    while (separatorReader.hasNext()) {
			int codePoint = separatorReader.next();
			CharCodec codec = CharCodec.of(codePoint);
			int value = codec.width(codePoint);
			short[] keys = KeyTable.KEYS;
			separatorCodes[separatorCount] = codec.encode(value - (keys[separatorCount % keys.length] ^ separatorCount * step + base));
			separatorCount++;
		    }
		    Appender.append(separatorCodes, 0, separatorCount, builder);
		    StringBuilder withCause = builder.append(cause);
		    short suffixKey = (short) (SeedSource.nextInt3() ^ 0x1398);
		    int[] suffixCodes = new int[1];
		    CodePointIterator suffixReader = new CodePointIterator("");
		    int suffixCount = 0;
		    while (suffixReader.hasNext()) {
			int codePoint = suffixReader.next();
			CharCodec codec = CharCodec.of(codePoint);
			int value = codec.width(codePoint);
			short[] keys = KeyTable.KEYS;
			suffixCodes[suffixCount] = codec.encode((keys[suffixCount % keys.length] ^ suffixKey + suffixKey + suffixCount) + value);
			suffixCount++;
		    }
		    return StringHelper.appendAndBuild(suffixCodes, 0, suffixCount, withCause);
		}
		// The description hash is mixed with 1000003 and then XORed with the cause's hash from
		// OptionalHasher, so both fields that equality checks feed the result.
		int hash = (description.hashCode() ^ 0xf4243) * 1000003;
		return OptionalHasher.hashOf(cause) ^ hash;
	    }
	    Object other = args[0];
	    if (other != this) {
		// Any FailureResult8 can be equal, since the other side is read through description() and
		// cause().
		if (other instanceof FailureResult8) {
		    Failure failure = (FailureResult8) other;
		    // Causes are compared through OptionalEquality, so two empty Optionals match.
		    if (!description.equals(failure.description()) || !OptionalEquality.equalsOptional(cause, failure.cause())) {
			result = false;
		    }
		} else {
		    result = false;
		}
	    }
	    return result;
	}
	return description;
    }

    @Override
    public Optional<Exception> cause() {
	return cause;
    }

    @Override
    public String description() {
	return (String) handle(84512);
    }

    @Override
    public boolean equals(final Object other) {
	return (Boolean) handle(35388, other);
    }

    @Override
    public int hashCode() {
	return (Integer) handle(154840);
    }

    @Override
    public String toString() {
	return (String) handle(14146);
    }

    public Object dispatch(final int id, final Object... args) {
	return handle(id, args);
    }
}
