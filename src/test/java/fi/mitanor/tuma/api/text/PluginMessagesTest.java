/*
 * Tests the ready-made messages of PluginMessages by flattening them to plain text, mostly as laid
 * out for the chat view port and split into lines. The startup and shutdown lines follow the
 * pattern of prefix, name, version in brackets and author list. The warnings share a fixed
 * headline on their second line. commandMessage gives padding to text that has no rule, and the
 * failure message keeps a fixed order of six lines.
 */
package fi.mitanor.tuma.api.text;

import static fi.mitanor.tuma.api.text.Texts.plain;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.velocitypowered.api.plugin.PluginDescription;

import fi.mitanor.tuma.api.text.formatwizard.FormationWizard;
import fi.mitanor.tuma.api.text.formatwizard.FormationWizardBuilder;
import fi.mitanor.tuma.api.text.formatwizard.PreparedFormationWizard;
import fi.mitanor.tuma.api.text.formatwizard.Template;
import fi.mitanor.tuma.api.text.formatwizard.ViewPort;
import fi.mitanor.tuma.api.text.formatwizard.formationcomponents.SimpleText;
import fi.mitanor.tuma.api.text.formatwizard.formationcomponents.formationrules.FormationRule;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class PluginMessagesTest {

    /**
     * Plain serialisation drops colours and styles, so the assertions see only the characters and
     * the spaces the layout added. The result is split at each newline.
     */
    private static String[] chatLines(PreparedFormationWizard message) {
        return plain(message.asComponent(ViewPort.CHAT)).split("\n");
    }

    @Test
    void startUpLineNamesPluginVersionAndAuthors() {
        assertEquals("Sample Realm >> Plugin \"Tuma (1.0.0) by: [A, B]\" loaded!",
                plain(PluginMessages.pluginStartUp("Tuma", "1.0.0", new String[]{"A", "B"}).asComponent()));
    }

    @Test
    void velocityLinesShowNaWhereTheDescriptionHasNoNameOrVersion() {
        // A null name and version are shown as N/A in both lines, while the author list is used as
        // given.
        PluginDescription unnamed = new PluginDescription(null, null, List.of("A"));
        assertEquals("Sample Realm >> Plugin \"N/A (N/A) by: [A]\" loaded!", plain(PluginMessages.velocityStartUp(unnamed).asComponent()));
        assertEquals("Sample Realm >> Plugin \"N/A (N/A) by: [A]\" unloaded!", plain(PluginMessages.velocityShutdown(unnamed).asComponent()));
    }

    @Test
    void theReadyWarningsRender() {
        String sentence = "Sinulla ei ole oikeutta suorittaa tuota komentoa tai olet kirjoittanut sen väärin.";
        // noConsole is rendered without a view port, and its tag runs straight into the sentence
        // with no space between them.
        assertEquals("Sample Realm >> NO_CONSOLE" + sentence, plain(PluginMessages.noConsole.asComponent()));
        // For each of the other warnings, the second chat line must be the shared headline, and
        // the whole text must turn up somewhere once all lines are joined.
        Map.of(PluginMessages.noPermission, "NO_PERMISSION " + sentence,
                PluginMessages.notFound, "NOT_FOUND Kirjoittamaasi komentoa ei löytynyt tai olet kirjoittanut sen väärin.",
                PluginMessages.missingArguments, "Kirjoittamasi komento ei sisällä vaadittavia argumentteja.",
                PluginMessages.wrongArguments, "Kirjoittamasi komento sisältää virheellisiä argumentteja.").forEach((warning, text) -> {
            String[] lines = chatLines(warning);
            assertEquals("Komennon suorittamisessa virhe!", lines[1].strip());
            // The padded text may wrap, so the spaces that the layout adds are folded.
            assertTrue(String.join(" ", lines).replaceAll(" +", " ").contains(text), String.join("\n", lines));
        });
    }

    @Test
    void playerNotFoundFillsTheName() {
        // The third line, index 2, carries the sentence with the given name filled in.
        assertEquals("Pelaajaa nimeltä Steve ei löytynyt.", chatLines(PluginMessages.playerNotFound("Steve"))[2].strip());
    }

    @Test
    void commandMessageGivesRuleLessTextPaddingAndKeepsAnyOtherRule() {
        // Text without a rule is given padding, which here is just the 8 spaces of chat margin.
        assertEquals("        Done", chatLines(PluginMessages.commandMessage(Template.YES, new SimpleText("Done")))[1]);
        // "Done" is 24 px wide: 8 spaces of chat margin, then (256 - 24) / 4 / 2 = 29.
        assertEquals(" ".repeat(37) + "Done", chatLines(PluginMessages.commandMessage(Template.YES,
                new SimpleText("Done").formationRule(FormationRule.CENTER)))[1]);

        // When a builder is passed, the builder itself is changed: its text with no rule is given
        // PADDING.
        FormationWizardBuilder builder = FormationWizard.builder().addText("Saved");
        PluginMessages.commandMessage(Template.YES, builder);
        assertEquals(FormationRule.PADDING, ((SimpleText) builder.componentList().get(0)).formationRule());
    }

    @Test
    void commandFailureMessageKeepsItsOrder() {
        // The expected lines are the banner, the headline, the given reason, a blank line, the
        // retry hint and a closing line of dashes.
        String[] lines = chatLines(PluginMessages.commandFailureMessage("Levy on täynnä."));
        assertEquals("------ Sample Realm ------", lines[0].strip());
        assertEquals("Komennon suorittamisessa virhe!", lines[1].strip());
        assertEquals("Levy on täynnä.", lines[2].strip());
        assertEquals("", lines[3]);
        assertEquals("Tarkista oikeinkirjoitus ja yritä uudelleen!", lines[4].strip());
        // The closing line is matched as dashes of any count, since its width is left to the
        // layout.
        assertTrue(lines[5].strip().matches("-+"), lines[5]);
        assertEquals(6, lines.length);
    }
}
