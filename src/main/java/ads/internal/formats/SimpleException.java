package ads.internal.formats;

public class SimpleException extends ProcessingException {

  public SimpleException(ErrorContext errorContext) {
    super(errorContext);
  }

  /**
   * This form leaves the inherited errorContext field null.
   */
  public SimpleException() {
  }
}
