/*
 * Hands out DefaultProvider3 objects through two dispatch methods, each keyed by id modulo a value
 * derived from EntropySource.nextInt(). The static one returns InstanceHolder11.INSTANCE for op 3
 * and a new DefaultProvider3 for op 4. The instance one forwards op 1 to newInstance and op 764 to
 * createRequest. Any other op gives null.
 */
package app.auth;

import unnamed.ValueSupplierApi;

public final class DefaultFactory3 implements ValueSupplierApi
{
	public static DefaultFactory3 getInstance()
	{
		return (DefaultFactory3) staticDispatch(266435);
	}

	private Object dispatch(int id, Object... args)
	{
		int op = id % (EntropySource.nextInt() ^ 0x512bda34);
		if( op != 1 )
		{
			if( op != 764 )
			{
				return null;
			}
			return createRequest();
		}
		return newInstance();
	}

	public static Object staticDispatch(int id, Object... args)
	{
		int op = id % (EntropySource.nextInt() ^ 0x512bda34);
		if( op != 3 )
		{
			if( op != 4 )
			{
				return null;
			}
			return new DefaultProvider3();
		}
		// This object is shared, while op 4 creates a new provider on every call.
		return InstanceHolder11.INSTANCE;
	}

	public static DefaultProvider3 newInstance()
	{
		return (DefaultProvider3) staticDispatch(194036);
	}

	@Override
	public Object get()
	{
		return dispatch(41308);
	}

	public DefaultProvider3 createRequest()
	{
		return (DefaultProvider3) dispatch(55025);
	}

	public Object invoke(int i, Object... args)
	{
		return dispatch(i, args);
	}
}
