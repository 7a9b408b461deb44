// Stands in for the HTTP client: makes calls that run over HttpURLConnection.
package f;

public class w {
    /** A call for the request. */
    public e_2 a(z request) {
        return new e_2(request);
    }
}
