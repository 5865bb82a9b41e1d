/*
 * Error for unrecognized messages: it prefixes the message with decoded fixed text and reports
 * Config.X.
 */
package app.auth;

import unnamed.Config;

public class UnknownMessageError extends FidoUafException {

    public UnknownMessageError(String msg) {
        super(ReflectionHelper3.decodeString("",
          (short) (SeedMixer.hashSeed() ^ 0x7DC6),
          (short) (SeedMixer.hashSeed() ^ 0x4532))
          + msg, Config.X);}
}
