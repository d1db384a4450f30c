// Stand-in for the (unserved) ad SDK internals: factory of EventQueue.
package ads.internal.formats;

public class EventQueueFactory {
  public static in1<EventQueue> create() { return EventQueue::new; }
}
