// Stand-in for the (unserved) ad SDK internals: an attribution entry.
package ads.internal.formats;

import java.io.Serializable;

public class AttributionEntry implements Serializable {}
