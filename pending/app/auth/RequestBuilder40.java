/*
 * Builds a FcmRegistration from a source input, a name and a title, each set by its own fluent
 * setter. build returns a ServerSession only after withSource has stored a non-null input;
 * otherwise it assembles a message and passes it to StateChecks.fail. The invoke method maps
 * reduced indexes onto the four public members.
 */
package app.auth;

import unnamed.CharDecoder;
import unnamed.RegistrationInput;
import unnamed.StringHelper;

final class RequestBuilder40 extends OptionsBuilder3 {

	private String name;
	private String path;
    /**
     * Stays null until withSource gets a non-null input, and build checks it first.
     */
    private RegistrationInput context;

    public RequestBuilder40() {
    }

    @Override
	public FcmRegistration build() {
		// Name and path may still be null here; they are passed on unchanged, with null as the
		// fourth argument.
		if (this.context != null) {
			return new ServerSession(
				this.context,
				name,
				this.path,
				null
			);
		}

		// Each code point is turned into a value and offset by a KeyTable entry picked by position
		// (count modulo table length) mixed with step and twice key, then mapped back to a
		// character.
		short key = (short) (LabelKey.get() ^ 0x46ff);
		short step = (short) (LabelKey.get() ^ 0x6bb6);
		int[] chars = new int[7];
		CodePointCursor cursor = new CodePointCursor("");
		int count = 0;
		while (cursor.hasNext()) {
			int codePoint = cursor.next();
			CharMapper mapper = CharMapper.of(codePoint);
			int value = mapper.toValue(codePoint);
			short[] table = KeyTable.ENTRIES;
			chars[count] = mapper.fromValue((table[count % table.length] ^ count * step + (key + key)) + value);
			count++;
		}
		String decoded = new String(chars, 0, count);
		// The null return is reached only if fail returns normally.
		StateChecks.fail(WordDecoder.decode("", (short) (DispatchKey.get() ^ 0xffffd3aa)), decoded);
		return null;
	}

	@Override
	public OptionsBuilder3 withSource(RegistrationInput input) {
		// A null input leaves context unchanged, and the method returns null instead of this
		// builder.
		if (input != null) {
			this.context = input;
			return this;
		}

		short key = (short) (TokenKey.get() ^ 0xffffec48);
		int[] chars = new int[11];
		CodePointCursor cursor = new CodePointCursor("");
		int count = 0;
		while (cursor.hasNext()) {
			int codePoint = cursor.next();
			CharMapper mapper = CharMapper.of(codePoint);
			chars[count] = CharDecoder.decodeChar(key, key, count, mapper.toValue(codePoint), mapper);
			count++;
		}
		StringHelper.printCodePoints(0, count, chars);
		return null;
	}

	@Override
	public OptionsBuilder3 withName(String name) {
		this.name = name;
		
		return this;
	}

	@Override
	public OptionsBuilder3 withTitle(String title) {
		// The title is stored as path and becomes the third ServerSession argument.
		this.path = title;
		
		return this;
	}

	// Routes an encoded member index to the matching member; others go to the superclass.
	@Override
	public Object invoke(int index, Object... args) {
		// Unmatched selectors reach the superclass already reduced, not as the original index.
		int selector = index % (DispatchKey.get() ^ 0x512bda34);
		switch (selector) {
			case 1:
				return build();
			case 4:
				return withTitle((String) args[0]);
			case 5:
				return withName((String) args[0]);
			case 6:
				return withSource((RegistrationInput) args[0]);
			default:
				return super.invoke(selector, args);
		}
	}
}
