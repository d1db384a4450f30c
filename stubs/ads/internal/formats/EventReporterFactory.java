// Stand-in for the (unserved) ad SDK internals: factory of EventReporter.
package ads.internal.formats;

public class EventReporterFactory {
  public static in1<EventReporter> create(Provider<EventQueue> q) { return EventReporter::new; }
}
