/*
 * Turns a fixed component list and a Template into an Adventure TextComponent, optionally fitted
 * to a width range, and sends it with the template's sound. provide never changes the receiver: it
 * copies the component and replacement lists into a fresh instance and appends to the copy, so one
 * prepared wizard can be filled differently for each use. Building walks the components in order,
 * hands each the replacement list and template, and puts a newline after every newline-able
 * component that has a successor. Each instance caches one result, keyed by the widths asked for.
 */
package fi.mitanor.tuma.api.text.formatwizard;

import fi.mitanor.tuma.api.text.formatwizard.formationcomponents.FormationComponent;
import fi.mitanor.tuma.api.text.formatwizard.formationcomponents.Replacement;
import fi.mitanor.tuma.api.text.formatwizard.formationcomponents.SimpleText;
import fi.mitanor.tuma.api.text.formatwizard.formationcomponents.colors.ColorTemplate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import net.kyori.adventure.audience.Audience;
import net.kyori.adventure.identity.Identity;
import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.TextComponent;
import net.kyori.adventure.text.format.TextColor;
import net.kyori.adventure.text.format.TextDecoration;
import net.kyori.adventure.text.serializer.legacy.LegacyComponentSerializer;

public class PreparedFormationWizard {
    /**
     * Fixed for the life of the instance and carried into every copy that provide makes; it is
     * handed to every compute call and supplies the sound in send.
     */
    private final Template template;
    /**
     * Grows only in copies made by provide; entries for the same key are appended in call order,
     * not merged.
     */
    private final List<Replacement> replacementList = new ArrayList<>();
    private final List<FormationComponent> formationComponentList = new ArrayList<>();
    /**
     * The last asComponent call fills this, with the widths it asked for in builtWidths (none for
     * the width-less variant). A later call that asks for the same widths returns it unchanged until
     * reset() clears it; other widths build anew.
     */
    private Optional<TextComponent> builtComponent = Optional.empty();
    private int[] builtWidths = {};

    /**
     * Copies the builder's list into this instance's own list, so later changes to the builder do
     * not affect it.
     */
    protected PreparedFormationWizard(Template template, List<FormationComponent> componentList) {
        this.template = template;
        this.formationComponentList.addAll(componentList);
    }

    /**
     * Starts with empty lists; cloneNew fills them itself.
     */
    PreparedFormationWizard(Template template) {
        this.template = template;
    }

    /**
     * Like every provide, returns a new wizard with an empty cache and leaves this one untouched,
     * so one prepared wizard can serve as a base for several fillings.
     */
    public PreparedFormationWizard provide(String key, SimpleText replacement) {
        var preparedFormationWizard = cloneNew();
        preparedFormationWizard.replacementList.add(new Replacement(key, replacement));
        return preparedFormationWizard;
    }

    /**
     * Adds one Replacement per value, all under the same key and in argument order; with no values
     * the result is a plain copy.
     */
    public PreparedFormationWizard provide(String key, SimpleText... replacement) {
        var preparedFormationWizard = cloneNew();
        for (SimpleText simpleText : replacement)
            preparedFormationWizard.replacementList.add(new Replacement(key, simpleText));
        return preparedFormationWizard;
    }

    public PreparedFormationWizard provide(String key, String replacement) {
        var preparedFormationWizard = cloneNew();
        preparedFormationWizard.replacementList.add(new Replacement(key, new SimpleText(replacement)));
        return preparedFormationWizard;
    }

    public PreparedFormationWizard provide(String key, String... replacement) {
        var preparedFormationWizard = cloneNew();
        for (String repl : replacement)
            preparedFormationWizard.replacementList.add(new Replacement(key, new SimpleText(repl)));
        return preparedFormationWizard;
    }

    /**
     * One colour calls color and more than one calls gradient, because Java prefers the
     * fixed-arity overload: provide(k, s, a) uses color(a), and provide(k, s, a, b) uses
     * gradient(a, b).
     */
    public PreparedFormationWizard provide(String key, String replacement, TextColor color) {
        var preparedFormationWizard = cloneNew();
        preparedFormationWizard.replacementList.add(new Replacement(key, new SimpleText(replacement).color(color)));
        return preparedFormationWizard;
    }

    public PreparedFormationWizard provide(String key, String replacement, TextColor... color) {
        var preparedFormationWizard = cloneNew();
        preparedFormationWizard.replacementList.add(new Replacement(key, new SimpleText(replacement).gradient(color)));
        return preparedFormationWizard;
    }

    public PreparedFormationWizard provide(String key, String replacement, TextDecoration textDecoration) {
        var preparedFormationWizard = cloneNew();
        preparedFormationWizard.replacementList.add(new Replacement(key, new SimpleText(replacement).decorate(textDecoration)));
        return preparedFormationWizard;
    }

    public PreparedFormationWizard provide(String key, String replacement, TextDecoration... textDecorations) {
        var preparedFormationWizard = cloneNew();
        preparedFormationWizard.replacementList.add(new Replacement(key, new SimpleText(replacement).decorate(textDecorations)));
        return preparedFormationWizard;
    }

    public PreparedFormationWizard provide(String key, String replacement, TextDecoration textDecoration, TextColor... color) {
        var preparedFormationWizard = cloneNew();
        preparedFormationWizard.replacementList.add(new Replacement(key, new SimpleText(replacement).decorate(textDecoration).gradient(color)));
        return preparedFormationWizard;
    }

    /**
     * Here and below, the colour or template colour is applied before the decorations, whereas the
     * overload above decorates first.
     */
    public PreparedFormationWizard provide(String key, String replacement, TextColor color, TextDecoration... textDecorations) {
        var preparedFormationWizard = cloneNew();
        preparedFormationWizard.replacementList.add(new Replacement(key, new SimpleText(replacement).color(color).decorate(textDecorations)));
        return preparedFormationWizard;
    }

    public PreparedFormationWizard provide(String key, String replacement, ColorTemplate colorTemplate) {
        var preparedFormationWizard = cloneNew();
        preparedFormationWizard.replacementList.add(new Replacement(key, new SimpleText(replacement).color(colorTemplate)));
        return preparedFormationWizard;
    }

    public PreparedFormationWizard provide(String key, String replacement, ColorTemplate colorTemplate, TextDecoration textDecoration) {
        var preparedFormationWizard = cloneNew();
        preparedFormationWizard.replacementList.add(new Replacement(key, new SimpleText(replacement).color(colorTemplate).decorate(textDecoration)));
        return preparedFormationWizard;
    }

    public PreparedFormationWizard provide(String key, String replacement, ColorTemplate colorTemplate, TextDecoration... textDecorations) {
        var preparedFormationWizard = cloneNew();
        preparedFormationWizard.replacementList.add(new Replacement(key, new SimpleText(replacement).color(colorTemplate).decorate(textDecorations)));
        return preparedFormationWizard;
    }

    /**
     * A shallow copy: the new lists hold the same component and Replacement objects, the template
     * is shared, and the cached component is not carried over.
     */
    protected PreparedFormationWizard cloneNew() {
        var preparedFormationWizard = new PreparedFormationWizard(template);
        preparedFormationWizard.formationComponentList.addAll(this.formationComponentList);
        preparedFormationWizard.replacementList.addAll(this.replacementList);
        return preparedFormationWizard;
    }

    /**
     * Both accessors return the live lists, so an edit made through them skips the copy-on-provide
     * behaviour, and a result already cached will not show it until reset().
     */
    protected List<FormationComponent> formationComponents() {
        return formationComponentList;
    }

    protected List<Replacement> replacements() {
        return replacementList;
    }

    /**
     * Both lookups test builtComponent first, so the stale builtWidths left here is never matched
     * against.
     */
    public void reset() {
        this.builtComponent = Optional.empty();
    }

    public void send(Audience audience) {
        // A UUID whose upper 64 bits are all zero selects the BEDROCK_CHAT width. Every other UUID,
        // and an audience without one such as the console, gets CHAT; the sound plays after it.
        send(audience, ViewPort.CHAT);
    }

    /**
     * Any viewport other than CHAT is passed through unchanged, whatever the audience's UUID.
     */
    public void send(Audience audience, ViewPort viewPort) {
        // audience.get returns an Optional, which is empty for audiences that expose no UUID.
        var uuid = audience.get(Identity.UUID);
        if (uuid.isPresent() && uuid.get().getMostSignificantBits() == 0L && viewPort == ViewPort.CHAT) {
            audience.sendMessage(asComponent(ViewPort.BEDROCK_CHAT));
        } else {
            audience.sendMessage(asComponent(viewPort));
        }
        audience.playSound(template.sound());
    }

    /**
     * Rebuilds unless the cache holds a width-less result; a result cached for some widths is
     * ignored and then overwritten, since both variants share one slot.
     */
    public TextComponent asComponent() {
        if (builtComponent.isPresent() && builtWidths.length == 0) {
            return builtComponent.get();
        }
        // An empty component list yields Component.empty().
        TextComponent component = Component.empty();
        // Set after a newline-able component and used up before the next one, so a break goes
        // between components and never at the end: for [A newline-able, B, C newline-able] the
        // output is A, newline, B, C.
        boolean newLineNext = false;
        for (FormationComponent formationComponent : formationComponentList) {
            if (newLineNext) {
                component = component.append(Component.newline());
                newLineNext = false;
            }
            if (formationComponent.isNewLineable()) {
                newLineNext = true;
            }
            component = component.append(formationComponent.compute(replacementList, template));
        }
        builtComponent = Optional.of(component);
        builtWidths = new int[0];
        return component;
    }

    public TextComponent asComponent(ViewPort viewPort) {
        // Passes the viewport's widthMinimum and widthMax, so the cache key is those two numbers,
        // not the viewport itself; two viewports with equal widths share a cached result.
        return asComponent(viewPort.widthMinimum, viewPort.widthMax);
    }

    /**
     * Both widths are handed to every component's compute. The result is cached for these widths.
     */
    public TextComponent asComponent(int minWidth, int maxWidth) {
        // A new array on each call; Arrays.equals compares contents, so {40, 60} matches a cached
        // {40, 60} built by an earlier call.
        int[] widths = {minWidth, maxWidth};
        if (builtComponent.isPresent() && Arrays.equals(builtWidths, widths)) {
            return builtComponent.get();
        }
        TextComponent component = Component.empty();
        boolean newLineNext = false;
        for (FormationComponent formationComponent : formationComponentList) {
            if (newLineNext) {
                component = component.append(Component.newline());
                newLineNext = false;
            }
            if (formationComponent.isNewLineable()) {
                newLineNext = true;
            }
            // Same loop as the width-less variant, except that compute also receives both widths.
            component = component.append(formationComponent.compute(replacementList, template, minWidth, maxWidth));
        }
        builtComponent = Optional.of(component);
        builtWidths = widths;
        return component;
    }

    /**
     * Uses section-sign colour codes. This form builds through the width-less asComponent().
     */
    public String asLegacy() {
        return LegacyComponentSerializer.legacySection().serialize(asComponent());
    }

    /**
     * Builds through asComponent(ViewPort), so it uses and replaces the cached component in the
     * same way.
     */
    public String asLegacy(ViewPort viewPort) {
        return LegacyComponentSerializer.legacySection().serialize(asComponent(viewPort));
    }
}
