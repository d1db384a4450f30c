// Stand-in for the (unserved) ad SDK internals: a decoder buffer with flags.
package ads.internal.formats;

public abstract class DecoderBuffer {
  private int flags;

  public void clear() { flags = 0; }

  public final void setFlags(int flags) { this.flags = flags; }

  public final void addFlag(int flag) { flags |= flag; }

  public final boolean hasFlag(int flag) { return (flags & flag) == flag; }
}
