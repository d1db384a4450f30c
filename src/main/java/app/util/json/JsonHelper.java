/*
 * Implements JsonCodec with one shared Gson instance. fromJson, toJson and fromJsonList catch any
 * exception and return null instead. toJsonList lets Gson exceptions propagate.
 */
package app.util.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class JsonHelper implements JsonCodec {

    /**
     * A single Gson instance is used for every call.
     */
    public final Gson gson = new Gson();

    @Override
    public @Nullable <O> String toJsonList(@NotNull List<? extends O> src) {
        // There is no try block here, so serialization errors reach the caller.
        return gson.toJson(src);
    }

    @Override
    public @Nullable <O> O fromJson(@NotNull String json, @NotNull Class<O> cls) {
        O obj;
        try {
            obj = gson.fromJson(json, cls);
        } catch (Exception e) {
            obj = null;
        }
        return obj;
    }

    @Override
    public @Nullable <O> String toJson(O src) {
        String json;
        try {
            json = gson.toJson(src);
        } catch (Exception e) {
            json = null;
        }
        return json;
    }

    @Override
    public @Nullable <O> List<O> fromJsonList(@NotNull String json, @NotNull Class<O> cls) {
        List<O> list;
        try {
            // getParameterized builds the type List<cls>, so each element is read as cls. For a
            // JSON array of two objects with cls User, this yields a two-element list of User.
            list = gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
        } catch (Exception e) {
            list = null;
        }
        return list;
    }

}
