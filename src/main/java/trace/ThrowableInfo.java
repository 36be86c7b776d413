/*
 * Snapshot of a throwable: its localized message, its class name and its stack trace after
 * filtering. The cause chain is captured the same way, recursively, with the same filter.
 */
package trace;

public class ThrowableInfo {
    public final String message;
    public final String className;
    public final StackTraceElement[] stackTrace;
    public final ThrowableInfo cause;

    public ThrowableInfo(Throwable throwable, StackTraceFilter filter) {
        // getLocalizedMessage may return null, for example for an exception built without a
        // message.
        this.message = throwable.getLocalizedMessage();
        this.className = throwable.getClass().getName();
        this.stackTrace = filter.filter(throwable.getStackTrace());
        Throwable cause = throwable.getCause();
        // The recursion goes as deep as the cause chain and stops where getCause returns null.
        this.cause = cause != null ? new ThrowableInfo(cause, filter) : null;
    }

}
