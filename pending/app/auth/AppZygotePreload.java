package app.auth;

import android.app.ZygotePreload;
import android.content.pm.ApplicationInfo;

public class AppZygotePreload implements ZygotePreload {

	/**
	 * Initializes the config loader during zygote preload.
	 */
	@Override
	public void doPreload(ApplicationInfo appInfo) {
		ConfigLoader.init();
	}
}
