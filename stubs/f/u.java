// Stands in for the HTTP client's media type.
package f;

public class u {
    final String value;

    private u(String value) {
        this.value = value;
    }

    /** Parses a media type such as "application/json; charset=utf-8". */
    public static u a(String value) {
        return new u(value);
    }

    /** Same as a(String). */
    public static u b(String value) {
        return new u(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
