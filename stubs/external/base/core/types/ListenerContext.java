// Stands in for an opaque plug-in type (a listener context a plug-in hands in); no member of it is called.
package external.base.core.types;

public class ListenerContext {
}
