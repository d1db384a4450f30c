// Stand-in for the (unserved) ad SDK internals: the renderer source.
package ads.internal.formats;

public class RendererSource implements RendererListener {}
