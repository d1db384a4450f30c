package adapter.itemview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import org.jetbrains.annotations.NotNull;

public final class ItemViewKt {
    // Inflates the layout with this group as parent, without attaching it.
    @NotNull
    public static final View getItemView(@NotNull ViewGroup parent, @LayoutRes int layoutResId) {
        // The parent supplies the root's layout params. false leaves attaching the view to the
        // caller.
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }
}
