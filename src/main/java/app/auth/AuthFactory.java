/*
 * Contract for building a ResultProvider4 from an Android context and a server configuration.
 */
package app.auth;

import android.content.Context;

import unnamed.ServerConfig;

public interface AuthFactory {
    ResultProvider4 createAuth(Context context, ServerConfig serverConfig);
}
