/*
 * Holds one text component plus a color template and formation rule, and renders it with
 * placeholders filled. Builder methods change the component's decorations, the color template and
 * the rule, returning this. compute first rewrites links, then applies the color template, then
 * replaces each "{key}" with that key's own computed text; the width-bound compute then lays the
 * result out by the formation rule.
 */
package fi.mitanor.tuma.api.text.formatwizard.formationcomponents;

import fi.mitanor.tuma.api.arrays.ArraysExtra;
import fi.mitanor.tuma.api.text.formatwizard.StandardColors;
import fi.mitanor.tuma.api.text.formatwizard.Template;
import fi.mitanor.tuma.api.text.formatwizard.TextFormationUtils;
import fi.mitanor.tuma.api.text.formatwizard.formationcomponents.colors.ColorTemplate;
import fi.mitanor.tuma.api.text.formatwizard.formationcomponents.formationrules.FormationRule;

import java.util.ArrayList;
import java.util.List;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.TextComponent;
import net.kyori.adventure.text.TextReplacementConfig;
import net.kyori.adventure.text.format.TextColor;
import net.kyori.adventure.text.format.TextDecoration;

/**
 * Simple component that holds text, rules and color
 */
public class SimpleText extends FormationComponent
{
  /**
   * NONE leaves the width-bound output unformatted and makes isNewLineable false.
   */
  private FormationRule formationRule = FormationRule.NONE;
  /**
   * With this default the base color is set only where none exists, and a replacement text keeping
   * it is later recolored to the template's primary.
   */
  private ColorTemplate colorTemplate = ColorTemplate.PRIMARY_BASE_COLOR;
  private TextColor[] colors = {};
  private TextComponent component;

  public SimpleText(String text)
  {
    this.component = Component.text(text);
  }

  public SimpleText(TextComponent component)
  {
    this.component = component;
  }

  public SimpleText decorate(TextDecoration decoration)
  {
    this.component = this.component.decorate(decoration);
    return this;
  }

  public SimpleText decorate(TextDecoration... decorations)
  {
    this.component = (TextComponent) this.component.decorate(decorations);
    return this;
  }

  public SimpleText color(TextColor color)
  {
    // CUSTOM uses only the first color, and only where none is set.
    this.colorTemplate = ColorTemplate.CUSTOM;
    this.colors = new TextColor[]{color};
    return this;
  }

  public SimpleText color(ColorTemplate colorTemplate)
  {
    this.colorTemplate = colorTemplate;
    return this;
  }

  public ColorTemplate colorTemplate()
  {
    return this.colorTemplate;
  }

  public SimpleText gradient()
  {
    this.colorTemplate = ColorTemplate.TRIO_GRADIENT;
    return this;
  }

  public SimpleText gradient(boolean reversed)
  {
    this.colorTemplate = reversed ? ColorTemplate.TRIO_GRADIENT_REVERSED : ColorTemplate.TRIO_GRADIENT;
    return this;
  }

  public SimpleText gradient(TextColor... colors)
  {
    this.colorTemplate = ColorTemplate.CUSTOM_GRADIENT;
    this.colors = colors;
    return this;
  }

  public SimpleText gradient(boolean reversed, TextColor... colors)
  {
    this.colorTemplate = reversed ? ColorTemplate.CUSTOM_GRADIENT_REVERSED : ColorTemplate.CUSTOM_GRADIENT;
    this.colors = colors;
    return this;
  }

  public SimpleText formationRule(FormationRule formationRule)
  {
    this.formationRule = formationRule;
    return this;
  }

  public FormationRule formationRule()
  {
    return this.formationRule;
  }

  private TextComponent component()
  {
    return component;
  }

  public TextComponent compute(List<Replacement> replacements, Template template)
  {
    TextComponent tempComponent = component();
    // Links are rewritten before any placeholder is filled, so replacement texts get this call
    // only through their own compute.
    tempComponent = TextFormationUtils.replaceLinks(tempComponent);
    // Single-color cases use colorIfAbsent, so a color already on the component wins; gradient
    // cases recolor the whole component. NONE has no case and leaves the color untouched.
    switch (colorTemplate)
    {
      case PRIMARY_BASE_COLOR:
        tempComponent = tempComponent.colorIfAbsent(StandardColors.PRIMARY_BASE_COLOR);
        break;
      case SECONDARY_BASE_COLOR:
        tempComponent = tempComponent.colorIfAbsent(StandardColors.SECONDARY_BASE_COLOR);
        break;
      case TERTIARY_BASE_COLOR:
        tempComponent = tempComponent.colorIfAbsent(StandardColors.TERTIARY_BASE_COLOR);
        break;
      case PRIMARY_TEMPLATE_COLOR:
        tempComponent = tempComponent.colorIfAbsent(template.primary());
        break;
      case SECONDARY_TEMPLATE_COLOR:
        tempComponent = tempComponent.colorIfAbsent(template.secondary());
        break;
      case TERTIARY_TEMPLATE_COLOR:
        tempComponent = tempComponent.colorIfAbsent(template.tertiary());
        break;
      case TRIO_GRADIENT_REVERSED:
        tempComponent = TextFormationUtils.gradient(tempComponent, template.reversedPalette());
        break;
      case TRIO_GRADIENT:
        tempComponent = TextFormationUtils.gradient(tempComponent, template.palette());
        break;
      case CUSTOM_GRADIENT_REVERSED:
        tempComponent = TextFormationUtils.gradient(tempComponent, ArraysExtra.reverse(this.colors));
        break;
      case CUSTOM_GRADIENT:
        tempComponent = TextFormationUtils.gradient(tempComponent, this.colors);
        break;
      case CUSTOM:
        // An empty colors array leaves the component unchanged instead of failing on index 0.
        if (this.colors.length >= 1)
        {
          tempComponent = tempComponent.colorIfAbsent(this.colors[0]);
        }
        break;
    }

    for (Replacement replacement : replacements)
    {
      // Each replacement is computed with all the others but not itself, so its text can hold
      // other keys' placeholders; List.remove drops the first entry equal by key and text.
      List<Replacement> replacementList = new ArrayList<>(replacements);

      replacementList.remove(replacement);

      TextComponent readyComponent = replacement.text().compute(replacementList, template);

      // Compared by reference: an uncolored text on the default template comes back in the base
      // color, which is swapped for the template's primary.
      if (readyComponent.color() == StandardColors.PRIMARY_BASE_COLOR)
      {
        readyComponent = readyComponent.color(template.primary());
      }
      else if (replacement.text().colorTemplate() != ColorTemplate.NONE)
      {
        readyComponent = readyComponent.colorIfAbsent(template.primary());
      }

      // Values given under one key fill its "{key}"s in order, one each; the key's last value fills
      // every one that is left.
      boolean lastOfKey = replacements.stream().filter(other -> other.key().equals(replacement.key()))
          .reduce((earlier, later) -> later).get() == replacement;
      // E.g. values A then B under key n on "{n}, {n}, {n}": A fills the first, B the other two.
      tempComponent = (TextComponent) tempComponent.replaceText(TextReplacementConfig.builder().matchLiteral("{" + replacement.key() +
              "}")
          .replacement(readyComponent).times(lastOfKey ? Integer.MAX_VALUE : 1).build());
    }

    return tempComponent;
  }

  public boolean isNewLineable()
  {

    // True only for the three rules that the width-bound compute lays out.
    return this.formationRule == FormationRule.CENTER || this.formationRule == FormationRule.PADDING
        || this.formationRule == FormationRule.AUTO;
  }

  public TextComponent compute(List<Replacement> replacements, Template template, int minWidth, int maxWidth)
  {
    // Placeholders and colors are resolved first, so layout works on the final text.
    TextComponent tempComponent = compute(replacements, template);

    // Rules other than AUTO, CENTER and PADDING return the text unchanged.
    tempComponent = switch (formationRule)
        {
          case AUTO -> TextFormationUtils.autoFormat(tempComponent, minWidth, maxWidth);
          case CENTER -> TextFormationUtils.center(tempComponent, minWidth, maxWidth);
          case PADDING -> TextFormationUtils.padding(tempComponent, minWidth, maxWidth);
          default -> tempComponent;
        };
    return tempComponent;
  }
}
