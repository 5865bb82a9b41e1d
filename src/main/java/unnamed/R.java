package unnamed;

/** The app's resource ids that the code names (the generated ch.zalvatix.access.R). */
public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static final int ifap_ev_appbar_title = ch.zalvatix.access.R.string.ifap_ev_appbar_title;
        public static final int smsNotTransmitted = ch.zalvatix.access.R.string.smsNotTransmitted;
        public static final int ifap_ev_inputfield_hint = ch.zalvatix.access.R.string.ifap_ev_inputfield_hint;
        public static final int tag_item_header = ch.zalvatix.access.R.string.tag_item_header;
        public static final int inactive_item_header = ch.zalvatix.access.R.string.inactive_item_header;
        public static final int active_item_header = ch.zalvatix.access.R.string.active_item_header;
        public static final int about_changelog = ch.zalvatix.access.R.string.about_changelog;
        public static final int common_privacy = ch.zalvatix.access.R.string.common_privacy;
        public static final int details = ch.zalvatix.access.R.string.details;
        public static final int ok = ch.zalvatix.access.R.string.ok;
        public static final int error_code = ch.zalvatix.access.R.string.error_code;
        public static final int your_transfer_failed = ch.zalvatix.access.R.string.your_transfer_failed;
        public static final int registration_tab_email = ch.zalvatix.access.R.string.registration_tab_email;
        public static final int error_registration_session_expired = ch.zalvatix.access.R.string.error_registration_session_expired;
    }

    public static final class drawable {
        private drawable() {}

        public static final int arrow_right_icon = ch.zalvatix.access.R.drawable.arrow_right_icon;
        public static final int ic_email = ch.zalvatix.access.R.drawable.ic_email;
        public static final int ic_sms = ch.zalvatix.access.R.drawable.ic_sms;
        public static final int ic_whatsapp = ch.zalvatix.access.R.drawable.ic_whatsapp;
        public static final int ic_voice = ch.zalvatix.access.R.drawable.ic_voice;
        public static final int ic_alarm = ch.zalvatix.access.R.drawable.ic_alarm;
        public static final int ic_webhook = ch.zalvatix.access.R.drawable.ic_webhook;
        public static final int ic_bell = ch.zalvatix.access.R.drawable.ic_bell;
        public static final int ic_expand = ch.zalvatix.access.R.drawable.ic_expand;
        public static final int ic_warning = ch.zalvatix.access.R.drawable.ic_warning;
    }
}
