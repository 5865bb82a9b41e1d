/*
 * Turns a BitBuffer of exactly 60 bits into a string made of a GTIN part followed by a weight
 * part, both appended by helpers of the base class. A buffer of any other size throws
 * NotFoundError.
 */
package unnamed;

public abstract class NumericDecoder extends GtinDecoderBase 
{

	public NumericDecoder(BitBuffer information) 
	{
		super(information);
	}

	@Override
	public final String decodeInformation() throws NotFoundError
	{
		// Only payloads of exactly 60 bits are supported
		if (((BitBuffer) information).size != 60)
		{
			throw NotFoundError.getInstance();
		}
		
		StringBuilder builder = new StringBuilder();
		appendGtin(5, builder);
		appendWeight(builder, 45, 15);

		return builder.toString();
	}
}
