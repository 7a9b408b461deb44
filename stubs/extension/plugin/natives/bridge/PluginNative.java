// Stands in for a plugin's native interface (registered by class only).
package extension.plugin.natives.bridge;

public interface PluginNative {
}
