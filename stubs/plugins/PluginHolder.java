// Stand-in for a Flutter plugin's channel holder: its handler and the plugin calls are forwarded to.
package plugins;

public final class PluginHolder {
    public Object handler;
    public Object value;

    public PluginHolder(Object handler, Object value) {
        this.handler = handler;
        this.value = value;
    }
}
