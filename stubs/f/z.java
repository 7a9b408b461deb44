// Stands in for the HTTP client's request: a URL and an optional body (POST when present).
package f;

public class z {
    final String url;
    final aa body;

    private z(a_2 b) {
        url = b.url;
        body = b.body;
    }

    /** Stands in for the request builder. */
    public static class a_2 {
        String url;
        aa body;

        /** Sets the URL. */
        public a_2 a(String url) {
            this.url = url;
            return this;
        }

        /** Makes it a POST with this body. */
        public a_2 a(aa body) {
            this.body = body;
            return this;
        }

        /** Builds the request. */
        public z a() {
            // Builds without a URL; the client throws.
            return new z(this);
        }
    }
}
