// Stand-in for the app's backend (not available): the tiny JSON writer its replies are built with.
package backend;

import java.util.Collection;

/** A piece of ready JSON text. Strings become JSON strings, Number/Boolean literals, lists arrays. */
final class Json {
    private final String text;

    private Json(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }

    /** obj("k1", v1, "k2", v2, ...) */
    static Json obj(Object... keysAndValues) {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            if (i > 0) sb.append(',');
            sb.append(quote((String) keysAndValues[i])).append(':').append(value(keysAndValues[i + 1]));
        }
        return new Json(sb.append('}').toString());
    }

    static Json arr(Collection<?> items) {
        StringBuilder sb = new StringBuilder("[");
        for (Object item : items) {
            if (sb.length() > 1) sb.append(',');
            sb.append(value(item));
        }
        return new Json(sb.append(']').toString());
    }

    static String value(Object v) {
        if (v == null) return "null";
        if (v instanceof Json) return v.toString();
        if (v instanceof Number || v instanceof Boolean) return String.valueOf(v);
        if (v instanceof Collection) return arr((Collection<?>) v).text;
        return quote(String.valueOf(v));
    }

    static String quote(String s) {
        StringBuilder sb = new StringBuilder(s.length() + 2).append('"');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') sb.append(String.format("\\u%04x", (int) c));
                    else sb.append(c);
            }
        }
        return sb.append('"').toString();
    }
}
