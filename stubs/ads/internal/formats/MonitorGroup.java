// Stand-in for the (unserved) ad SDK internals: a pipeline listener.
package ads.internal.formats;

public class MonitorGroup implements PipelineListener {}
