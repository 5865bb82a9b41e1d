package app.auth;

/** The instruction layouts whose length TagCodec.lengthOf gives (see BlockKind). */
public enum LengthKind {
    SHORT_FORM,
    LONG_FORM_ONE_BYTE,
    LONG_FORM_TWO_BYTES,
    LONG_FORM_THREE_BYTES
}
