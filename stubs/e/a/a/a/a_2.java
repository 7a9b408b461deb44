// Stands in for the native-log capture library (plain: no native log is captured here).
package e.a.a.a;

public class a_2 {
    /** Starts capturing native logs; nothing to capture here. */
    public static void a() {
    }

    /** The captured native logs: none. */
    public static String b() {
        return "";
    }
}
