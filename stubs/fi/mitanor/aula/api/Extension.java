// Stand-in for the aula extension API, through which a Minestom server loads extensions; not packed into the plugin jar.
package fi.mitanor.aula.api;

/**
 * An extension that the loader creates, hands its info, then initializes and later terminates.
 */
public abstract class Extension {
    private ExtensionInfo info;

    public abstract void initialize();

    public abstract void terminate();

    public ExtensionInfo info() {
        return info;
    }

    public void info(ExtensionInfo info) {
        this.info = info;
    }
}
