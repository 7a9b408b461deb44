// Stands in for an outside library's opaque configuration source type (only passed around).
package external.base.core.types;

public class ConfigSource {
}
