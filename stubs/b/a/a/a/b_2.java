// Stands in for the bundled JSON library's exception; wraps org.json's checked JSONException.
package b.a.a.a;

public class b_2 extends RuntimeException {
    public b_2(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
