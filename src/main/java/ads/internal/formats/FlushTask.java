/*
 * Runnable that hands owner to nz1.y(owner).e unless nz1.w(owner) returns true.
 */
package ads.internal.formats;

public final class FlushTask implements Runnable {
  public final nz1 owner;

  public FlushTask(nz1 owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    if (!nz1.w(owner)) {
      nz1.y(owner).e(owner);
    }
  }
}
