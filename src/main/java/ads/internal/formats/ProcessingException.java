/*
 * Checked exception with an optional ErrorContext and a settable timestamp. Only the ErrorContext
 * constructor sets a context; the other three leave it null.
 */
package ads.internal.formats;

public class ProcessingException extends Exception {

  /**
   * Stays 0 until setTimestamp is called; unlike errorContext, it can change after construction.
   */
  public long timestamp;

  public final ErrorContext errorContext;

  public ProcessingException(ErrorContext errorContext) {
    this.errorContext = errorContext;
  }

  public ProcessingException(String detailMessage) {
    super(detailMessage);
    this.errorContext = null;
  }

  public ProcessingException(Throwable thr) {
    super(thr);
    this.errorContext = null;
  }

  public final void setTimestamp(long ms) {
    this.timestamp = ms;
  }

  public ProcessingException() {
    this.errorContext = null;
  }
}
