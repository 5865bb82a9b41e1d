package app.auth;

import java.io.IOException;

// The ELF symbol lookup of RootDetector's native symbol check (see SymbolTable).
public class SymbolReader extends SymbolTable {

    public SymbolReader(OpenedFile file) {
        super(file);
    }

    public long lookup(String name) throws IOException {
        return findSymbol(name);
    }
}
