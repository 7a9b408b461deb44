// Stands in for the bundled JSON library's array; hands on to android-all's org.json.JSONArray.
package b.a.a.a;

import org.json.JSONArray;
import org.json.JSONException;

public class a_2 {
    final JSONArray arr;

    public a_2() {
        arr = new JSONArray();
    }

    public a_2(String json) {
        this(new e_2(json));
    }

    public a_2(e_2 tokener) {
        try {
            arr = new JSONArray(tokener.text);
        } catch (JSONException e) {
            throw new b_2(e);
        }
    }

    public a_2(java.util.Collection<?> values) {
        arr = new JSONArray();
        for (Object v : values) {
            arr.put(c_2.unwrap(v));
        }
    }

    a_2(JSONArray arr) {
        this.arr = arr;
    }

    /** length. */
    public int a() {
        return arr.length();
    }

    /** put(value). */
    public a_2 a(Object value) {
        arr.put(c_2.unwrap(value));
        return this;
    }

    /** getJSONObject. */
    public c_2 b(int i) {
        try { return new c_2(arr.getJSONObject(i)); } catch (JSONException e) { throw new b_2(e); }
    }

    /** getString. */
    public String c(int i) {
        try { return arr.getString(i); } catch (JSONException e) { throw new b_2(e); }
    }

    @Override
    public String toString() {
        return arr.toString();
    }
}
