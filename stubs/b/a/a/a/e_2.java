// Stands in for the bundled JSON library's tokener: holds the text that c_2/a_2 parse with org.json.
package b.a.a.a;

public class e_2 {
    final String text;

    public e_2(String text) {
        this.text = text;
    }
}
