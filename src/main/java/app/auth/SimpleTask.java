/*
 * Configures a ProtectionStore with the given preference store, cipher and codec, and two strings
 * decoded from fixed keys.
 */
package app.auth;

public class SimpleTask extends ProtectionStore {

	public SimpleTask(PreferenceStore baseStore, KeyStoreCipher cipherFacade, TextCodec textCodec) {
		super(baseStore, cipherFacade, textCodec, TextDecoder.decode("", (short) (LabelKey.get() ^ 0x3678)),
				TokenDecoder.decode("", (short) (DispatchKey.get() ^ 0xffffede5)));
	}

}
