package app.util.json;

import e.f.d.f_2;

import java.util.List;

import m.b.a.d_2;
import m.b.a.e_2;

public class JsonHelper implements JsonCodec {

    public final f_2 gson = new f_2();

    @Override
    public @e_2 <O> String toJsonList(@d_2 List<? extends O> src) {
        // Unlike toJson, this has no catch, so any exception from serialising the list reaches the
        // caller.
        return gson.z(src);
    }

    @Override
    public @e_2 <O> O fromJson(@d_2 String json, @d_2 Class<O> cls) {
        O obj;
        try {
            // Any parse exception is swallowed and becomes a null result, so callers must handle
            // null.
            obj = gson.n(json, cls);
        } catch (Exception e) {
            obj = null;
        }
        return obj;
    }

    @Override
    public @e_2 <O> String toJson(O src) {
        String json;
        try {
            json = gson.z(src);
        } catch (Exception e) {
            json = null;
        }
        return json;
    }

    @Override
    public @e_2 <O> List<O> fromJsonList(@d_2 String json, @d_2 Class<O> cls) {
        List<O> list;
        try {
            // Any exception here also yields null instead of propagating.
            list = (List) gson.o(json, List.class);
        } catch (Exception e) {
            list = null;
        }
        return list;
    }

}
