/*
 * Wraps a String input in a StringValue and returns it as an already-completed future; INSTANCE is
 * a shared, stateless instance.
 */
package ads.internal.formats;

public final class StringResultMapper implements Processor {
  public static final Processor INSTANCE = new StringResultMapper();

  @Override
  public final ListenableFuture apply(Object input) {
    String value = (String) input;
    return FutureUtil.completed(new StringValue(value));
  }
}
