/*
 * Checks that MinestomCore logs its load and unload lines with the name, version and authors
 * handed to it through info, which is called before initialize. The lines are expected under the
 * MinecraftServer logger, so the prefix names that class rather than the extension.
 */
package fi.mitanor.tuma;

import static org.junit.jupiter.api.Assertions.assertTrue;

import fi.mitanor.aula.api.ExtensionInfo;

import org.junit.jupiter.api.Test;

class MinestomCoreTest {

    @Test
    void logsItsLinesThroughTheServerLoggerWithTheInfoItWasHanded() {
        MinestomCore extension = new MinestomCore();
        extension.info(new ExtensionInfo("Tuma", "2.0.0", new String[]{"A", "B"}));

        String log = Logs.of(() -> {
            extension.initialize();
            extension.terminate();
        });
        String logger = "INFO net.minestom.server.MinecraftServer - ";
        assertTrue(log.contains(logger + "Sample Realm >> Plugin \"Tuma (2.0.0) by: [A, B]\" loaded!"), log);
        assertTrue(log.contains(logger + "Sample Realm >> Plugin \"Tuma (2.0.0) by: [A, B]\" unloaded!"), log);
    }
}
