// Stand-in for the (unserved) ad SDK internals: a handler of one response extra.
package ads.internal.formats;

public interface ValueHandler {
  void handle(String value) throws Exception;
}
