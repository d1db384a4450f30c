/*
 * Immutable holder for label, layer, weight and size arrays plus one root LayerGroup. count
 * records the number of layers.
 */
package ads.internal.formats;

public final class ModelTables {
  public final int[] labels;
  public final LayerGroup[] layers;
  public final int[][][] weights;
  public final int[] sizes;
  public final LayerGroup tree;
  public final int count;

  /**
   * The parameter order puts sizes before weights, the reverse of the field order. A null layers
   * array makes the constructor throw NullPointerException when it reads the length.
   */
  public ModelTables(
      int[] labels, LayerGroup[] layers, int[] sizes, int[][][] weights, LayerGroup tree) {
    this.labels = labels;
    this.layers = layers;
    this.weights = weights;
    this.sizes = sizes;

    this.tree = tree;
    count = this.layers.length;
  }
}
