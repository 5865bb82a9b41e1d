/*
 * Reads a sectioned file through one open LittleEndianInputStream2. The constructor parses a
 * StreamHeader, seeks to the entry table and loads its HeaderRecords, then uses one entry as a
 * name table to classify the rest. Two kinds of index section become primaryIndex and
 * secondaryIndex, and symbol-table sections whose name matches one of two computed texts become
 * symbolTable or hashTable. Name lookups search the secondary index against hashTable first, then
 * the primary index against symbolTable. Every read seeks the shared stream, so its position after
 * any call is wherever the last read left it.
 */
package app.auth;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.ArrayMatch;
import unnamed.LogSink;

public class ArchiveReader implements AutoCloseable {

	private final LittleEndianInputStream2 file;
	private final String path;
	private final StreamHeader header;

	private final List<HeaderRecord> entries = new ArrayList<>();

	private ByteStringReader nameTable;
	private ByteStringReader symbolTable;
	private ByteStringReader hashTable;

	private ResponseList primaryIndex;
	private ResponseList secondaryIndex;

	public ArchiveReader(final String path) throws IOException {
		this.path = path;
		this.file = new LittleEndianInputStream2(new File(path));
		this.header = new StreamHeader(file);
		// The entry table starts at header.offsetLong, and header.fifthShort gives how many
		// entries are read from there.
		file.seek(header.offsetLong);

		// read entries
		for (int i = 0; i < header.fifthShort; ++i)
			entries.add(new HeaderRecord(file));

		// read name table
		{
			// header.sixthShort indexes the entry that holds the name table, so it must be below
			// the entry count or get throws IndexOutOfBoundsException; on a short read
			// readEntryBytes hands null on.
			HeaderRecord entry = entries.get(header.sixthShort);
			byte[] array = readEntryBytes(entry);
			nameTable = new ByteStringReader(array);
		}

		// read sections
		for (final HeaderRecord entry : entries) {
			// minorVersion selects the section kind and majorVersion is the offset of the
			// section's name in nameTable; kinds other than the three cases below are skipped.
			SectionKind type = SectionKind.of(entry.minorVersion);
			switch (type) {
				case SYMBOL_TABLE: {
					String name = nameTable.readCString(entry.majorVersion);
					// decode the expected table name and compare it
					int seed = MersenneTwister.nextInt() ^ 0xeed8736a;
					short key = (short) (MersenneTwister.nextInt() ^ 0xffffff5a);
					short step = (short) (seed ^ MersenneTwister.nextInt());
					int[] codePoints = new int[7];
					CharCursor cursor = new CharCursor("");
					int count = 0;
					while (cursor.hasNext()) {
						int c = cursor.nextChar();
						CodePointType charType = CodePointType.of(c);
						int value = charType.width(c);
						short[] keys = XorTable.VALUES;
						codePoints[count] = charType.encode((keys[count % keys.length] ^ count * step + (key + key)) + value);
						count++;
					}
					// The two name checks are independent, and a later matching section replaces a
					// table set by an earlier one.
					if (ArrayMatch.matches(codePoints, 0, count, name)) {
						byte[] array = readEntryBytes(entry);
						symbolTable = new ByteStringReader(array);
					}
					if (name.equals(SamplerF.query("", (short) (SeedGenerator.getIntValue() ^ 0xfa99e9cf ^ RandomSource.nextInt())))) {
						byte[] array = readEntryBytes(entry);
						hashTable = new ByteStringReader(array);
					}
				}
				break;

				case PRIMARY_INDEX: {
					byte[] array = readEntryBytes(entry);
					// Item count is the section length divided by extraData, the size of one item;
					// for example length 96 with extraData 24 gives 4 items.
					int itemCount = (int)(entry.length / entry.extraData);
					primaryIndex = new ResponseList(array, itemCount, file.getUseLongFormat(), file.getByteSwapped());
				}
				break;

				case SECONDARY_INDEX:
					byte[] array = readEntryBytes(entry);
					int itemCount = (int)(entry.length / entry.extraData);
					secondaryIndex = new ResponseList(array, itemCount, file.getUseLongFormat(), file.getByteSwapped());
					break;
			}
		} // for
	}

	/**
	 * The primary index is consulted only when the secondary one yields nothing, so a name found
	 * in both resolves to the secondary record.
	 */
	private StreamRecord findEntry(String name) {
		StreamRecord record = searchIndex(name, secondaryIndex, hashTable);
		if (record != null)
			return record;
		else {
			record = searchIndex(name, primaryIndex, symbolTable);
			return record;
		}
	}

	/**
	 * Linear scan where each record's version is the offset of its name in stringTable; the first
	 * exact match wins, and null comes back when either table was never loaded.
	 */
	private StreamRecord searchIndex(String name, ResponseList list, ByteStringReader stringTable) {
		if (list == null || stringTable == null)
			return null;
		for (final StreamRecord record : list.items) {
			String s = stringTable.readCString(record.version);
			if (s != null && s.equals(name))
				return record;
		}
		return null;
	}

	@Override
	public void close() {
		try {
			// Any IOException from closing is swallowed, so close never throws.
			file.close();
		} catch (IOException e) {
		}
	}

	public long getEntryLength(String name) {
		StreamRecord entry = findEntry(name);
		// The record's timestamp serves as the length, and 0 is returned for an absent name, so 0
		// alone cannot tell a missing entry from an empty one.
		return entry == null ? 0 : entry.timestamp;
	}

	public byte[] readEntryBytes(final HeaderRecord entry) throws IOException {
		// Reads entry.length bytes from entry.offset with a single read; fewer bytes than expected
		// logs a message and returns null, so callers must handle null.
		final byte[] array = new byte[(int) entry.length];
		file.seek(entry.offset);
		int bytesRead = file.read(array);
		if (bytesRead != entry.length) {
			LogSink.write(RuntimeProbe2.decodeString("", (short) (SeedMixer.hashSeed() ^ 0x4752)));
			return null;
		} else
			return array;
	}
}
