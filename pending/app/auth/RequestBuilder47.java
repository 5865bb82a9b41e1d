/*
 * Collects a URL, a method string and a RegistrationInput, then combines them into a
 * ServerNameMapping. Every public call goes through one private dispatch method, which picks a
 * branch from the id modulo a value derived from EntropySource.nextInt(). The op 2, 3 and 4
 * branches each store one field and return this, so calls can be chained. The op 1 branch needs
 * all three fields set. A null setter argument leaves its field unchanged and returns null. A
 * build with any field missing reports every absent field and returns null.
 */
package app.auth;

import unnamed.Appender;
import unnamed.ByteMixer;
import unnamed.CharMixer;
import unnamed.KeyMixer;
import unnamed.RegistrationInput;
import unnamed.StringHelper;

final class RequestBuilder47 extends RequestBuilder36 {
	/**
	 * Written only by the op 3 branch of dispatch, and only with a non-null value.
	 */
	private String url;
	private String method;
	private RegistrationInput headers;

    public RequestBuilder47()
    {}

    /**
     * The branch is chosen by op = id % (EntropySource.nextInt() ^ 0x512bda34). Only ops 1 to 4 do
     * anything; every other op returns null without touching state.
     */
    private Object dispatch(int id, Object... args) {
        int op = id % (EntropySource.nextInt() ^ 0x512bda34);
        if( op != 1 ) {
            if( op != 2 ) {
                if( op != 3 ) {
                    if( op != 4 ) {
                        return null;
                    }
                    // Op 4 stores headers. args[0] is cast with no check, so a call with no
                    // arguments throws ArrayIndexOutOfBoundsException, and a wrong type throws
                    // ClassCastException.
                    RegistrationInput input = (RegistrationInput) args[0];
                    if( input != null ) {
                        headers = input;
                        return this;
                    }
                    // Null path: one code unit per character goes into the array, and the count n
                    // is passed to StringHelper.reportNull. The caller then gets null instead of
                    // this, so a chained call on that result throws NullPointerException.
                    short seed = (short) (RandomSource.nextInt() ^ 0xffff80d8);
                    int[] chars = new int[11];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while( cursor.hasNext() )
                    {
                        final int ch = cursor.nextChar();
                        final CodePointType type = CodePointType.of( ch );
                        chars[ n ] = CharMixer.mix(seed, n, type.width( ch ), type);
                        n++;
                    }
                    StringHelper.reportNull(0, n, chars);
                    return null;
                }
                // Op 3 stores url, with the same null handling as the headers branch.
                String value = (String) args[0];
                if( value != null ) {
                    url = value;
                    return this;
                }
                short seed = (short) (KeyStream.getIntValue() ^ 0xffff8935);
                int[] chars = new int[17];
                CharCursor cursor = new CharCursor("");
                int n = 0;
                while( cursor.hasNext() )
                {
                    final int ch = cursor.nextChar();
                    final CodePointType type = CodePointType.of( ch );
                    chars[ n ] = type.encode( KeyMixer.mix(seed, seed, seed, n, type.width( ch )) );
                    n++;
                }
                StringHelper.reportNull(0, n, chars);
                return null;
            }
            // Op 2 stores method, with the same null handling.
            String value = (String) args[0];
            if( value != null ) {
                method = value;
                return this;
            }
            short seed = (short) (SeedSource.nextInt3() ^ 0x4426);
            int[] chars = new int[23];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while( cursor.hasNext() )
            {
                final int ch = cursor.nextChar();
                final CodePointType type = CodePointType.of( ch );
                final int width = type.width( ch );
                short[] keys = KeyTable.KEYS;
                chars[ n ] = type.encode( ( keys[ n % keys.length ] ^ seed + seed + n ) + width );
                n++;
            }
            StringHelper.reportNull(0, n, chars);
            return null;
        }
        // Op 1 builds only when all three fields are non-null, and it passes null as the fourth
        // constructor argument. The Object result is cast to PayloadRequest by build().
        if( url != null && method != null && headers != null ) {
            return new ServerNameMapping( url, method, headers, null );
        }
        // One fragment is appended for each null field, in the order url, method, headers. The
        // report therefore lists every missing field at once, not just the first.
        final StringBuilder missing = new StringBuilder();
        if( url == null ) {
            short seed = (short) (SeedMixer.hashSeed() ^ 0x1cec);
            int[] chars = new int[13];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while( cursor.hasNext() )
            {
                final int ch = cursor.nextChar();
                final CodePointType type = CodePointType.of( ch );
                final int width = type.width( ch );
                short[] keys = KeyTable.KEYS;
                chars[ n ] = type.encode( width - ( keys[ n % keys.length ] ^ seed + n ) );
                n++;
            }
            Appender.append(chars, 0, n, missing);
        }
        if( method == null )
        {
            missing.append(XorDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffeb14)));
        }
        if( headers == null )
        {
            short seed = (short) (SeedSource.nextInt3() ^ 0x5634);
            int[] chars = new int[7];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while( cursor.hasNext() )
            {
                final int ch = cursor.nextChar();
                final CodePointType type = CodePointType.of( ch );
                chars[ n ] = type.encode( ByteMixer.mix(seed, seed, seed, n, type.width( ch )) );
                n++;
            }
            Appender.append(chars, 0, n, missing);
        }
        // The collected text goes to MissingProperties.report with a decoded label; if that call
        // returns, the build result is null.
        MissingProperties.report(PairKeyDecoder.decode("",
                (short) (RandomGenerator.seedInt() ^ 0x7c1d), (short) (RandomGenerator.seedInt() ^ 0x2af2)), missing);
        return null;
    }

	@Override
	public RequestBuilder36 withPath(String url)
	{
		// A null from dispatch passes through this cast unchanged.
		return (RequestBuilder36) dispatch(112946, url);
	}

	@Override
	public RequestBuilder36 withMethod(String method)
	{
		return (RequestBuilder36) dispatch(275123, method);
	}

	@Override
	public PayloadRequest build()
	{
		return (PayloadRequest) dispatch(237473);
	}

    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

	@Override
	public RequestBuilder36 withHeader(RegistrationInput headers)
	{
		return (RequestBuilder36) dispatch(214308, headers);
	}
}
