// Stands in for an outside library's opaque listener context type (only passed around).
package external.base.core.types;

public class ListenerContext {
}
