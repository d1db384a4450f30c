package ads.internal.formats;

public class SimpleException extends ProcessingException {

  public SimpleException(ErrorContext cause) {
    super(cause);
  }

  /**
   * This form leaves the inherited cause field null.
   */
  public SimpleException() {
    super();
  }
}
