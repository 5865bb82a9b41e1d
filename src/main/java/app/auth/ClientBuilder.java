/*
 * Visitor-style builder that gathers attestation conveyance, authenticator selection, user
 * verification and extension settings, which createResult packs into a SessionConfig. Attestation
 * conveyance is required: visitRoot reports an error and returns null when given null, and
 * createResult does the same if it was never set. The other three settings may stay null.
 */
package app.auth;

import unnamed.StringHelper;

final class ClientBuilder
        extends NodeVisitor {

    private FlagSet attestationConveyance;
    private RetryPolicy5 authenticatorSelection;
    private ClientSettings2 userVerification;
    private Settings2 extensions;

    public ClientBuilder() {}

    @Override
    public NodeVisitor visitLeaf(ClientSettings2 config0) {
        this.userVerification = config0;
        return this;
    }

    @Override
    public NodeVisitor visitBlock(Settings2 config) {
        this.extensions = config;
        return this;
    }

    @Override
    public NodeVisitor visitRoot(FlagSet route) {
        // A null route leaves the field unset and returns null rather than this.
        if (route != null) {
            this.attestationConveyance = route;
            return this;
        }
        short key = (short) (OffsetSource.nextInt() ^ 0xffff81ab);
        short mask = (short) (OffsetSource.nextInt() ^ 0xffffa711);
        int[] chars = new int[21];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            // Multiplication binds tighter than XOR, so each character is width - ((count*mask) ^
            // key); at count 0 it is width - key.
            chars[count] = type.encode(type.width(codePoint) - (count * mask ^ key));
            count++;
        }
        StringHelper.report(0, count, chars);
        return null;
    }

    @Override
    public NodeVisitor visitNode(RetryPolicy5 policy1) {
        this.authenticatorSelection = policy1;
        return this;
    }

    @Override
    public AccuracyDescriptors createResult() {
        // SessionConfig gets the four settings in this order plus a trailing null.
        if (attestationConveyance != null) {
            return new SessionConfig(
                    attestationConveyance,
                    authenticatorSelection,
                    userVerification,
                    extensions,
                    null
            );
        }
        short key = (short) (MaskSource.nextInt() ^ 0x645f);
        short mask = (short) (MaskSource.nextInt() ^ 0x3773);
        int[] chars = new int[17];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CodePointType type = CodePointType.of(codePoint);
            // Same precedence as above: (count*mask) ^ key is added to the width, so at count 0
            // the result is key + width.
            chars[count] = type.encode((count * mask ^ key) + type.width(codePoint));
            count++;
        }
        String message = new String(chars, 0, count);
        // The missing attestation conveyance is reported with a decoded label and null is returned
        // instead of an exception.
        ErrorReporter.report(TextUnscrambler.decode("",
                (short) (KeySeed.nextInt() ^ 0xffffe956)), message);
        return null;
    }
}
