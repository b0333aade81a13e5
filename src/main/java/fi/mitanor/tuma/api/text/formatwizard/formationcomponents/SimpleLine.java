/*
 * Builds a divider line from a repeated character pattern, optionally with a text in its middle.
 * Builder methods set the pattern, style, color template and text, and return this for chaining.
 * Both compute methods build one pattern string, color a left and a mirrored right copy through
 * createLine, and join them around the text padded by spaces. The width-bound compute also shrinks
 * the pattern by the text's width and centers the result; the other always uses width 80.
 */
package fi.mitanor.tuma.api.text.formatwizard.formationcomponents;

import fi.mitanor.tuma.api.arrays.ArraysExtra;
import fi.mitanor.tuma.api.text.formatwizard.StandardColors;
import fi.mitanor.tuma.api.text.formatwizard.Template;
import fi.mitanor.tuma.api.text.formatwizard.TextFormationUtils;
import fi.mitanor.tuma.api.text.formatwizard.formationcomponents.colors.ColorTemplate;

import java.util.List;
import java.util.Optional;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.TextComponent;
import net.kyori.adventure.text.format.Style;
import net.kyori.adventure.text.format.TextColor;
import net.kyori.adventure.text.format.TextDecoration;

public class SimpleLine extends FormationComponent
{
  /**
   * Chooses how createLine colors each half; the default follows the template's palette.
   */
  private ColorTemplate colorTemplate = ColorTemplate.TRIO_GRADIENT;
  /**
   * Read only by templates that createLine has no base or palette case for, such as CUSTOM and the
   * custom gradients; empty until a color or gradient method sets it.
   */
  private TextColor[] colors = {};
  /**
   * Holds at most one text; every addText overload replaces the previous one instead of appending.
   */
  private Optional<SimpleText> lineText = Optional.empty();
  /**
   * Passed to TextFormationUtils.lineFromChars; shape and the char constructor replace it.
   */
  private char[] lineCharacters = {' ', '-'};
  /**
   * Its bold flag is passed when building the pattern; decorate replaces the whole style, so it
   * drops the default strikethrough and bold.
   */
  private Style style = Style.style(TextDecoration.STRIKETHROUGH, TextDecoration.BOLD);

  public SimpleLine()
  {

  }

  public SimpleLine(SimpleText text)
  {
    this.lineText = Optional.of(text);
  }

  public SimpleLine(char... chars)
  {
    this.lineCharacters = chars;
  }

  public SimpleLine addText(SimpleText text)
  {
    this.lineText = Optional.of(text);
    return this;
  }

  public SimpleLine addText(String text)
  {
    this.lineText = Optional.of(new SimpleText(text));
    return this;
  }

  public SimpleLine addText(String text, TextDecoration decoration)
  {
    this.lineText = Optional.of(new SimpleText(text).decorate(decoration));
    return this;
  }

  public SimpleLine addText(String text, TextDecoration... decoration)
  {
    this.lineText = Optional.of(new SimpleText(text).decorate(decoration));
    return this;
  }

  public SimpleLine addText(String text, TextColor color)
  {
    this.lineText = Optional.of(new SimpleText(text).color(color));
    return this;
  }

  public SimpleLine addText(String text, TextColor... colors)
  {
    this.lineText = Optional.of(new SimpleText(text).gradient(colors));
    return this;
  }

  public SimpleLine addText(String text, TextColor color, TextDecoration... decoration)
  {
    this.lineText = Optional.of(new SimpleText(text).decorate(decoration).color(color));
    return this;
  }

  public SimpleLine addText(String text, TextDecoration decoration, TextColor... colors)
  {
    this.lineText = Optional.of(new SimpleText(text).decorate(decoration).gradient(colors));
    return this;
  }

  public SimpleLine addText(String text, ColorTemplate colorTemplate)
  {
    this.lineText = Optional.of(new SimpleText(text).color(colorTemplate));
    return this;
  }

  public SimpleLine addText(String text, TextDecoration textDecoration, ColorTemplate colorTemplate)
  {
    this.lineText = Optional.of(new SimpleText(text).decorate(textDecoration).color(colorTemplate));
    return this;
  }

  public SimpleLine addText(String text, ColorTemplate colorTemplate, TextDecoration... textDecoration)
  {
    this.lineText = Optional.of(new SimpleText(text).decorate(textDecoration).color(colorTemplate));
    return this;
  }

  public SimpleLine shape(char... characters)
  {
    this.lineCharacters = characters;
    return this;
  }

  public SimpleLine decorate(TextDecoration decoration)
  {
    this.style = Style.style(decoration);
    return this;
  }

  public SimpleLine decorate(TextDecoration... decorations)
  {
    this.style = Style.style(decorations);
    return this;
  }

  public SimpleLine color(ColorTemplate colorTemplate)
  {
    this.colorTemplate = colorTemplate;
    return this;
  }

  /**
   * createLine has no CUSTOM case, so this one-element array is handed to the gradient as it is.
   */
  public SimpleLine color(TextColor color)
  {
    this.colorTemplate = ColorTemplate.CUSTOM;
    this.colors = new TextColor[]{color};
    return this;
  }

  /**
   * Only the template changes; any custom colors array set earlier is kept.
   */
  public SimpleLine gradient()
  {
    this.colorTemplate = ColorTemplate.TRIO_GRADIENT;
    return this;
  }

  public SimpleLine gradient(boolean reversed)
  {
    this.colorTemplate = reversed ? ColorTemplate.TRIO_GRADIENT_REVERSED : ColorTemplate.TRIO_GRADIENT;
    return this;
  }

  public SimpleLine gradient(TextColor... colors)
  {
    this.colorTemplate = ColorTemplate.CUSTOM_GRADIENT;
    this.colors = colors;
    return this;
  }

  public SimpleLine gradient(boolean reversed, TextColor... colors)
  {
    this.colorTemplate = reversed ? ColorTemplate.CUSTOM_GRADIENT_REVERSED : ColorTemplate.CUSTOM_GRADIENT;
    this.colors = colors;
    return this;
  }

  /**
   * Colors one half of the line. The reverse flag both mirrors the string and flips the color
   * order, so calls with false then true give mirrored halves: under TRIO_GRADIENT the left uses
   * palette() and the right uses reversedPalette() on the reversed string.
   */
  private TextComponent createLine(String line, Template template, boolean reverse)
  {
    TextColor[] lineColors = colors;
    // Templates with no case here, CUSTOM and NONE included, keep the colors field as the builder
    // set it.
    switch (colorTemplate)
    {
      case PRIMARY_BASE_COLOR:
        lineColors = new TextColor[]{StandardColors.PRIMARY_BASE_COLOR};
        break;
      case SECONDARY_BASE_COLOR:
        lineColors = new TextColor[]{StandardColors.SECONDARY_BASE_COLOR};
        break;
      case TERTIARY_BASE_COLOR:
        lineColors = new TextColor[]{StandardColors.TERTIARY_BASE_COLOR};
        break;
      case PRIMARY_TEMPLATE_COLOR:
        lineColors = new TextColor[]{template.primary()};
        break;
      case SECONDARY_TEMPLATE_COLOR:
        lineColors = new TextColor[]{template.secondary()};
        break;
      case TERTIARY_TEMPLATE_COLOR:
        lineColors = new TextColor[]{template.tertiary()};
        break;
      case TRIO_GRADIENT_REVERSED:
        lineColors = reverse ? template.palette() : template.reversedPalette();
        break;
      case TRIO_GRADIENT:
        lineColors = reverse ? template.reversedPalette() : template.palette();
        break;
      case CUSTOM_GRADIENT_REVERSED:
        lineColors = reverse ? colors : ArraysExtra.reverse(this.colors);
        break;
      case CUSTOM_GRADIENT:
        lineColors = reverse ? ArraysExtra.reverse(this.colors) : colors;
        break;
    }
    return TextFormationUtils.gradient(reverse ? new StringBuilder(line).reverse().toString() : line, style,
        lineColors);
  }

  public TextComponent compute(List<Replacement> replacements, Template template, int minWidth, int maxWidth)
  {
    // Margins of minWidth come off each side, so maxWidth 80 and minWidth 10 give 60; the text's
    // width, spaces included, is then subtracted.
    int width = maxWidth - (minWidth * 2);
    TextComponent extra = Component.empty();

    if (this.lineText.isPresent())
    {
      // The spaces keep the text apart from the pattern and are counted in the width below.
      extra = Component.space().append(this.lineText.get().compute(replacements, template)).append(Component.space());
      width = width - TextFormationUtils.wordWidth(TextFormationUtils.splitIntoWords(extra));
    }

    // One pattern serves both halves; createLine reverses it for the right one.
    String linePart = TextFormationUtils.lineFromChars(width, style.hasDecoration(TextDecoration.BOLD),
        this.lineCharacters);
    // Centering happens after the halves and text are joined.
    return TextFormationUtils.center(
        createLine(linePart, template, false).append(extra).append(createLine(linePart, template, true)), minWidth,
        maxWidth);
  }

  @Override
  public TextComponent compute(List<Replacement> replacements, Template template)
  {
    TextComponent extra = Component.empty();
    if (this.lineText.isPresent())
    {
      extra = Component.space().append(this.lineText.get().compute(replacements, template)).append(Component.space());
    }

    String linePart = TextFormationUtils.lineFromChars(80, style.hasDecoration(TextDecoration.BOLD),
        this.lineCharacters);
    return createLine(linePart, template, false).append(extra).append(createLine(linePart, template, true));
  }

  @Override
  public boolean isNewLineable()
  {
    return true;
  }
}
