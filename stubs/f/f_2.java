// Stands in for the HTTP client's asynchronous call callback.
package f;

import java.io.IOException;

public interface f_2 {
    /** The call failed. */
    void a(e_2 call, IOException e);

    /** The call got a response. */
    void a(e_2 call, ab response) throws IOException;
}
