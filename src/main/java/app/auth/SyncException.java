package app.auth;

/** A key store or cipher operation failed (unchecked); {@link #getCommand()} says which. */
public class SyncException extends RuntimeException {
    private final Command command;

    public SyncException(String message) {
        super(message);
        this.command = null;
    }

    public SyncException(String message, Throwable cause) {
        super(message, cause);
        this.command = null;
    }

    public SyncException(Command command, Throwable cause) {
        super(command.getPrefix() + ": " + command.getSuffix(), cause);
        this.command = command;
    }

    public SyncException(Command command) {
        this(command, null);
    }

    public Command getCommand() {
        return command;
    }
}
