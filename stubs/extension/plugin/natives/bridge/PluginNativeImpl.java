// Stands in for a plugin's native implementation (registered by class only).
package extension.plugin.natives.bridge;

public class PluginNativeImpl implements PluginNative {
}
