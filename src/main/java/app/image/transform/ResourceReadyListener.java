/*
 * Glide request listener that passes each successfully loaded resource to the stored action and
 * then lets Glide go on as usual. Failures are not reported to the action.
 */
package app.image.transform;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class ResourceReadyListener implements RequestListener {
    public final Function1 loadSuccessAction;

    public ResourceReadyListener(Function1 loadSuccessAction) {
        this.loadSuccessAction = loadSuccessAction;
    }

    // Returning false leaves it to Glide to put the resource into the target.
    @Override
    public boolean onResourceReady(Object resource, @Nullable Object model, @Nullable Target target, @Nullable DataSource dataSource, boolean isFirstResource) {
        // The action runs before Glide hands the resource to the target, so it sees the drawable
        // before it is shown.
        this.loadSuccessAction.invoke(resource);
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @Nullable Target target, boolean isFirstResource) {
        // false leaves failure handling, such as error placeholders, to Glide; loadSuccessAction
        // is not called.
        return false;
    }
}
