package app.auth;

import unnamed.AuthenticatorPolicy;
import unnamed.CodePointAppender;
import unnamed.CodePointMixer;
import unnamed.ProtectionStatus;

final class AuthenticatorBuilder extends ConfigBuilder27 {

    private AuthenticatorPolicy authenticator;

    private ProtectionStatus authenticatorProtectionStatus;

    public AuthenticatorBuilder() {

    }

    public AuthenticatorBuilder(AuthenticatorSession authenticationSession) {
        this.authenticator = authenticationSession.authenticator();
        this.authenticatorProtectionStatus =
                authenticationSession.authenticatorProtectionStatus();
    }

    @Override
    public ConfigBuilder27 withPolicy(AuthenticatorPolicy credential) {
        if (credential != null) {
            this.authenticator = credential;
            return this;
        }
        NullReporter.report(
                KeyedDecoder.decode("", (short) (KeyStream.nextInt() ^ 0xffffc5ac)));
        return null;
    }

    @Override
    public ConfigBuilder27 withProtectionStatus(ProtectionStatus protection) {
        if (protection != null) {
            this.authenticatorProtectionStatus = protection;
            return this;
        }
        NullReporter.report(
                LabelDecoder.decode("", (short) (NumberSource.nextInt() ^ 0xffffe0ba), (short) (NumberSource.nextInt() ^ 0xffffea42)));
        return null;
    }

    @Override
    public AuthenticatorSession build() {
        if (this.authenticator == null || this.authenticatorProtectionStatus == null) {
            var errorMsg = new StringBuilder();
            if (this.authenticator == null) {
                short key = (short) (SeedSource.nextInt3() ^ 0x7479);
                short step = (short) (SeedSource.nextInt3() ^ 0x6f5b);
                int[] codePoints = new int[14];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codePoints[length] = CodePointMixer.mix(key, length, mapper.width(codePoint), step, mapper);
                    length++;
                }
                CodePointAppender.appendCodePoints(codePoints, 0, length, errorMsg);
            }
            if (this.authenticatorProtectionStatus == null) {
                errorMsg.append(NoticeDecoder.decode("", (short) (SeedMixer.nextInt() ^ 0x21fe), (short) (SeedMixer.nextInt() ^ 0x3fd4)));
            }
            StateChecks.fail(MessageDecoder.decode("", (short) (SeedMixer.nextInt() ^ 0x12dd), (short) (SeedMixer.nextInt() ^ 0x1abd)), errorMsg);
            return null;
        }
        return new AuthenticatorDescriptor(authenticator, authenticatorProtectionStatus, null);
    }
}
