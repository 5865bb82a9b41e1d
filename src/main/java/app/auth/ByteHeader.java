/*
 * Parses a header from a byte array: the low bit of the first byte sets a private extension flag,
 * the array is copied into data, and three unsigned ints are read in turn as sequence, created and
 * expires through a LittleEndianInputStream set up with the endianness and ECDAA flags.
 */
package app.auth;

import java.io.IOException;

public class ByteHeader {
  public static final int HEADER_LENGTH = 12;
  public static final int EXTENDED_LENGTH = 24;
  private static final byte FLAG_MASK = 0x01;
  public final long sequence;
  public final byte[] data;
  public final long created;
  public final long expires;
  private final boolean hasExtension;

  public ByteHeader(byte[] array, boolean bigEndian, boolean isEcdaaKeyId) throws IOException {
    // An empty array throws ArrayIndexOutOfBoundsException here, before any field is read.
    this.hasExtension = (array[0] & FLAG_MASK) != 0;
    // Cloning keeps data unaffected by later changes to the caller's array.
    this.data = array.clone();
    LittleEndianInputStream ledis = new LittleEndianInputStream(array, bigEndian, isEcdaaKeyId);
    // The read order fixes the layout: sequence first, then created, then expires.
    this.sequence = ledis.readUnsignedInt();
    this.created = ledis.readUnsignedInt();
    this.expires = ledis.readUnsignedInt();
  }

}
