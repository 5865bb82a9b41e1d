package unnamed;

import androidx.lifecycle.Lifecycle;
import ch.zalvatix.access.MainActivity;

public final class MainActivityContent implements TwoArgFunction
{
	public final MainActivity activity;

	public MainActivityContent(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final Object invoke(Object obj, Object obj2)
	{
		ComposerHandle c = (ComposerHandle) obj;
		int nVal = (Integer) obj2;

		// The deep link channel is wrapped in a flow and collected against the composition's
		// lifecycle owner with STARTED as the state.
		int layoutDir = MainActivity.noneValue;
		if (c.shouldExecute(nVal & 1, (nVal & 3) != 2))
		{
			EventChannel event = activity.deepLinkEvent.channel;
			ChannelBackedFlow flow = new ChannelBackedFlow<>(event, false);

			Lifecycle.State state = Lifecycle.State.STARTED;

			// The collected state is handed to OnboardingScreen.
			MainScreenHandlersKt.OnboardingScreen(LifecycleStateCollection.collectAsState(flow, null, ((LifecycleOwnerHandle) c.consume(LocalLifecycle.OWNER)).getLifecycle(), state, EmptyContextElement.INSTANCE, c, 48), c, 0);
		}
		else
			c.skipToGroupEnd();
		return UnitValue.INSTANCE;
	}
}
