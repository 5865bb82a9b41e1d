/*
 * Collects the settings for a TokenInfo, either one setter call at a time or all at once by
 * copying an existing TokenInfo, and build() turns them into a Descriptor2. Most public setters
 * pass a fixed selector to the private dispatch method. It reduces the selector by a runtime key
 * and switches on the remainder, either to store the argument or, for build, to check that
 * everything is present. A few setters store their list directly. Reference values are checked for
 * null when they arrive, while the four primitive values are tracked in the mask byte, since a
 * primitive field cannot show whether it was ever set. build() succeeds only when every required
 * reference is non-null and mask equals 15; otherwise it assembles a message naming each missing
 * piece and passes it to MissingFieldsError.
 */
package app.auth;

import java.util.List;
import java.util.Set;

import unnamed.CodePointAppender;
import unnamed.IndexKeyMixer;
import unnamed.KeyMixer;
import unnamed.MissingFieldsError;
import unnamed.MissingValueCodes;
import unnamed.PairKeyMixer;
import unnamed.SingleKeyMixer;
import unnamed.SplitKeyMixer;
import unnamed.TripleKeyOffset;
import unnamed.TripleKeyShift;

/**
 * Setters return this for chaining on success; when an argument is rejected they report it and
 * return null instead of the builder.
 */
final class SettingsBuilderImpl extends ConfigBuilder25 {
	/**
	 * Required by build(): every reference field except sink and name must be non-null for a build
	 * to succeed.
	 */
	private ValuePair schema;
	private List<String> tags;
	private String label;
	/**
	 * Primitive fields such as this one cannot be null, so whether each was supplied is recorded
	 * in mask rather than read from the value.
	 */
	private int version;
	private Options options;
	private Set<ShortPairAdapter> adapters;
	private Metadata meta;
	private Set<Category> ports;
	private Set<Key2> keys;
	private Set<Alias> aliases;
	private List<List<AccuracyDescriptors>> groups;
	private Set<Host> hosts;
	private boolean enabled;
	private boolean verbose;
	private Set<Rule> rules;
	private Set<Route> routes;
	private boolean strict;
	private Set<Filter> filters;
	private List<ResultData> sources;
	private List<String> paths;
	private List<EndpointConfig> extras;
	/**
	 * Optional: build() checks neither sink nor name, so both may stay null and are passed on as
	 * they are.
	 */
	private AuthState2 sink;
	private String name;
	private List<DataRecord> records;
	// bit 1: version, bit 2: enabled, bit 4: verbose, bit 8: strict
	private byte mask;

	/**
	 * Starts with every reference null and mask at zero, so build() fails until each required
	 * value has been supplied.
	 */
	public SettingsBuilderImpl() {
		super();
	}

	// The selector is reduced modulo a runtime key to pick the operation; a missing
	// required value is reported with a decoded message.
	private Object dispatch(int selector, Object... args) {
		// Java's % takes the sign of the dividend, and every selector this class passes is
		// non-negative, so reduced is non-negative; a zero divisor would throw
		// ArithmeticException. Any two selectors that differ by a multiple of the divisor reach
		// the same case.
		int reduced = selector % (EntropySource.key() ^ 0x512bda34);
		String message;
		// On success, the reference cases store the argument and return this. On null, some cases
		// set message and break to the shared report after the switch, while others build code
		// points, report them inline and return null.
		switch (reduced) {
			case 1: {
				ValuePair value = (ValuePair) args[0];
				if (value != null) {
					schema = value;
					return this;
				}
				// Derives two shorts from the runtime key. The loop turns each character from the
				// cursor into a code point using its position, the KeyTable entry for that
				// position (wrapping with %), key and step; count ends as the number of filled
				// slots.
				short key = (short) (EntropySource.key() ^ 0xffffcbc8);
				short step = (short) (EntropySource.key() ^ 0xfffff969);
				int[] codes = new int[9];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CharCodec codec = CharCodec.of(ch);
					int index = codec.width(ch);
					short[] table = KeyTable.values;
					codes[count] = codec.encode(index - (table[count % table.length] ^ count * step + key));
					count++;
				}
				// Only the first count entries of codes are reported; returning null afterwards
				// leaves the public caller with null instead of the builder.
				MissingValueCodes.report(0, count, codes);
				return null;
			}
			case 2: {
				Metadata value = (Metadata) args[0];
				if (value != null) {
					meta = value;
					return this;
				}
				message = XorDecoder.decode("", (short) (SaltSource.key() ^ 0xffffaba2));
				// break skips the assignment and falls through to the shared MissingValue.report
				// after the switch.
				break;
			}
			case 3: {
				// A raw Set cast checks no element types at runtime, so a set holding other
				// element types is stored without error.
				Set set = (Set) args[0];
				if (set != null) {
					routes = set;
					return this;
				}
				message = ShiftDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x32e));
				break;
			}
			case 6: {
				Set set = (Set) args[0];
				if (set != null) {
					aliases = set;
					return this;
				}
				message = PairDecoder.decode("", (short) (EntropySource.key() ^ 0xffffe227),
						(short) (EntropySource.key() ^ 0xffffb9d0));
				break;
			}
			case 7: {
				Set set = (Set) args[0];
				if (set != null) {
					ports = set;
					return this;
				}
				message = RotateDecoder.decode("", (short) (MaskSource.key() ^ 0xffffc19a),
						(short) (MaskSource.key() ^ 0xffffad72));
				break;
			}
			// Unboxing with (Integer) throws NullPointerException if args[0] is null; the bit
			// marks version as supplied even when the value is 0.
			case 8:
				version = (Integer) args[0];
				mask |= 1;
				return this;
			case 9: {
				// mask == 15 means bits 1, 2, 4 and 8 were all set; sink and name are left out of
				// this check, so they may be null.
				if (mask == 15 && schema != null && tags != null && label != null && options != null && adapters != null
						&& meta != null && ports != null && keys != null && aliases != null && groups != null && hosts != null
						&& rules != null && routes != null && filters != null && sources != null && paths != null
						&& extras != null && records != null) {
					// Arguments follow the field declaration order, with null as the final
					// argument; build() casts this result to TokenInfo.
					return new Descriptor2(schema, tags, label, version, options, adapters, meta,
							ports, keys, aliases, groups, hosts, enabled, verbose, rules, routes, strict, filters, sources, paths,
							extras, sink, name, records, null);
				}
				// On failure, each missing piece appends its own fragment to sb in the same order
				// as the constructor arguments above, so the message lists omissions in that
				// order. Example: if every reference is set and mask is 11 (bits 1, 2 and 8), only
				// the bit-4 block below adds text.
				final StringBuilder sb = new StringBuilder();
				if (schema == null) {
					sb.append(OffsetDecoder.decode("", (short) (NonceSource.key() ^ 0xffffa1df),
							(short) (NonceSource.key() ^ 0xffffbf82)));
				}
				if (tags == null) {
					sb.append(MaskDecoder.decode("", (short) (NonceSource.key() ^ 0xffffbaa5)));
				}
				if (label == null) {
					short key = (short) (SeedSource.nextInt3() ^ 0x684f);
					int[] codes = new int[12];
					CharCursor cursor = new CharCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						codes[count] = KeyMixer.mixPaired(key, key, count, codec.width(ch), codec);
						count++;
					}
					// Only the range 0 to count is appended, so unused trailing slots of codes are
					// left out.
					CodePointAppender.append(codes, 0, count, sb);
				}
				// Bit 1 is set only by the version case or the TokenInfo constructor, so a version
				// that was never given is reported here even though the field holds 0.
				if ((mask & 1) == 0) {
					short key = (short) (NonceSource.key() ^ 0xfffff8a5);
					short step = (short) (NonceSource.key() ^ 0xffffd8cf);
					int[] codes = new int[21];
					CharCursor cursor = new CharCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						codes[count] = SplitKeyMixer.mix(key, count, codec.width(ch), step, codec);
						count++;
					}
					CodePointAppender.append(codes, 0, count, sb);
				}
				if (options == null) {
					short key = (short) (OffsetSource.key() ^ 0x61c2);
					int[] codes = new int[15];
					CharCursor cursor = new CharCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						codes[count] = codec.encode((key ^ count) + codec.width(ch));
						count++;
					}
					CodePointAppender.append(codes, 0, count, sb);
				}
				if (adapters == null) {
					short key = (short) (SaltSource.key() ^ 0xffff945a);
					short step = (short) (SaltSource.key() ^ 0xffffc021);
					int[] codes = new int[16];
					CharCursor cursor = new CharCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						codes[count] = codec.encode((count * step ^ key) + codec.width(ch));
						count++;
					}
					CodePointAppender.append(codes, 0, count, sb);
				}
				if (meta == null) {
					sb.append(TableDecoder.decode("", (short) (OffsetSource.key() ^ 0x475)));
				}
				if (ports == null) {
					short key = (short) (SeedSource.nextInt3() ^ 0x4b7e);
					short step = (short) (SeedSource.nextInt3() ^ 0x68b1);
					int[] codes = new int[25];
					CharCursor cursor = new CharCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						codes[count] = codec.encode(codec.width(ch) - (count * step ^ key));
						count++;
					}
					CodePointAppender.append(codes, 0, count, sb);
				}
				if (keys == null) {
					short key = (short) (SeedSource.nextInt3() ^ 0xd11);
					int[] codes = new int[20];
					CharCursor cursor = new CharCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						int index = codec.width(ch);
						short[] table = KeyTable.values;
						codes[count] = codec.encode(index - (table[count % table.length] ^ key + count));
						count++;
					}
					CodePointAppender.append(codes, 0, count, sb);
				}
				if (aliases == null) {
					short key = (short) (SeedSource.nextInt3() ^ 0x3575);
					int[] codes = new int[17];
					CharCursor cursor = new CharCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						codes[count] = PairKeyMixer.mix(key, key, count, codec.width(ch), codec);
						count++;
					}
					CodePointAppender.append(codes, 0, count, sb);
				}
				if (groups == null) {
					short key = (short) (OffsetSource.key() ^ 0x4a93);
					int[] codes = new int[24];
					CharCursor cursor = new CharCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						codes[count] = codec.encode(TripleKeyOffset.compute(key, key, key, count, codec.width(ch)));
						count++;
					}
					CodePointAppender.append(codes, 0, count, sb);
				}
				if (hosts == null) {
					short key = (short) (NonceSource.key() ^ 0xffffa962);
					short step = (short) (NonceSource.key() ^ 0xffffc706);
					int[] codes = new int[14];
					CharCursor cursor = new CharCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						int index = codec.width(ch);
						short[] table = KeyTable.values;
						codes[count] = codec.encode(index - (table[count % table.length] ^ count * step + key));
						count++;
					}
					CodePointAppender.append(codes, 0, count, sb);
				}
				// Bits 2, 4 and 8 are checked at the positions where enabled, verbose and strict
				// appear in the argument order, keeping the message order aligned with
				// Descriptor2's.
				if ((mask & 2) == 0) {
					sb.append(XorDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0xa18)));
				}
				if ((mask & 4) == 0) {
					short key = (short) (SeedSource.nextInt3() ^ 0x4974);
					int[] codes = new int[32];
					CharCursor cursor = new CharCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						codes[count] = codec.encode(TripleKeyShift.compute(key, key, key, count, codec.width(ch)));
						count++;
					}
					CodePointAppender.append(codes, 0, count, sb);
				}
				if (rules == null) {
					sb.append(CycleDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x32ac)));
				}
				if (routes == null) {
					short key = (short) (SaltSource.key() ^ 0xffffaa70);
					short step = (short) (SaltSource.key() ^ 0xffffde40);
					int[] codes = new int[15];
					CharCursor cursor = new CharCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						codes[count] = KeyMixer.mixReversed(key, count, codec.width(ch), step, codec);
						count++;
					}
					CodePointAppender.append(codes, 0, count, sb);
				}
				if ((mask & 8) == 0) {
					sb.append(PairDecoder.decode("", (short) (ShiftSource.key() ^ 0x297d),
							(short) (ShiftSource.key() ^ 0x46a4)));
				}
				if (filters == null) {
					short key = (short) (OffsetSource.key() ^ 0x85c);
					short step = (short) (OffsetSource.key() ^ 0x2f56);
					int[] codes = new int[10];
					CharCursor cursor = new CharCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						codes[count] = KeyMixer.mixSplit(key, count, codec.width(ch), step, codec);
						count++;
					}
					CodePointAppender.append(codes, 0, count, sb);
				}
				if (sources == null) {
					sb.append(OffsetDecoder.decode("", (short) (ParitySource.key() ^ 0x5005),
							(short) (ParitySource.key() ^ 0x6879)));
				}
				if (paths == null) {
					sb.append(MaskDecoder.decode("", (short) (SeedSource.nextInt3() ^ 0x2647)));
				}
				if (extras == null) {
					short key = (short) (EntropySource.key() ^ 0xfffff637);
					int[] codes = new int[18];
					CharCursor cursor = new CharCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						int ch = cursor.next();
						CharCodec codec = CharCodec.of(ch);
						codes[count] = KeyMixer.mixPaired(key, key, count, codec.width(ch), codec);
						count++;
					}
					CodePointAppender.append(codes, 0, count, sb);
				}
				if (records == null) {
					sb.append(StepDecoder.decode("", (short) (ParitySource.key() ^ 0x7c15),
							(short) (ParitySource.key() ^ 0x1128)));
				}
				// A closing fragment is built whichever checks failed, and
				// MissingFieldsError.raise receives it together with the accumulated sb.
				short key = (short) (OffsetSource.key() ^ 0x43b1);
				int[] codes = new int[28];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CharCodec codec = CharCodec.of(ch);
					codes[count] = codec.encode((key ^ count) + codec.width(ch));
					count++;
				}
				MissingFieldsError.raise(codes, 0, count, sb);
				// Reached only if raise returns; build() then yields null.
				return null;
			}
			case 10: {
				String value = (String) args[0];
				if (value != null) {
					label = value;
					return this;
				}
				short key = (short) (SaltSource.key() ^ 0xffffd604);
				short step = (short) (SaltSource.key() ^ 0xffff9751);
				int[] codes = new int[16];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CharCodec codec = CharCodec.of(ch);
					codes[count] = codec.encode((count * step ^ key) + codec.width(ch));
					count++;
				}
				MissingValueCodes.report(0, count, codes);
				return null;
			}
			// Unlike the other reference cases, name and sink accept null, which matches build()
			// not requiring them.
			case 13:
				name = (String) args[0];
				return this;
			case 14:
				sink = (AuthState2) args[0];
				return this;
			// Each boolean case stores the value and ORs in its own bit (4 for verbose, 2 for
			// enabled, 8 for strict); a null Boolean throws NullPointerException on unboxing.
			case 15:
				verbose = (Boolean) args[0];
				mask |= 4;
				return this;
			case 16:
				enabled = (Boolean) args[0];
				mask |= 2;
				return this;
			case 17:
				strict = (Boolean) args[0];
				mask |= 8;
				return this;
			case 18: {
				Set set = (Set) args[0];
				if (set != null) {
					hosts = set;
					return this;
				}
				message = SwapDecoder.decode("", (short) (EntropySource.key() ^ 0xffffaec6),
						(short) (EntropySource.key() ^ 0xffffa0be));
				break;
			}
			case 19: {
				Set set = (Set) args[0];
				if (set != null) {
					rules = set;
					return this;
				}
				// Unlike cases 2, 3 or 6, this null path builds its report text inline and returns
				// null without reaching the shared report after the switch.
				short key = (short) (ShiftSource.key() ^ 0x474a);
				int[] codes = new int[22];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CharCodec codec = CharCodec.of(ch);
					int index = codec.width(ch);
					short[] table = KeyTable.values;
					codes[count] = codec.encode(index - (table[count % table.length] ^ key + count));
					count++;
				}
				MissingValueCodes.report(0, count, codes);
				return null;
			}
			case 20: {
				Options value = (Options) args[0];
				if (value != null) {
					options = value;
					return this;
				}
				message = BlendDecoder.decode("", (short) (ParitySource.key() ^ 0x2b40));
				break;
			}
			case 21: {
				Set set = (Set) args[0];
				if (set != null) {
					keys = set;
					return this;
				}
				short key = (short) (EntropySource.key() ^ 0xffffafa2);
				int[] codes = new int[24];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CharCodec codec = CharCodec.of(ch);
					codes[count] = codec.encode(TripleKeyOffset.compute(key, key, key, count, codec.width(ch)));
					count++;
				}
				MissingValueCodes.report(0, count, codes);
				return null;
			}
			case 22: {
				Set set = (Set) args[0];
				if (set != null) {
					adapters = set;
					return this;
				}
				short key = (short) (EntropySource.key() ^ 0xffff864e);
				short step = (short) (EntropySource.key() ^ 0xfffff823);
				int[] codes = new int[20];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CharCodec codec = CharCodec.of(ch);
					int index = codec.width(ch);
					short[] table = KeyTable.values;
					codes[count] = codec.encode(index - (table[count % table.length] ^ count * step + key));
					count++;
				}
				MissingValueCodes.report(0, count, codes);
				return null;
			}
			case 24: {
				Set set = (Set) args[0];
				if (set != null) {
					filters = set;
					return this;
				}
				short key = (short) (EntropySource.key() ^ 0xffff8782);
				int[] codes = new int[14];
				CharCursor cursor = new CharCursor("");
				int count = 0;
				while (cursor.hasNext()) {
					int ch = cursor.next();
					CharCodec codec = CharCodec.of(ch);
					codes[count] = codec.encode(TripleKeyShift.compute(key, key, key, count, codec.width(ch)));
					count++;
				}
				MissingValueCodes.report(0, count, codes);
				return null;
			}
			default:
				// Remainders with no case here go to the superclass with the already reduced
				// selector, not the original one.
				return super.invoke(reduced, args);
		}
		// Shared path for the cases that set message and break: the text is reported and null is
		// returned instead of the builder.
		MissingValue.report(message);
		return null;
	}

	/**
	 * Fills every field from what each getter of s returns, so a builder can start from a finished
	 * TokenInfo and change only a few settings. The getter-to-field pairing here is the only map
	 * between the two, so it must stay in step with build()'s argument order.
	 */
	public SettingsBuilderImpl(final TokenInfo s) {
		super();
		this.schema = s.getAaid();
		this.tags = s.getImports();
		this.label = s.getPackageName();
		this.version = s.getVersion();
		this.options = s.getAssertionScheme();
		this.adapters = s.getModifiers();
		this.meta = s.getBody();
		this.ports = s.getAuthenticationAlgorithms();
		this.keys = s.getKeys();
		this.aliases = s.getAttestationTypes();
		this.groups = s.getUserVerification();
		this.hosts = s.getKeyProtection();
		this.enabled = s.isOpen();
		this.verbose = s.isSealed();
		this.rules = s.getMatcherProtection();
		this.routes = s.getAttachmentHints();
		this.strict = s.isStrict();
		this.filters = s.getTcDisplay();
		this.sources = s.getResults();
		this.paths = s.getAliases();
		this.extras = s.getValues();
		this.sink = s.getParent();
		this.name = s.getIconUrl();
		this.records = s.getExtras();
		// All four primitive values came from s, so every mask bit is set; without this, build()
		// would fail despite complete data.
		mask = 15;
	}

	@Override
	public ConfigBuilder25 enabled(final boolean enabled) {
		// Like most setters here, it forwards a fixed selector to dispatch. The case that handles
		// it depends on the runtime key, so a selector cannot be changed without checking where it
		// reduces.
		return (ConfigBuilder25) dispatch(144815, enabled);
	}

	@Override
	public ConfigBuilder25 scopes(final Set<Rule> routes) {
		return (ConfigBuilder25) dispatch(167987, routes);
	}

	@Override
	public ConfigBuilder25 authRequest(final AuthState2 sink) {
		return (ConfigBuilder25) dispatch(220110, sink);
	}

	@Override
	public ConfigBuilder25 capabilities(final Set<Category> ports) {
		return (ConfigBuilder25) dispatch(14487, ports);
	}

	@Override
	public ConfigBuilder25 events(final Set<Host> hosts) {
		return (ConfigBuilder25) dispatch(26082, hosts);
	}

	@Override
	public ConfigBuilder25 locale(final ValuePair schema) {
		return (ConfigBuilder25) dispatch(11585, schema);
	}

	@Override
	public ConfigBuilder25 listeners(final Set<Route> routes) {
		return (ConfigBuilder25) dispatch(28963, routes);
	}

	@Override
	public ConfigBuilder25 sections(final List<List<AccuracyDescriptors>> groups) {
		// Handled here rather than through dispatch: a non-null list replaces groups, while null
		// is reported and yields null.
		if (groups != null) {
			this.groups = groups;
			return this;
		}
		// The report text comes from the cursor's characters mixed with key, step and each
		// position, as in dispatch's inline reports.
		short key = (short) (ShiftSource.key() ^ 0x7def);
		short step = (short) (ShiftSource.key() ^ 0xcb3);
		int[] codes = new int[28];
		CharCursor cursor = new CharCursor("");
		int count = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.of(ch);
			codes[count] = KeyMixer.mixReversed(key, count, codec.width(ch), step, codec);
			count++;
		}
		MissingValueCodes.report(0, count, codes);
		return null;
	}

	@Override
	public ConfigBuilder25 items(final List<DataRecord> records) {
		if (records != null) {
			this.records = records;
			return this;
		}
		// Null is reported through MissingValue and records keeps its previous value.
		MissingValue.report(XorDecoder.decode("", (short) (EntropySource.key() ^ 0xffff872b)));
		return null;
	}

	@Override
	public TokenInfo build() {
		// No arguments are passed, so the case this selector reaches must not read args. A failed
		// build returns null, which the cast passes through.
		return (TokenInfo) dispatch(141913);
	}

	@Override
	public ConfigBuilder25 config(final Metadata config) {
		return (ConfigBuilder25) dispatch(2898, config);
	}

	@Override
	public ConfigBuilder25 logging(final boolean verbose) {
		return (ConfigBuilder25) dispatch(16, verbose);
	}

	@Override
	public ConfigBuilder25 cacheEnabled(final boolean cacheEnabled) {
		return (ConfigBuilder25) dispatch(205633, cacheEnabled);
	}

	@Override
	public ConfigBuilder25 accountName(final String key) {
		return (ConfigBuilder25) dispatch(72413, key);
	}

	@Override
	public ConfigBuilder25 entries(final List<EndpointConfig> extras) {
		// Fills extras directly; null is reported with position-keyed code points built by
		// SingleKeyMixer.
		if (extras != null) {
			this.extras = extras;
			return this;
		}
		short key = (short) (EntropySource.key() ^ 0xffff957d);
		int[] codes = new int[22];
		CharCursor cursor = new CharCursor("");
		int count = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.of(ch);
			codes[count] = SingleKeyMixer.mix(key, count, codec.width(ch), codec);
			count++;
		}
		MissingValueCodes.report(0, count, codes);
		return null;
	}

	@Override
	public ConfigBuilder25 setTags(final List<String> metadata) {
		if (metadata != null) {
			// Stores the list in paths, not tags; labels() is the setter that fills tags.
			this.paths = metadata;
			return this;
		}
		MissingValue.report(FoldDecoder.decode("", (short) (ShiftSource.key() ^ 0x1963),
				(short) (ShiftSource.key() ^ 0x4cbc)));
		return null;
	}

	@Override
	public ConfigBuilder25 options(final Set<ShortPairAdapter> options) {
		return (ConfigBuilder25) dispatch(130342, options);
	}

	@Override
	public ConfigBuilder25 filters(final Set<Alias> config) {
		return (ConfigBuilder25) dispatch(272230, config);
	}

	@Override
	public ConfigBuilder25 rules(final Set<Key2> rules) {
		return (ConfigBuilder25) dispatch(21, rules);
	}

	@Override
	public ConfigBuilder25 timeout(final int timeout) {
		return (ConfigBuilder25) dispatch(220104, timeout);
	}

	@Override
	public ConfigBuilder25 policy(final Options policy) {
		return (ConfigBuilder25) dispatch(182468, policy);
	}

	@Override
	public ConfigBuilder25 description(final String locale) {
		return (ConfigBuilder25) dispatch(118746, locale);
	}

	@Override
	public Object invoke(final int selector, final Object... args) {
		// Public entry to the same switch, so selectors from outside are reduced exactly like the
		// setters' fixed ones.
		return dispatch(selector, args);
	}

	@Override
	public ConfigBuilder25 tokens(final Set<Filter> filters) {
		return (ConfigBuilder25) dispatch(150616, filters);
	}

	@Override
	public ConfigBuilder25 routes(final List<ResultData> sources) {
		if (sources != null) {
			// Fills sources; the field named routes is set only through dispatch.
			this.sources = sources;
			return this;
		}
		short key = (short) (EntropySource.key() ^ 0xffffe23d);
		int[] codes = new int[32];
		CharCursor cursor = new CharCursor("");
		int count = 0;
		while (cursor.hasNext()) {
			int ch = cursor.next();
			CharCodec codec = CharCodec.of(ch);
			codes[count] = IndexKeyMixer.mix(key, count, codec.width(ch), codec);
			count++;
		}
		MissingValueCodes.report(0, count, codes);
		return null;
	}

	@Override
	public ConfigBuilder25 labels(final List<String> labels) {
		if (labels != null) {
			// Fills tags, the second field build() checks; null leaves it unchanged and is
			// reported.
			this.tags = labels;
			return this;
		}
		MissingValue.report(CycleDecoder.decode("", (short) (SaltSource.key() ^ 0xffffcf74)));
		return null;
	}
}
