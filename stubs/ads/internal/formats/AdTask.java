// Stand-in for the (unserved) ad SDK internals: an ad task.
package ads.internal.formats;

public interface AdTask {}
