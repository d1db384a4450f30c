// Stand-in for the (unserved) ad SDK internals: a value the island names.
package ads.internal.formats;

public class ViewSource {}
