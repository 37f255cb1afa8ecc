// Stand-in for the Flutter platform plugin's delegate (the embedding's host).
package embedding;

public interface PluginDelegate {
}
