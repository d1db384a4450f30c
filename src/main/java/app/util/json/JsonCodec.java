/*
 * Declares conversion between JSON text and objects, or lists of one element class; every result
 * may be null.
 */
package app.util.json;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface JsonCodec {
    @Nullable
    <O> String toJsonList(@NotNull List<? extends O> src);

    @Nullable
    <O> O fromJson(@NotNull String json, @NotNull Class<O> cls);

    @Nullable
    <O> String toJson(O src);

    @Nullable
    <O> List<O> fromJsonList(@NotNull String json, @NotNull Class<O> cls);
}
