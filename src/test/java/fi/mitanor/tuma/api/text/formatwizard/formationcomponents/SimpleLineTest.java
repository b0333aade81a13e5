package fi.mitanor.tuma.api.text.formatwizard.formationcomponents;

import static fi.mitanor.tuma.api.text.Texts.charColours;
import static fi.mitanor.tuma.api.text.Texts.plain;
import static org.junit.jupiter.api.Assertions.assertEquals;

import fi.mitanor.tuma.api.text.formatwizard.Template;

import java.util.List;

import net.kyori.adventure.text.TextComponent;
import net.kyori.adventure.text.format.TextColor;

import org.junit.jupiter.api.Test;

class SimpleLineTest {

    @Test
    void theHalvesMirrorEachOtherAndFillTheWidthLeftAfterTheText() {
        TextComponent line = new SimpleLine('a', 'b').addText("Hi").compute(List.of(), Template.YES, 0, 200);

        // " Hi " is 16 px, which leaves (200 - 16) / 2 / 2 = 46 px for each bold character run: 6 of 7 px.
        // The 184 px of line and text are then centred in the 200 px with (16 / 4) / 2 = 2 spaces.
        assertEquals("  aaaaaabbbbbb Hi bbbbbbaaaaaa", plain(line));
        List<TextColor> colours = charColours(line);
        assertEquals(colours.subList(2, 14), colours.subList(18, 30).reversed());
        assertEquals(Template.YES.primary(), colours.get(2));
    }
}
