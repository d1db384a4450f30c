/*
 * Supplies the initializer for ItemProvider's lazy click-id list: one shared INSTANCE whose invoke
 * creates a new, empty ArrayList<Integer> on each call.
 */
package adapter.provider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class ClickIdsInitializer extends Lambda<ArrayList<Integer>> implements Function0<ArrayList<Integer>> {
    public static final ClickIdsInitializer INSTANCE = new ClickIdsInitializer();

    public ClickIdsInitializer() {
        super(0);
    }

    @Override
    @NotNull
    public final ArrayList<Integer> invoke() {
        return new ArrayList<>();
    }
}
