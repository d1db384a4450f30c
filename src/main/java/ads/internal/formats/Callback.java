/*
 * One-method hook taking no arguments and returning nothing.
 */
package ads.internal.formats;

public interface Callback {
  void run();
}
