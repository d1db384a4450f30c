package ads.internal.formats;

public class ProcessingException extends Exception {

  /**
   * Stays zero until setTimestamp is called.
   */
  public long timestamp;

  /**
   * Non-null only when built through the ErrorContext constructor.
   */
  public final ErrorContext cause;

  public ProcessingException(ErrorContext cause) {
    this.cause = cause;
  }

  public ProcessingException(String detailMessage) {
    super(detailMessage);
    this.cause = null;
  }

  public ProcessingException(Throwable thr) {
    super(thr);
    this.cause = null;
  }

  public final void setTimestamp(long ms) {
    this.timestamp = ms;
  }

  public ProcessingException() {
    this.cause = null;
  }
}
