/*
 * Checks how SimpleText.compute, given no other components and Template.NO, colours its text. It
 * covers the default, base, template and own colours, gradients forward and reversed, and links in
 * the text. Links become click-to-open parts with a symbol before them. Results are compared by
 * the component's colour, per-character colours or plain text.
 */
package fi.mitanor.tuma.api.text.formatwizard.formationcomponents;

import static fi.mitanor.tuma.api.text.Texts.charColours;
import static fi.mitanor.tuma.api.text.Texts.plain;
import static org.junit.jupiter.api.Assertions.assertEquals;

import fi.mitanor.tuma.api.text.formatwizard.StandardColors;
import fi.mitanor.tuma.api.text.formatwizard.Template;
import fi.mitanor.tuma.api.text.formatwizard.formationcomponents.colors.ColorTemplate;

import java.util.List;
import java.util.stream.StreamSupport;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.ComponentIteratorType;
import net.kyori.adventure.text.TextComponent;
import net.kyori.adventure.text.event.ClickEvent;
import net.kyori.adventure.text.format.NamedTextColor;
import net.kyori.adventure.text.format.TextColor;

import org.junit.jupiter.api.Test;

class SimpleTextTest {
    private static final Template NO = Template.NO;

    /**
     * An empty list of other components and Template.NO are the whole context compute gets here.
     */
    private static TextComponent compute(SimpleText text) {
        return text.compute(List.of(), NO);
    }

    @Test
    void baseTemplateAndCustomColoursResolveAndAnOwnColourWins() {
        // With no colour set, the text takes the primary base colour.
        assertEquals(StandardColors.PRIMARY_BASE_COLOR, compute(new SimpleText("a")).color());
        assertEquals(StandardColors.TERTIARY_BASE_COLOR, compute(new SimpleText("a").color(ColorTemplate.TERTIARY_BASE_COLOR)).color());
        // A template colour is read from the template passed to compute, here Template.NO.
        assertEquals(NO.secondary(), compute(new SimpleText("a").color(ColorTemplate.SECONDARY_TEMPLATE_COLOR)).color());
        assertEquals(NamedTextColor.AQUA, compute(new SimpleText("a").color(NamedTextColor.AQUA)).color());
        // A colour already on the component wins over one given through color().
        assertEquals(NamedTextColor.RED, compute(new SimpleText(Component.text("a", NamedTextColor.RED)).color(NamedTextColor.AQUA)).color());
    }

    @Test
    void gradientsRunThroughTheirColoursAndTheReversedFormsBackwards() {
        List<TextColor> palette = List.of(NO.palette());
        // Three characters take the palette colours one each, in order, so this palette holds
        // three.
        assertEquals(palette, charColours(compute(new SimpleText("abc").gradient())));
        assertEquals(palette.reversed(), charColours(compute(new SimpleText("abc").gradient(true))));
        assertEquals(List.of(NamedTextColor.RED, NamedTextColor.BLUE),
                charColours(compute(new SimpleText("ab").gradient(NamedTextColor.RED, NamedTextColor.BLUE))));
        assertEquals(List.of(NamedTextColor.BLUE, NamedTextColor.RED),
                charColours(compute(new SimpleText("ab").gradient(true, NamedTextColor.RED, NamedTextColor.BLUE))));
    }

    @Test
    void linksBecomeClickToOpenTextColouredByTheirScheme() {
        // A link given twice, and a link that begins a longer one.
        TextComponent text = compute(new SimpleText("See https://example.com or http://example.org/docs, http://example.org and https://example.com now"));
        List<Component> links = StreamSupport.stream(text.spliterator(ComponentIteratorType.DEPTH_FIRST), false)
                .filter(part -> part.clickEvent() != null).toList();

        // A symbol and a space go before each link, one symbol for https and another for http; the
        // comma after /docs stays outside the link.
        assertEquals("See \uD83D\uDD12 https://example.com or \uD83D\uDD13 http://example.org/docs, \uD83D\uDD13 http://example.org"
                + " and \uD83D\uDD12 https://example.com now", plain(text));
        assertEquals(List.of(ClickEvent.openUrl("https://example.com"), ClickEvent.openUrl("http://example.org/docs"),
                ClickEvent.openUrl("http://example.org"), ClickEvent.openUrl("https://example.com")),
                links.stream().map(Component::clickEvent).toList());
        // The https link takes SECURE_LINK_TEXT_COLOR and the http link LINK_TEXT_COLOR.
        assertEquals(StandardColors.SECURE_LINK_TEXT_COLOR, links.get(0).color());
        assertEquals(StandardColors.LINK_TEXT_COLOR, links.get(1).color());
    }
}
