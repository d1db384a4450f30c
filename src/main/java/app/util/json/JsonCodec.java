package app.util.json;

import java.util.List;

import m.b.a.d_2;
import m.b.a.e_2;

public interface JsonCodec {
    @e_2
    <O> String toJsonList(@d_2 List<? extends O> src);

    @e_2
    <O> O fromJson(@d_2 String json, @d_2 Class<O> cls);

    @e_2
    <O> String toJson(O src);

    @e_2
    <O> List<O> fromJsonList(@d_2 String json, @d_2 Class<O> cls);
}
