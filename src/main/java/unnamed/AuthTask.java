package unnamed;

import android.content.Context;

/**
 * The client initialisation as one task.
 */
public interface AuthTask extends AuthModule {
    @Override
    AuthTask context(Context context);

    @Override
    AuthTask configuration(ServerConfig configuration);
}
