/*
 * Marker interface that fixes Signal's type to Bundle and adds no methods of its own.
 */
package ads.internal.formats;

import android.os.Bundle;

public interface BundleListener extends Signal<Bundle> {

}
