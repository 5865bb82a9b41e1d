package app.auth;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

// The symbol tables (.dynsym and .symtab) of an ELF file, for the native symbol checks:
// findSymbol() gives a symbol's value, or 0 when the file does not define it.
public class SymbolTable implements Closeable {
    private static final int SHT_SYMTAB = 2;
    private static final int SHT_DYNSYM = 11;

    private final RandomAccessFile file;

    public SymbolTable(RandomAccessFile file) {
        this.file = file;
    }

    public long findSymbol(String name) throws IOException {
        byte[] data = new byte[(int) file.length()];
        file.seek(0);
        file.readFully(data);
        ByteBuffer elf = ByteBuffer.wrap(data);
        if (data.length < 0x34 || data[0] != 0x7F || data[1] != 'E' || data[2] != 'L' || data[3] != 'F') {
            return 0L;
        }
        boolean is64 = data[4] == 2;
        elf.order(data[5] == 2 ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        long sectionOffset = is64 ? elf.getLong(0x28) : elf.getInt(0x20) & 0xFFFFFFFFL;
        int sectionSize = elf.getShort(is64 ? 0x3A : 0x2E) & 0xFFFF;
        int sectionCount = elf.getShort(is64 ? 0x3C : 0x30) & 0xFFFF;
        for (int i = 0; i < sectionCount; i++) {
            int section = (int) (sectionOffset + (long) i * sectionSize);
            int type = elf.getInt(section + 4);
            if (type != SHT_SYMTAB && type != SHT_DYNSYM) {
                continue;
            }
            long offset = is64 ? elf.getLong(section + 0x18) : elf.getInt(section + 0x10) & 0xFFFFFFFFL;
            long size = is64 ? elf.getLong(section + 0x20) : elf.getInt(section + 0x14) & 0xFFFFFFFFL;
            int link = elf.getInt(section + (is64 ? 0x28 : 0x18));
            int strings = (int) (sectionOffset + (long) link * sectionSize);
            long stringOffset = is64 ? elf.getLong(strings + 0x18) : elf.getInt(strings + 0x10) & 0xFFFFFFFFL;
            int entrySize = is64 ? 24 : 16;
            for (long symbol = offset; symbol + entrySize <= offset + size; symbol += entrySize) {
                int nameOffset = elf.getInt((int) symbol);
                if (name.equals(readName(data, (int) (stringOffset + nameOffset)))) {
                    return is64 ? elf.getLong((int) symbol + 8) : elf.getInt((int) symbol + 4) & 0xFFFFFFFFL;
                }
            }
        }
        return 0L;
    }

    private static String readName(byte[] data, int start) {
        int end = start;
        while (end < data.length && data[end] != 0) {
            end++;
        }
        return new String(data, start, end - start, java.nio.charset.StandardCharsets.US_ASCII);
    }

    @Override
    public void close() throws IOException {
        file.close();
    }
}
