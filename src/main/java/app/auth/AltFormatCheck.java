package app.auth;

// SecurityUtils.resolveValue's second instruction form at a function entry: the page-address load
// that ReflectionUtils.matchesTag recognises (the resolved offset is the value itself).
public final class AltFormatCheck {
    private AltFormatCheck() {
    }

    public static boolean matchesAt(byte[] data, int offset) {
        return ReflectionUtils.matchesTag(data, offset);
    }
}
