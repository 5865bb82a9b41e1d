/*
 * Feeds every byte written to the stream into the signature field, so OutputStream-based code can
 * sign or verify data. Each write overload forwards to the matching update call and turns
 * SignatureException into the IOException built by Exceptions.ioException.
 */
package unnamed;

import org.bouncycastle.util.Exceptions;

import java.io.IOException;
import java.io.OutputStream;
import java.security.Signature;
import java.security.SignatureException;

public final class SignatureOutputStream extends OutputStream 
{
	/**
	 * Must be set and initialised for signing or verifying before any write, because update throws
	 * SignatureException on a Signature that is not initialised.
	 */
	public Signature signature;

	@Override
	public final void write(int value) throws IOException 
	{
		try 
		{
			// The cast keeps only the low 8 bits of value, as the OutputStream.write(int) contract
			// expects.
			this.signature.update((byte)value);
		}
		catch (SignatureException e) 
		{
			// The SignatureException is rethrown as what Exceptions.ioException builds, keeping the
			// cause.
			throw Exceptions.ioException(e.getMessage(), e);
		}
	}

	@Override
	public final void write(byte[] bytes) throws IOException 
	{
		try 
		{
			this.signature.update(bytes);
		} 
		catch (SignatureException e) 
		{
			throw Exceptions.ioException(e.getMessage(), e);
		}
	}

	@Override
	public final void write(byte[] bytes, int offset, int length) throws IOException 
	{
		try 
		{
			this.signature.update(bytes, offset, length);
		} 
		catch (SignatureException e) 
		{
			throw Exceptions.ioException(e.getMessage(), e);
		}
	}
}
