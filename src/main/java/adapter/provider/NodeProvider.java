/*
 * Specializes ItemProvider to BaseNode items and narrows getAdapter to BaseNodeAdapter, returning
 * null when no adapter is set, when it has been collected, or when it is another adapter type.
 */
package adapter.provider;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;

import org.jetbrains.annotations.Nullable;

public abstract class NodeProvider extends ItemProvider<BaseNode> {
    @Override
    @Nullable
    public BaseNodeAdapter getAdapter() {
        BaseProviderMultiAdapter<BaseNode> baseProviderMultiAdapter = super.getAdapter();
        return baseProviderMultiAdapter instanceof BaseNodeAdapter ? (BaseNodeAdapter) baseProviderMultiAdapter : null;
    }
}
