// Stand-in for the (unserved) ad SDK internals: factory of Object.
package ads.internal.formats;

import java.util.Set;

public class ListenerHubFactory {
  public static in1<Object> create(Provider<Set<ExecutorListener<PipelineListener>>> listeners) { return listeners::get; }
}
