/*
 * Collects an ordered list of formation components through chained calls, each of which returns
 * this same builder. Most calls wrap their arguments in a new SimpleText or SimpleLine; the add
 * methods take ready components as they are. The list keeps insertion order and allows duplicates.
 * build hands the list to a PreparedFormationWizard, whose constructor copies it, so components
 * added after build do not reach a wizard that is already built, and the builder can be used
 * again. componentList exposes the live list itself.
 */
package fi.mitanor.tuma.api.text.formatwizard;

import fi.mitanor.tuma.api.text.formatwizard.formationcomponents.FormationComponent;
import fi.mitanor.tuma.api.text.formatwizard.formationcomponents.SimpleLine;
import fi.mitanor.tuma.api.text.formatwizard.formationcomponents.SimpleText;
import fi.mitanor.tuma.api.text.formatwizard.formationcomponents.colors.ColorTemplate;
import fi.mitanor.tuma.api.text.formatwizard.formationcomponents.formationrules.FormationRule;

import java.util.ArrayList;
import java.util.List;

import net.kyori.adventure.text.TextComponent;
import net.kyori.adventure.text.format.TextColor;
import net.kyori.adventure.text.format.TextDecoration;

public class FormationWizardBuilder {

    /**
     * Insertion order here is the order in which PreparedFormationWizard walks and renders the
     * components; duplicates are kept.
     */
    private final List<FormationComponent> textList = new ArrayList<>();

    protected FormationWizardBuilder() {
    }

    /**
     * List.of copies the varargs array and throws NullPointerException if any element is null, so
     * a null component is rejected here before it reaches the list.
     */
    protected FormationWizardBuilder(FormationComponent... textList) {
        this.textList.addAll(List.of(textList));
    }

    /**
     * Appends in the given list's iteration order through ArrayList.addAll, so, unlike the varargs
     * form, null elements are not rejected here.
     */
    public FormationWizardBuilder add(List<FormationComponent> componentList) {
        textList.addAll(componentList);
        return this;
    }

    /**
     * Java picks the single-argument add when exactly one component is passed, so this form runs
     * for zero, two or more, or an explicit array; zero adds nothing.
     */
    public FormationWizardBuilder add(FormationComponent... components) {
        textList.addAll(List.of(components));
        return this;
    }

    public FormationWizardBuilder add(FormationComponent component) {
        textList.add(component);
        return this;
    }

    public FormationWizardBuilder addText(String text) {
        textList.add(new SimpleText(text));
        return this;
    }

    /**
     * With exactly one decoration Java resolves to this fixed-arity form before it tries the
     * varargs one below; both call decorate on a fresh SimpleText.
     */
    public FormationWizardBuilder addText(String text, TextDecoration decoration) {
        textList.add(new SimpleText(text).decorate(decoration));
        return this;
    }

    public FormationWizardBuilder addText(String text, TextDecoration... decoration) {
        textList.add(new SimpleText(text).decorate(decoration));
        return this;
    }

    /**
     * A single colour goes to color, while the varargs overload below, chosen for two or more
     * colours, calls gradient instead: addText("hi", a) calls color(a), while addText("hi", a, b)
     * calls gradient(a, b).
     */
    public FormationWizardBuilder addText(String text, TextColor color) {
        textList.add(new SimpleText(text).color(color));
        return this;
    }

    public FormationWizardBuilder addText(String text, TextColor... colors) {
        textList.add(new SimpleText(text).gradient(colors));
        return this;
    }

    /**
     * Decorations are applied before the colour; every overload in this class that combines them
     * decorates first and colours or applies the gradient afterwards.
     */
    public FormationWizardBuilder addText(String text, TextColor color, TextDecoration... decoration) {
        textList.add(new SimpleText(text).decorate(decoration).color(color));
        return this;
    }

    /**
     * One decoration plus any number of colours; here even a single colour goes through gradient,
     * unlike addText(String, TextColor).
     */
    public FormationWizardBuilder addText(String text, TextDecoration decoration, TextColor... colors) {
        textList.add(new SimpleText(text).decorate(decoration).gradient(colors));
        return this;
    }

    /**
     * ColorTemplate values go to a separate color overload on SimpleText, not to the TextColor
     * one.
     */
    public FormationWizardBuilder addText(String text, ColorTemplate colorTemplate) {
        textList.add(new SimpleText(text).color(colorTemplate));
        return this;
    }

    public FormationWizardBuilder addText(String text, TextDecoration textDecoration, ColorTemplate colorTemplate) {
        textList.add(new SimpleText(text).decorate(textDecoration).color(colorTemplate));
        return this;
    }

    public FormationWizardBuilder addText(String text, ColorTemplate colorTemplate, TextDecoration... textDecoration) {
        textList.add(new SimpleText(text).decorate(textDecoration).color(colorTemplate));
        return this;
    }

    /**
     * The FormationRule variants mirror the ones above but call formationRule first, before any
     * decoration or colour is applied.
     */
    public FormationWizardBuilder addText(String text, FormationRule formationRule) {
        textList.add(new SimpleText(text).formationRule(formationRule));
        return this;
    }

    public FormationWizardBuilder addText(String text, FormationRule formationRule, TextDecoration decoration) {
        textList.add(new SimpleText(text).formationRule(formationRule).decorate(decoration));
        return this;
    }

    public FormationWizardBuilder addText(String text, FormationRule formationRule, TextDecoration... decoration) {
        textList.add(new SimpleText(text).formationRule(formationRule).decorate(decoration));
        return this;
    }

    public FormationWizardBuilder addText(String text, FormationRule formationRule, TextColor color) {
        textList.add(new SimpleText(text).formationRule(formationRule).color(color));
        return this;
    }

    public FormationWizardBuilder addText(String text, FormationRule formationRule, TextColor... colors) {
        textList.add(new SimpleText(text).formationRule(formationRule).gradient(colors));
        return this;
    }

    public FormationWizardBuilder addText(String text, FormationRule formationRule, TextColor color, TextDecoration... decoration) {
        textList.add(new SimpleText(text).formationRule(formationRule).decorate(decoration).color(color));
        return this;
    }

    public FormationWizardBuilder addText(String text, FormationRule formationRule, TextDecoration decoration, TextColor... colors) {
        textList.add(new SimpleText(text).formationRule(formationRule).decorate(decoration).gradient(colors));
        return this;
    }

    public FormationWizardBuilder addText(String text, FormationRule formationRule, ColorTemplate colorTemplate) {
        textList.add(new SimpleText(text).formationRule(formationRule).color(colorTemplate));
        return this;
    }

    public FormationWizardBuilder addText(String text, FormationRule formationRule, TextDecoration textDecoration, ColorTemplate colorTemplate) {
        textList.add(new SimpleText(text).formationRule(formationRule).decorate(textDecoration).color(colorTemplate));
        return this;
    }

    public FormationWizardBuilder addText(String text, FormationRule formationRule, ColorTemplate colorTemplate, TextDecoration... textDecoration) {
        textList.add(new SimpleText(text).formationRule(formationRule).decorate(textDecoration).color(colorTemplate));
        return this;
    }

    /**
     * Wraps an existing component, such as one from ComponentParser.parseString, with no styling
     * from this builder.
     */
    public FormationWizardBuilder addText(TextComponent component) {
        textList.add(new SimpleText(component));
        return this;
    }

    public FormationWizardBuilder addText(TextComponent component, FormationRule formationRule) {
        textList.add(new SimpleText(component).formationRule(formationRule));
        return this;
    }

    /**
     * Chosen for a bare addLine() call; the varargs addLine forms, including char..., are reached
     * only when arguments are given.
     */
    public FormationWizardBuilder addLine() {
        textList.add(new SimpleLine());
        return this;
    }

    public FormationWizardBuilder addLine(TextDecoration decoration) {
        textList.add(new SimpleLine().decorate(decoration));
        return this;
    }

    public FormationWizardBuilder addLine(TextDecoration... decoration) {
        textList.add(new SimpleLine().decorate(decoration));
        return this;
    }


    /**
     * Same single-versus-many rule as addText: one colour calls color, two or more call gradient.
     */
    public FormationWizardBuilder addLine(TextColor color) {
        textList.add(new SimpleLine().color(color));
        return this;
    }

    public FormationWizardBuilder addLine(TextColor... colors) {
        textList.add(new SimpleLine().gradient(colors));
        return this;
    }

    public FormationWizardBuilder addLine(TextColor color, TextDecoration... decoration) {
        textList.add(new SimpleLine().decorate(decoration).color(color));
        return this;
    }

    public FormationWizardBuilder addLine(TextDecoration decoration, TextColor... colors) {
        textList.add(new SimpleLine().decorate(decoration).gradient(colors));
        return this;
    }

    public FormationWizardBuilder addLine(ColorTemplate colorTemplate) {
        textList.add(new SimpleLine().color(colorTemplate));
        return this;
    }

    public FormationWizardBuilder addLine(TextDecoration textDecoration, ColorTemplate colorTemplate) {
        textList.add(new SimpleLine().decorate(textDecoration).color(colorTemplate));
        return this;
    }

    public FormationWizardBuilder addLine(ColorTemplate colorTemplate, TextDecoration... textDecoration) {
        textList.add(new SimpleLine().decorate(textDecoration).color(colorTemplate));
        return this;
    }

    /**
     * Passing characters calls shape before any decoration or colour; with no characters Java
     * picks addLine() instead of this form.
     */
    public FormationWizardBuilder addLine(char... chars) {
        textList.add(new SimpleLine().shape(chars));
        return this;
    }

    /**
     * Varargs must come last, so the characters follow the styling argument: addLine(d, '-', '=')
     * calls shape('-', '=') and then decorate(d).
     */
    public FormationWizardBuilder addLine(TextDecoration decoration, char... chars) {
        textList.add(new SimpleLine().shape(chars).decorate(decoration));
        return this;
    }

    public FormationWizardBuilder addLine(TextColor color, char... chars) {
        textList.add(new SimpleLine().shape(chars).color(color));
        return this;
    }

    public FormationWizardBuilder addLine(ColorTemplate colorTemplate, char... chars) {
        textList.add(new SimpleLine().shape(chars).color(colorTemplate));
        return this;
    }

    public FormationWizardBuilder addLine(TextDecoration textDecoration, ColorTemplate colorTemplate, char... chars) {
        textList.add(new SimpleLine().shape(chars).decorate(textDecoration).color(colorTemplate));
        return this;
    }

    /**
     * One shared instance each, created at class load and added by reference every time, so a list
     * can hold the same object several times and every builder uses the same one.
     */
    private static final SimpleText newline = new SimpleText("\n");
    private static final SimpleText space = new SimpleText(" ");

    /**
     * Adds the newline as ordinary text at this position; this is apart from the breaks
     * PreparedFormationWizard inserts after newline-able components.
     */
    public FormationWizardBuilder addNewline() {
        textList.add(newline);
        return this;
    }

    public FormationWizardBuilder addSpace() {
        textList.add(space);
        return this;
    }

    /**
     * Returns the live list, not a copy, so changes made through it show up in this builder and in
     * any later build.
     */
    public List<FormationComponent> componentList() {
        return textList;
    }

    /**
     * The wizard copies the list in its constructor, so the builder can keep growing and be built
     * again with another template; both wizards share the component objects themselves.
     */
    public PreparedFormationWizard build(Template template) {
        return new PreparedFormationWizard(template, textList);
    }
}
