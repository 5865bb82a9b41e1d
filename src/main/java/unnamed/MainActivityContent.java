/*
 * Root composable content for the activity. It wraps the activity's deep-link event channel in a
 * flow and collects that flow as state bound to the current lifecycle owner's lifecycle. It then
 * passes that state to OnboardingScreen. When the composer reports that nothing changed, the body
 * is skipped.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import androidx.lifecycle.Lifecycle;
import ch.zalvatix.access.MainActivity;

public final class MainActivityContent implements Function2
{
	public final MainActivity activity;

	public MainActivityContent(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final Object invoke(Object obj, Object obj2)
	{
		Composer c = (Composer) obj;
		int nVal = (Integer) obj2;

		int layoutDir = MainActivity.$stable;
		if (c.shouldExecute((nVal & 3) != 2, nVal & 1))
		{
			EventChannel event = activity.getDeepLinkEvent().getChannel();
			ChannelBackedFlow flow = new ChannelBackedFlow<>(event, false);

			Lifecycle.State state = Lifecycle.State.STARTED;

			// collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED
			// and yields null until the flow first emits.
			MainScreenHandlersKt.OnboardingScreen(FlowExtKt.collectAsStateWithLifecycle(flow, null, c.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner()).getLifecycle(), state, EmptyCoroutineContext.INSTANCE, c, 48, 0), c, 0);
		}
		else
			c.skipToGroupEnd();
		return Unit.INSTANCE;
	}
}
