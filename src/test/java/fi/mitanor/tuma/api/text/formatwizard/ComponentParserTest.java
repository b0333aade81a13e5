/*
 * Checks that ComponentParser.parseString wraps plain text as a text component. JSON that
 * describes a translatable component rather than a text one is not parsed, and comes back whole as
 * literal text.
 */
package fi.mitanor.tuma.api.text.formatwizard;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.kyori.adventure.text.Component;

import org.junit.jupiter.api.Test;

class ComponentParserTest {

    @Test
    void plainTextAndJsonThatIsNoTextComponentStayAsTheyAre() {
        assertEquals(Component.text("Just a name"), ComponentParser.parseString("Just a name"));
        String translatable = "{\"translate\":\"block.minecraft.stone\"}";
        assertEquals(Component.text(translatable), ComponentParser.parseString(translatable));
    }
}
