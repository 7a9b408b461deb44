// Stands in for the bundled JSON library's object; hands on to android-all's org.json.JSONObject.
package b.a.a.a;

import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;

public class c_2 {
    final JSONObject o;

    public c_2() {
        o = new JSONObject();
    }

    public c_2(String json) {
        this(new e_2(json));
    }

    public c_2(e_2 tokener) {
        try {
            o = new JSONObject(tokener.text);
        } catch (JSONException e) {
            throw new b_2(e);
        }
    }

    c_2(JSONObject o) {
        this.o = o;
    }

    /** Unwraps stand-in values to their org.json counterparts. */
    static Object unwrap(Object v) {
        return v instanceof c_2 ? ((c_2) v).o : v instanceof a_2 ? ((a_2) v).arr : v;
    }

    /** Iterator over the keys. */
    public Iterator a() {
        return o.keys();
    }

    /** put(key, value). */
    public c_2 a(String key, Object value) {
        try {
            o.put(key, unwrap(value));
            return this;
        } catch (JSONException e) {
            throw new b_2(e);
        }
    }

    /** getDouble. */
    public double c(String key) {
        try { return o.getDouble(key); } catch (JSONException e) { throw new b_2(e); }
    }

    /** getInt. */
    public int d(String key) {
        try { return o.getInt(key); } catch (JSONException e) { throw new b_2(e); }
    }

    /** getJSONArray. */
    public a_2 e(String key) {
        try { return new a_2(o.getJSONArray(key)); } catch (JSONException e) { throw new b_2(e); }
    }

    /** getJSONObject. */
    public c_2 f(String key) {
        try { return new c_2(o.getJSONObject(key)); } catch (JSONException e) { throw new b_2(e); }
    }

    /** getLong. */
    public long g(String key) {
        try { return o.getLong(key); } catch (JSONException e) { throw new b_2(e); }
    }

    /** getString. */
    public String h(String key) {
        try { return o.getString(key); } catch (JSONException e) { throw new b_2(e); }
    }

    @Override
    public String toString() {
        return o.toString();
    }
}
