// Stand-in for the aula extension API, through which a Minestom server loads extensions; not packed into the plugin jar.
package fi.mitanor.aula.api;

public record ExtensionInfo(String name, String version, String[] authors) {
}
