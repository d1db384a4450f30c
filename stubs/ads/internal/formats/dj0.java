// Stand-in for the (unserved) ad SDK internals: the app scheduler (joined: a Scheduler).
package ads.internal.formats;

public class dj0 extends Scheduler {}
