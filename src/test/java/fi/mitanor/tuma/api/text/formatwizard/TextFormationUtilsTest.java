/*
 * Checks the static helpers of TextFormationUtils against pixel widths: gradient colours,
 * splitting text into Sentence lines, the spaces added by center, padding and autoFormat, lines of
 * repeated characters, character widths and § legacy codes. In the worked cases a space is 4 px
 * and the usable width is maxWidth less minWidth on each side.
 */
package fi.mitanor.tuma.api.text.formatwizard;

import static fi.mitanor.tuma.api.text.Texts.charColours;
import static fi.mitanor.tuma.api.text.Texts.plain;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fi.mitanor.tuma.api.text.formatwizard.formationcomponents.Sentence;

import java.util.List;
import java.util.Optional;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.ComponentIteratorType;
import net.kyori.adventure.text.TextComponent;
import net.kyori.adventure.text.format.NamedTextColor;
import net.kyori.adventure.text.format.TextColor;
import net.kyori.adventure.text.format.TextDecoration;

import org.junit.jupiter.api.Test;

class TextFormationUtilsTest {

    /**
     * One component per character, the form wordWidth measures.
     */
    private static List<TextComponent> chars(String text) {
        return text.chars().mapToObj(c -> Component.text((char) c)).toList();
    }

    private static List<String> sentences(String text, int minWidth, int maxWidth) {
        return TextFormationUtils.toSentences(Component.text(text), minWidth, maxWidth).stream()
                .map(sentence -> plain(sentence.sentence())).toList();
    }

    @Test
    void gradientColoursBlendBetweenTheGivenColours() {
        TextColor black = TextColor.color(0, 0, 0);
        TextColor white = TextColor.color(255, 255, 255);
        // The middle of 0 and 255 is 127.5, which comes out as 128.
        assertEquals(List.of(black, TextColor.color(128, 128, 128), white), TextFormationUtils.gradientColors(3, black, white));
        // A count of 1 gives only the first colour.
        assertEquals(List.of(black), TextFormationUtils.gradientColors(1, black, white));
        // No colours give an empty list whatever the count.
        assertEquals(List.of(), TextFormationUtils.gradientColors(4));
    }

    @Test
    void toSentencesBreaksAtTheWidthAndAtANewline() {
        // "aaa bbb" is 18 + 4 + 18 = 40 px wide.
        assertEquals(List.of("aaa bbb"), sentences("aaa bbb", 0, 40));
        // At 39 px the line breaks after the space, which stays at the end of the first sentence.
        assertEquals(List.of("aaa ", "bbb"), sentences("aaa bbb", 0, 39));
        // A newline ends a sentence and is kept in neither.
        assertEquals(List.of("a", "b"), sentences("a\nb", 0, 320));
        // A minWidth of 8 comes off both sides: 55 - 2 * 8 = 39 px, one short of the 40 needed.
        assertEquals(List.of("aaa ", "bbb"), sentences("aaa bbb", 8, 55));
        // A word wider than the line is broken where the line is full.
        assertEquals(List.of("ab ", "xxxxxx", "xxxxxx ", "cd"), sentences("ab " + "x".repeat(12) + " cd", 0, 40));
    }

    @Test
    void centerPaddingAndAutoFormatAddTheSpacesOfTheirRules() {
        TextComponent x = Component.text("x");
        // A 32 px margin is 8 spaces; "x" is 6 px, and (256 - 6) / 4 / 2 = 31 more centre it.
        assertEquals(" ".repeat(39) + "x", plain(TextFormationUtils.center(x, 32, 320)));
        // Padding adds only the margin: 32 / 4 = 8 spaces.
        assertEquals(" ".repeat(8) + "x", plain(TextFormationUtils.padding(x, 32, 320)));
        // One line is centred, several are padded.
        assertEquals(" ".repeat(6) + "x", plain(TextFormationUtils.autoFormat(x, 8, 55)));
        // At 39 px the text splits into two lines, so each gets only the 2 margin spaces; the
        // first keeps its trailing space.
        assertEquals("  aaa \n  bbb", plain(TextFormationUtils.autoFormat(Component.text("aaa bbb"), 8, 55)));
    }

    @Test
    void lineFromCharsSharesTheSizeAmongItsCharacters() {
        assertEquals("==......", TextFormationUtils.lineFromChars(48, false, '=', '.'));
        // Bold makes the characters wider, so the same 48 px holds fewer of them.
        assertEquals("=....", TextFormationUtils.lineFromChars(48, true, '=', '.'));
        assertEquals("", TextFormationUtils.lineFromChars(48, false));
        // A size of 0, like no characters at all, gives an empty string.
        assertEquals("", TextFormationUtils.lineFromChars(0, false, '='));
    }

    @Test
    void characterAndWordWidthsCountBoldAndTheLegacyBoldAndResetCodes() {
        assertEquals(2, TextFormationUtils.characterWidth('i', false));
        assertEquals(3, TextFormationUtils.characterWidth('i', true));
        assertEquals(7, TextFormationUtils.characterWidth('@', false));
        assertEquals(6, TextFormationUtils.characterWidth('a', false));
        // Bold is read here from the component's own decoration rather than passed as a flag.
        assertEquals(4, TextFormationUtils.characterWidth(Component.text("l").decorate(TextDecoration.BOLD)));
        // a 6, bold b 7, c 6 after the reset; the colour code adds nothing.
        assertEquals(19, TextFormationUtils.wordWidth(chars("a§lb§r§cc")));
    }

    @Test
    void legacyCodesColourAndDecorateTheFollowingCharacters() {
        assertEquals(Optional.of(NamedTextColor.RED), TextFormationUtils.colorFromLegacy('c'));
        // 'l' is a decoration code, so it maps to no colour, and 'c' maps to no decoration.
        assertEquals(Optional.empty(), TextFormationUtils.colorFromLegacy('l'));
        assertEquals(Optional.of(TextDecoration.BOLD), TextFormationUtils.decorationFromLegacy('l'));
        assertEquals(Optional.empty(), TextFormationUtils.decorationFromLegacy('c'));

        // The § codes are taken out of the text and applied to the characters after them.
        Sentence sentence = TextFormationUtils.toSentences(Component.text("§c§lab"), 0, 320).get(0);
        assertEquals("ab", plain(sentence.sentence()));
        // Two bold characters of 7 px each: 6 for 'a' or 'b' plus 1 for bold.
        assertEquals(14, sentence.length());
        assertEquals(List.of(NamedTextColor.RED, NamedTextColor.RED), charColours(sentence.sentence()));
        // Parts with empty content are let through; every part holding text must be bold.
        sentence.sentence().spliterator(ComponentIteratorType.DEPTH_FIRST).forEachRemaining(part ->
                assertTrue(((TextComponent) part).content().isEmpty() || part.hasDecoration(TextDecoration.BOLD)));
    }
}
