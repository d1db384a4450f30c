// Stand-in for the (unserved) ad SDK internals: a snapshot of the ComponentImpl graph.
package ads.internal.formats;

public class qu0 {
  public final z70 dispatcher;

  public qu0(s60 sessions, d70 events, p70 processor, z70 dispatcher, b90 info, g80 monitor, eb0 storage) { this.dispatcher = dispatcher; }
}
