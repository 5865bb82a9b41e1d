/*
 * Supplies, when invoked, the serializer for the QR scanner route object: a SingletonSerializer
 * with its qualified serial name, the QrScannerRoute.INSTANCE object and no annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;

public final class QrScannerRouteProvider implements Function0 
{
	@Override
	public final Object invoke()
	{
		return new SingletonSerializer<>("ch.zalvatix.access.navigation.screens.authentication.AuthenticationScreens.QrScanner.Route", QrScannerRoute.INSTANCE, new Annotation[0]);
	}
}
