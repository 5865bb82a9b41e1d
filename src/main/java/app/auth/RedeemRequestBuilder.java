/*
 * Collects a token and two sets, then assembles them into a Subscriptions object that build
 * returns as a ProfileConfig. Each setter stores a non-null argument and returns this for
 * chaining. build succeeds only when all three values have been set. Every public method forwards
 * a code to dispatch103, which picks a case from the code's remainder modulo a value from
 * EntropySource and returns null for an unmatched remainder.
 */
package app.auth;

import java.util.Set;

import unnamed.CharDecoderA;
import unnamed.CharDecoder;
import unnamed.CharDecoderD;
import unnamed.StringHelper;
import unnamed.Appender;
import unnamed.TextAppender;

class RedeemRequestBuilder extends ConfigBuilder34 {
	/**
	 * Set by withName. It stays null until then, and build fails while it is null.
	 */
	private String token;
	/**
	 * Set by withFlags, and it must be non-null before build.
	 */
	private Set<FactoryBase> filters;
	/**
	 * Set by withTags. It is the third value build requires.
	 */
	private Set<DispatchTarget> scopes;

	public RedeemRequestBuilder() {}

	@Override
	public ConfigBuilder34 withName(String name) {
		return (ConfigBuilder34)this.dispatch103(260642, name);
	}

	@Override
	public ConfigBuilder34 withTags(Set<DispatchTarget> scopes) {
		return (ConfigBuilder34)this.dispatch103(69507, scopes);
	}

	@Override
	public ProfileConfig build() {
		return (ProfileConfig)this.dispatch103(49233);
	}

	@Override
	public Object dispatch(int state0, Object... args) {
		return dispatch103(state0, args);
	}

	@Override
	public ConfigBuilder34 withFlags(Set<FactoryBase> filters) {
		return (ConfigBuilder34)this.dispatch103(130324, filters);
	}

	private Object dispatch103(int state0, Object... args) {

		int state = state0 % (EntropySource.nextInt2()^0x512bda34);
		switch (state)
		{

			// Case for withName: a non-null name becomes the token, and the builder is returned
			// for chaining.
			case 2:
				String name = (String) args[0];
				// A null name leaves the token unchanged. A message is assembled from code points
				// and passed to StringHelper.printCodePoints, and the call returns null instead of
				// the builder. A caller that chains further calls must therefore check the result.
				if (name == null) {
					short k1 = (short) (RandomGenerator.seedInt() ^ 0x4a46);
					short k2 = (short) (RandomGenerator.seedInt() ^ 0x709b);
					int[] cps = new int[13];
					CodePointReader reader = new CodePointReader("");
					int n = 0;
					while (reader.hasNext()) {
						int cp = reader.next();
						CharMapper mapper = CharMapper.of(cp);
						int value = mapper.width(cp);
						short[] shifts = CipherTable.SHIFTS;
						cps[n] = mapper.encode((shifts[n % shifts.length] ^ n * k2 + (k1 + k1)) + value);
						n++;
					}
					StringHelper.printCodePoints(0, n, cps);
				} else {
					this.token = name;
					return this;
				}
				return null;
			case 4:
				// Case for withFlags. It follows the same contract as the name case: a null set
				// yields a message and a null result, and anything else is stored.
				Set<FactoryBase> filters = (Set<FactoryBase>) args[0];
				if (filters == null) {
					short k = (short) (NoiseSource.nextInt() ^ 0xffffb2a8);
					int[] cps = new int[23];
					CodePointReader reader = new CodePointReader("");
					int n = 0;
					while (reader.hasNext()) {
						int cp = reader.next();
						CharMapper mapper = CharMapper.of(cp);
						cps[n] = CharDecoder.decode(k, k, n, mapper.width(cp), mapper);
						n++;
					}
					StringHelper.printCodePoints(0, n, cps);
				} else {
					this.filters = filters;
					return this;
				}
				return null;
			// Case for withTags: a null set is passed as a decoded label to ErrorReporter.report,
			// and the call returns null without touching scopes.
			case 3:
				Set<DispatchTarget> aliases = (Set<DispatchTarget>) args[0];
				if (aliases == null) {
					ErrorReporter.report(LabelDecoder.decode("",
							(short) (MaskSource.nextInt() ^ 0xffff8653)));
				} else {
					this.scopes = aliases;
					return this;
				}
				return null;
			// Case for build: if any of the three fields is missing, one message part is appended
			// for each missing field. A common trailer follows, and null is returned instead of a
			// ProfileConfig.
			case 1:
				if (token == null || this.filters == null || scopes
					== null) {
					StringBuilder v = new StringBuilder();
					if (token == null)
					{
						short k = (short) (MaskSource.nextInt() ^ 0xfffff96e);
						int[] cps = new int[9];
						CodePointReader reader = new CodePointReader("");
						int n = 0;
						while (reader.hasNext()) {
							int cp = reader.next();
							CharMapper mapper = CharMapper.of(cp);
							cps[n] = CharDecoderD.decode(k, n, mapper.width(cp), mapper);
							n++;
						}
						Appender.append(cps, 0, n, v);
					}

					if (this.filters == null){
						v.append(NetworkUtil.decodeString("",
								(short) (MersenneTwister.nextInt() ^ 0xffffb133),
								(short) (MersenneTwister.nextInt() ^ 0xffff8b48)));
					}


					if (scopes == null) {
						short k1 = (short) (SeedMixer.hashSeed() ^ 0x6b4c);
						short k2 = (short) (SeedMixer.hashSeed() ^ 0x45e8);
						int[] cps = new int[16];
						CodePointReader reader = new CodePointReader("");
						int n = 0;
						while (reader.hasNext()) {
							int cp = reader.next();
							CharMapper mapper = CharMapper.of(cp);
							cps[n] = CharDecoderA.decode(k1, n, mapper.width(cp), k2, mapper);
							n++;
						}
						Appender.append(cps, 0, n, v);
					}


					// This trailer is appended whichever fields were missing.
					short k1 = (short) (NoiseSource.nextInt() ^ 0xffff9e10);
					short k2 = (short) (NoiseSource.nextInt() ^ 0xffff94ec);
					int[] cps = new int[28];
					CodePointReader reader = new CodePointReader("");
					int n = 0;
					while (reader.hasNext()) {
						int cp = reader.next();
						CharMapper mapper = CharMapper.of(cp);
						cps[n] = CharDecoder.decode(k1, n, mapper.width(cp), k2, mapper);
						n++;
					}

					 TextAppender.append(cps,0,n,v);
				} else {
					// The three fields are passed in token, filters, scopes order. The builder
					// keeps its fields, so build can be called again and yields another
					// Subscriptions from the same values.
					return new Subscriptions(token, this.filters, scopes);
				}
				return null;
			default: break;
		}
		return null;

	}

}
