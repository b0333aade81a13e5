// Uses the text library as another plugin would: a FormationWizard message with a {player}
// placeholder, the library's "player not found" message, and MiniMessage's extra tags.
import fi.mitanor.tuma.api.text.PluginMessages;
import fi.mitanor.tuma.api.text.formatwizard.FormationWizard;
import fi.mitanor.tuma.api.text.formatwizard.Template;
import fi.mitanor.tuma.api.text.formatwizard.ViewPort;
import fi.mitanor.tuma.api.text.formatwizard.formationcomponents.formationrules.FormationRule;
import fi.mitanor.tuma.api.text.minimessage.MiniMessageExtra;

import net.kyori.adventure.text.serializer.legacy.LegacyComponentSerializer;

public class TextLibrary {
    public static void main(String[] args) {
        System.out.println(FormationWizard.builder()
                .addLine()
                .addText("Welcome, {player}!", FormationRule.CENTER)
                .addLine()
                .build(Template.YES)
                .provide("player", "Steve")
                .asLegacy(ViewPort.CHAT));

        System.out.println(PluginMessages.playerNotFound("Alex").asLegacy(ViewPort.CHAT));

        System.out.println(LegacyComponentSerializer.legacySection().serialize(MiniMessageExtra.formationMessage()
                .deserialize("<center:chat>Centred in the chat</center>\n<padding:chat>Padded from the left edge of the chat</padding>")));
    }
}
