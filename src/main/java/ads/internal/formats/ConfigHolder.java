/*
 * Bundles three final parts fixed at construction with a mutable count that starts at zero.
 */
package ads.internal.formats;

public final class ConfigHolder {

  public int count;

  public final ty1 first;

  public final vy1 second;

  public final nx1 third;

  public ConfigHolder(
      ty1 first,
      vy1 second,
      nx1 third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }
}
