/*
 * Checked exception that wraps an underlying cause, with or without its own message.
 */
package app.errors;

public final class WrappedException extends Exception {
    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }

    public WrappedException(Throwable cause) {
        super(cause);
    }
}
