// Stand-in for the (unserved) ad SDK internals: an object passed across the SDK boundary.
package ads.dynamic;

public class ObjectWrapper {
  private final Object value;

  private ObjectWrapper(Object value) { this.value = value; }

  public static ObjectWrapper wrap(Object value) { return new ObjectWrapper(value); }

  public static Object unwrap(ObjectWrapper wrapper) { return wrapper.value; }
}
