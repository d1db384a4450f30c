/*
 * Defines a per-view-type item provider for a BaseProviderMultiAdapter: a subclass gives a layout
 * id and view type, binds items in convert, and may override the click, long-click, payload and
 * attach/detach/recycle hooks. The owning adapter and a Context are injected through setAdapter
 * and setContext, and the adapter is held only through a WeakReference. Click and long-click view
 * ids are gathered into two lazily created lists, which are read back through getClickViewIds and
 * getLongClickViewIds.
 */
package adapter.provider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import adapter.itemview.ItemViewKt;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ItemProvider<T> {

    /**
     * Weak, so the provider does not keep the adapter alive; it is null until setAdapter runs.
     */
    public WeakReference<BaseProviderMultiAdapter<T>> adapterRef;
    /**
     * Each list is created on first read by its initializer; mode NONE means no synchronization,
     * so first access should come from one thread.
     */
    public final Lazy clickViewIdsLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, ClickIdsInitializer.INSTANCE);
    public final Lazy longClickViewIdsLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, LongClickIdsInitializer.INSTANCE);
    /**
     * Null until setContext is called, despite the NotNull mark; getContext returns whatever was
     * last set.
     */
    @NotNull
    public Context context;

    /**
     * Appends each id in order and keeps duplicates; an empty call adds nothing.
     */
    public final void addClickViewIds(@IdRes @NotNull int... ids) {
        for (int id : ids) {
            clickIdList().add(id);
        }
    }

    public final void addLongClickViewIds(@IdRes @NotNull int... ids) {
        for (int id : ids) {
            longClickIdList().add(id);
        }
    }

    private final ArrayList<Integer> clickIdList() {
        return (ArrayList<Integer>) clickViewIdsLazy.getValue();
    }

    private final ArrayList<Integer> longClickIdList() {
        return (ArrayList<Integer>) longClickViewIdsLazy.getValue();
    }

    @Nullable
    public BaseProviderMultiAdapter<T> getAdapter() {
        // Null when setAdapter was never called or when the adapter has been garbage-collected.
        if (this.adapterRef != null) {
            return this.adapterRef.get();
        }
        return null;
    }

    @NotNull
    public final ArrayList<Integer> getClickViewIds() {
        // Returns the list that the lazy holder stores, so changes made by the caller change the
        // provider's ids.
        return clickIdList();
    }

    @NotNull
    public final ArrayList<Integer> getLongClickViewIds() {
        return longClickIdList();
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract int getItemViewType();

    public void convertPayloads(@NotNull BaseViewHolder helper, T item, @NotNull List<? extends Object> payloads) {
    }

    public abstract void convert(@NotNull BaseViewHolder helper, T item);

    public void onChildClick(@NotNull BaseViewHolder helper, @NotNull View view, T item, int position) {
    }

    public void onItemClick(@NotNull BaseViewHolder helper, @NotNull View view, T item, int position) {
    }

    /**
     * The default handlers do nothing, and the long-click ones return false.
     */
    public boolean onChildLongClick(@NotNull BaseViewHolder helper, @NotNull View view, T item, int position) {
        return false;
    }

    public boolean onItemLongClick(@NotNull BaseViewHolder helper, @NotNull View view, T item, int position) {
        return false;
    }

    public void onViewAttachedToWindow(@NotNull BaseViewHolder holder) {
    }

    public void onViewDetachedFromWindow(@NotNull BaseViewHolder holder) {
    }

    public void onViewRecycled(@NotNull BaseViewHolder viewHolder, int position) {
    }

    @NotNull
    public BaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Inflates getLayoutId() into the parent without attaching it; viewType is not used here.
        return new BaseViewHolder(ItemViewKt.getItemView(parent, getLayoutId()));
    }

    public final void setAdapter(@NotNull BaseProviderMultiAdapter<T> adapter) {
        this.adapterRef = new WeakReference<>(adapter);
    }

    public final void setContext(@NotNull Context context) {
        this.context = context;
    }
}
