package fi.mitanor.tuma.api.text;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer;

import org.junit.jupiter.api.Test;

class PluginMessagesTest {

    static String plain(Component component) {
        return PlainTextComponentSerializer.plainText().serialize(component);
    }

    @Test
    void startUpLineNamesPluginVersionAndAuthors() {
        assertEquals("Sample Realm >> Plugin \"Tuma (1.0.0) by: [A, B]\" loaded!",
                plain(PluginMessages.pluginStartUp("Tuma", "1.0.0", new String[]{"A", "B"}).asComponent()));
    }
}
