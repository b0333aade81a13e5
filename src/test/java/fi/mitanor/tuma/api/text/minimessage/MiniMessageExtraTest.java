/*
 * Renders tags through MiniMessageExtra.formationMessage() and compares plain text: padding named
 * for the chat view indents by eight spaces, while center or padding with an unknown view name
 * leaves the text as it is.
 */
package fi.mitanor.tuma.api.text.minimessage;

import static fi.mitanor.tuma.api.text.Texts.plain;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class MiniMessageExtraTest {

    private static String render(String miniMessage) {
        return plain(MiniMessageExtra.formationMessage().deserialize(miniMessage));
    }

    @Test
    void paddingLaysOutItsTextForTheNamedView() {
        assertEquals(" ".repeat(8) + "Padded", render("<padding:chat>Padded</padding>"));
    }

    @Test
    void anUnknownViewNameLeavesTheTextAsItIs() {
        assertEquals("As is", render("<center:nowhere>As is</center>"));
        assertEquals("As is", render("<padding:nowhere>As is</padding>"));
    }
}
