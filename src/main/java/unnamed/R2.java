package unnamed;

/** The push-2FA strings' ids (in the app's own resources, ch.zalvatix.access.R). */
public final class R2 {
    private R2() {}

    public static final class string {
        private string() {}

        public static final int push_2fa_token_title = ch.zalvatix.access.R.string.push_2fa_token_title;
        public static final int push_2fa_pairing_device_name = ch.zalvatix.access.R.string.push_2fa_pairing_device_name;
        public static final int push_2fa_installations_suggest_title = ch.zalvatix.access.R.string.push_2fa_installations_suggest_title;
        public static final int push_2fa_failure_title = ch.zalvatix.access.R.string.push_2fa_failure_title;
        public static final int push_2fa_installations_suggest_text = ch.zalvatix.access.R.string.push_2fa_installations_suggest_text;
        public static final int push_2fa_failure_text = ch.zalvatix.access.R.string.push_2fa_failure_text;
    }
}
