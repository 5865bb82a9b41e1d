/*
 * Computes a size on demand: each invoke converts sizeDp to pixels with the stored density through
 * DimensionProvider2Shim, instead of caching a result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DimensionProvider2 implements Function0
{
	public final float sizeDp;
	public final androidx.compose.ui.unit.Density density;

	public DimensionProvider2(float sizeDp, androidx.compose.ui.unit.Density density)
	{
		this.density = density;
		this.sizeDp = sizeDp;
	}

	@Override
	public final Object invoke()
	{
		return DimensionProvider2Shim.dimensionProvider2ToPx(density, sizeDp);
	}
}
