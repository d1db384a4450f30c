// Stand-in for the (unserved) ad SDK internals: a created job.
package ads.internal.formats;

public class g21 {
  public final m31 job;

  public g21(m31 job) { this.job = job; }
}
