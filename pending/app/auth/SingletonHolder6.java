/*
 * Holds one SettingsProvider, created when this class is first initialized.
 */
package app.auth;

final class SingletonHolder6 {
    static final SettingsProvider INSTANCE = new SettingsProvider();

    private SingletonHolder6() {
    }
}
