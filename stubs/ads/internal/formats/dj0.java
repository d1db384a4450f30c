// Stand-in for the (unserved) ad SDK internals: the app scheduler (also a Scheduler).
package ads.internal.formats;

public class dj0 extends Scheduler {}
