package fi.mitanor.tuma.api.text;

import com.velocitypowered.api.plugin.PluginDescription;

import fi.mitanor.aula.api.ExtensionInfo;
import fi.mitanor.tuma.api.text.formatwizard.Assets;
import fi.mitanor.tuma.api.text.formatwizard.FormationWizard;
import fi.mitanor.tuma.api.text.formatwizard.FormationWizardBuilder;
import fi.mitanor.tuma.api.text.formatwizard.PreparedFormationWizard;
import fi.mitanor.tuma.api.text.formatwizard.StandardColors;
import fi.mitanor.tuma.api.text.formatwizard.Template;
import fi.mitanor.tuma.api.text.formatwizard.formationcomponents.FormationComponent;
import fi.mitanor.tuma.api.text.formatwizard.formationcomponents.SimpleLine;
import fi.mitanor.tuma.api.text.formatwizard.formationcomponents.SimpleText;
import fi.mitanor.tuma.api.text.formatwizard.formationcomponents.colors.ColorTemplate;
import fi.mitanor.tuma.api.text.formatwizard.formationcomponents.formationrules.FormationRule;

import io.papermc.paper.plugin.configuration.PluginMeta;

import java.util.Arrays;

/**
 * Contains plugin independent startup, shutdown and warn messages.
 */
public class PluginMessages {

    /**
     * Shared closing gradient line. Built once at class load and reused by every message below.
     */
    private static final SimpleLine line = new SimpleLine().gradient();

    /**
     * Shared header line holding the prefix. Every command and failure message starts with it.
     */
    private static final SimpleLine prefixLine = new SimpleLine().addText(Assets.PREFIX).gradient();

    /**
     * Shared centred heading, placed after the prefix line in every failure message.
     */
    private static final SimpleText commandError = new SimpleText("Komennon suorittamisessa virhe!").formationRule(FormationRule.CENTER).color(StandardColors.SECONDARY_BASE_COLOR);

    /**
     * Shared closing hint, placed after the detail text in every failure message.
     */
    private static final SimpleText correctWriting = new SimpleText("Tarkista oikeinkirjoitus ja yritä uudelleen!").formationRule(FormationRule.CENTER).color(ColorTemplate.TERTIARY_TEMPLATE_COLOR);

    /**
     * Plugin startup message before loading to environment.
     * @param plugin    Plugin name
     * @param version   Plugin version
     * @param authors   Plugin authors
     * @return          Startup message as {@link PreparedFormationWizard}
     */
    public static PreparedFormationWizard pluginStartUp(final String plugin, final String version, final String[] authors) {
        // Authors are shown through Arrays.toString, so {"A", "B"} prints as "[A, B]".
        // Template.YES marks this as the positive variant.
        return FormationWizard.builder(Assets.PREFIX, Assets.SEPARATOR)
                .addText("Plugin \"").addText(plugin + " ", ColorTemplate.PRIMARY_TEMPLATE_COLOR).addText("(" + version + ") ", ColorTemplate.TERTIARY_TEMPLATE_COLOR).addText("by: ").addText(Arrays.toString(authors), ColorTemplate.SECONDARY_TEMPLATE_COLOR)
                .addText("\" loaded!")
                .build(Template.YES);
    }


    /**
     * @param plugin    Plugin name
     * @param version   Plugin version
     * @param authors   Plugin authors
     * @return          Shutdown message as {@link PreparedFormationWizard}
     */
    public static PreparedFormationWizard pluginShutdown(final String plugin, final String version, final String[] authors) {
        // Same layout as the startup message, but ends in "unloaded!" and uses Template.NO.
        return FormationWizard.builder(Assets.PREFIX, Assets.SEPARATOR)
                .addText("Plugin \"").addText(plugin + " ", ColorTemplate.PRIMARY_TEMPLATE_COLOR).addText("(" + version + ") ", ColorTemplate.TERTIARY_TEMPLATE_COLOR).addText("by: ").addText(Arrays.toString(authors), ColorTemplate.SECONDARY_TEMPLATE_COLOR)
                .addText("\" unloaded!")
                .build(Template.NO);
    }

    /**
     * Plugin startup message before loading to environment.
     * @param meta   Plugin meta
     * @return          Startup message as {@link PreparedFormationWizard}
     */
    public static PreparedFormationWizard paperStartUp(final PluginMeta meta) {
        // The author list becomes a String[] so that every platform variant shares pluginStartUp.
        return pluginStartUp(meta.getDisplayName(), meta.getVersion(), meta.getAuthors().toArray(new String[0]));
    }


    /**
     * @param meta   Plugin meta
     * @return          Shutdown message as {@link PreparedFormationWizard}
     */
    public static PreparedFormationWizard paperShutdown(final PluginMeta meta) {
        return pluginShutdown(meta.getDisplayName(), meta.getVersion(), meta.getAuthors().toArray(new String[0]));
    }

    /**
     * Plugin startup message before loading to environment.
     * @param info   Extension info
     * @return          Startup message as {@link PreparedFormationWizard}
     */
    public static PreparedFormationWizard minestomStartUp(final ExtensionInfo info) {
        return pluginStartUp(info.name(), info.version(), info.authors());
    }


    /**
     * @param info   Extension info
     * @return          Shutdown message as {@link PreparedFormationWizard}
     */
    public static PreparedFormationWizard minestomShutdown(final ExtensionInfo info) {
        return pluginShutdown(info.name(), info.version(), info.authors());
    }

    /**
     * Plugin startup message before loading to environment.
     * @param meta   Plugin meta
     * @return          Startup message as {@link PreparedFormationWizard}
     */
    public static PreparedFormationWizard velocityStartUp(final PluginDescription meta) {
        // Name and version are Optional in a Velocity description. When either is missing, the
        // literal "N/A" is shown in its place.
        return pluginStartUp(meta.getName().orElse("N/A"), meta.getVersion().orElse("N/A"), meta.getAuthors().toArray(new String[0]));
    }


    /**
     * @param meta   Plugin meta
     * @return          Shutdown message as {@link PreparedFormationWizard}
     */
    public static PreparedFormationWizard velocityShutdown(final PluginDescription meta) {
        return pluginShutdown(meta.getName().orElse("N/A"), meta.getVersion().orElse("N/A"), meta.getAuthors().toArray(new String[0]));
    }

    /**
     * Warn message for console users attempting to execute players commands.
     */
    public static final PreparedFormationWizard noConsole = FormationWizard.builder(Assets.PREFIX, Assets.SEPARATOR)
            .addText("NO_CONSOLE").addText("Sinulla ei ole oikeutta suorittaa tuota komentoa tai olet kirjoittanut sen väärin.")
            .build(Template.NO);

    /**
     * Warn message for player attempting to execute command without permission.
     */
    public static final PreparedFormationWizard noPermission = FormationWizard.builder()
            .add(prefixLine).add(commandError)
            .addText("NO_PERMISSION").addText("Sinulla ei ole oikeutta suorittaa tuota komentoa tai olet kirjoittanut sen väärin.", FormationRule.PADDING).addNewline().add(correctWriting)
            .add(line)
            .build(Template.NO);

    /**
     * Warn message for player attempting to execute command which does not exist.
     */
    public static final PreparedFormationWizard notFound = FormationWizard.builder()
            .add(prefixLine).add(commandError)
            .addText("NOT_FOUND").addText("Kirjoittamaasi komentoa ei löytynyt tai olet kirjoittanut sen väärin.", FormationRule.PADDING).addNewline().add(correctWriting)
            .add(line)
            .build(Template.NO);

    /**
     * Warn message for player attempting to execute command without required arguments.
     */
    public static final PreparedFormationWizard missingArguments = FormationWizard.builder()
            .add(prefixLine).add(commandError)
            .addText("Kirjoittamasi komento ei sisällä vaadittavia argumentteja.", FormationRule.PADDING).addNewline().add(correctWriting)
            .add(line)
            .build(Template.NO);

    /**
     * Warn message for player attempting to execute command with wrong arguments.
     */
    public static final PreparedFormationWizard wrongArguments = FormationWizard.builder()
            .add(prefixLine).add(commandError)
            .addText("Kirjoittamasi komento sisältää virheellisiä argumentteja.", FormationRule.PADDING).addNewline().add(correctWriting)
            .add(line)
            .build(Template.NO);

    /**
     * Warn message for a player name that could not be found; {player} is filled in later.
     */
    static final PreparedFormationWizard playerNotFound = FormationWizard.builder()
            .add(prefixLine).add(commandError)
            .addText("Pelaajaa nimeltä {player} ei löytynyt.", FormationRule.PADDING).addNewline().add(correctWriting)
            .add(line)
            .build(Template.NO);

    /**
     *
     * @param player    Player name
     * @return          Player not found error message as {@link PreparedFormationWizard}
     */
    public static PreparedFormationWizard playerNotFound(final String player) {
        // Fills the {player} placeholder of the static template. The key "player" must match the
        // name inside the braces.
        return playerNotFound.provide("player", player);
    }

    /**
     * Message to be send to console/player.
     * @param template  Is-part
     * @param message   Message
     * @return          Standardized message
     */
    public static PreparedFormationWizard commandMessage(final Template template, final String message) {
        // The caller chooses the template here, unlike the failure messages, which always use
        // Template.NO.
        return FormationWizard.builder()
                .add(prefixLine)
                .addText(message, FormationRule.PADDING).addNewline()
                .add(line)
                .build(template);
    }

    /**
     * Message to be send to console/player.
     * @param template  Is-part
     * @param message   Message
     * @return          Standardized message
     */
    public static PreparedFormationWizard commandMessage(final Template template, SimpleText message) {
        // Text with no rule gets PADDING, matching the String overload. The returned text is kept,
        // so whatever formationRule gives back is what gets added.
        if (message.formationRule() == FormationRule.NONE) message = message.formationRule(FormationRule.PADDING);
        return FormationWizard.builder()
                .add(prefixLine)
                .add(message).addNewline()
                .add(line)
                .build(template);
    }

    /**
     * Message to be send to console/player.
     * @param template  Is-part
     * @param message   Message components
     * @return          Standardized message
     */
    public static PreparedFormationWizard commandMessage(final Template template, final FormationWizardBuilder message) {
        // Rewrites entries in the caller's componentList through set(i, ...). Only SimpleText with
        // rule NONE changes; other component types are skipped.
        for (int i = 0; i < message.componentList().size(); i++) {
            if (!(message.componentList().get(i) instanceof SimpleText text)) continue;
            if (text.formationRule() == FormationRule.NONE)
                message.componentList().set(i, text.formationRule(FormationRule.PADDING));
        }
        return FormationWizard.builder()
                .add(prefixLine)
                .add(message.componentList()).addNewline()
                .add(line)
                .build(template);
    }

    /**
     * Message to be send to console/player.
     * @param template      Is-part
     * @param messageArgs   Message components
     * @return              Standardized message
     */
    public static PreparedFormationWizard commandMessage(final Template template, final FormationComponent... messageArgs) {
        // Varargs entries are replaced in place. If the caller passed an array, its elements hold
        // the padded texts after the call.
        for (int i = 0; i < messageArgs.length; i++) {
            if (!(messageArgs[i] instanceof SimpleText text)) continue;
            if (text.formationRule() == FormationRule.NONE)
                messageArgs[i] = text.formationRule(FormationRule.PADDING);
        }
        return FormationWizard.builder()
                .add(prefixLine)
                .add(messageArgs).addNewline()
                .add(line)
                .build(template);
    }


    /**
     * Error message to be send to console/player.
     * @param errorText     Text about failure
     * @return              Standardized error message
     */
    public static PreparedFormationWizard commandFailureMessage(final String errorText) {
        // Fixed order: prefix, error heading, detail text, newline, spelling hint, closing line.
        // It always uses Template.NO.
        return FormationWizard.builder()
                .add(prefixLine)
                .add(commandError)
                .addText(errorText, FormationRule.PADDING).addNewline()
                .add(correctWriting)
                .add(line)
                .build(Template.NO);
    }

    /**
     * Error message to be send to console/player.
     * @param errorText     Text about failure
     * @return              Standardized error message
     */
    public static PreparedFormationWizard commandFailureMessage(SimpleText errorText) {
        // As in commandMessage, only a text with rule NONE is given PADDING. Any rule already set
        // is kept.
        if (errorText.formationRule() == FormationRule.NONE) errorText = errorText.formationRule(FormationRule.PADDING);
        return FormationWizard.builder()
                .add(prefixLine)
                .add(commandError)
                .add(errorText).addNewline()
                .add(correctWriting)
                .add(line)
                .build(Template.NO);
    }

    /**
     * Error message to be send to console/player.
     * @param errorText     Components about failure
     * @return              Standardized error message
     */
    public static PreparedFormationWizard commandFailureMessage(final FormationWizardBuilder errorText) {
        // Changes the caller's builder list through set(i, ...) before its components are added to
        // the new message.
        for (int i = 0; i < errorText.componentList().size(); i++) {
            if (!(errorText.componentList().get(i) instanceof SimpleText text)) continue;
            if (text.formationRule() == FormationRule.NONE)
                errorText.componentList().set(i, text.formationRule(FormationRule.PADDING));
        }
        return FormationWizard.builder()
                .add(prefixLine)
                .add(commandError)
                .add(errorText.componentList()).addNewline()
                .add(correctWriting)
                .add(line)
                .build(Template.NO);
    }

    /**
     * Error message to be send to console/player.
     * @param errorText     Components about failure
     * @return              Standardized error message
     */
    public static PreparedFormationWizard commandFailureMessage(final FormationComponent... errorText) {
        // As in commandMessage, rule-less SimpleText entries become PADDING. The replacement is
        // written back into the varargs array.
        for (int i = 0; i < errorText.length; i++) {
            if (!(errorText[i] instanceof SimpleText text)) continue;
            if (text.formationRule() == FormationRule.NONE)
                errorText[i] = text.formationRule(FormationRule.PADDING);
        }
        return FormationWizard.builder()
                .add(prefixLine)
                .add(commandError)
                .add(errorText).addNewline()
                .add(correctWriting)
                .add(line)
                .build(Template.NO);
    }
}
