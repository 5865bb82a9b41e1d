package app.auth;

/** The ELF section types ArchiveReader reads: string tables, the symbol table and the dynamic symbol table. */
public enum SectionKind {
    PRIMARY_INDEX,
    SYMBOL_TABLE,
    SECONDARY_INDEX,
    OTHER;

    private static final int SHT_SYMTAB = 2;
    private static final int SHT_STRTAB = 3;
    private static final int SHT_DYNSYM = 11;

    public static SectionKind of(int type) {
        switch (type) {
            case SHT_SYMTAB:
                return PRIMARY_INDEX;
            case SHT_STRTAB:
                return SYMBOL_TABLE;
            case SHT_DYNSYM:
                return SECONDARY_INDEX;
            default:
                return OTHER;
        }
    }
}
