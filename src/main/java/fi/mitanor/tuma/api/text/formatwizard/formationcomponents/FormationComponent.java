/*
 * Base for pieces of a formatted message, each rendering itself from a template and replacements,
 * either freely or fitted between a minimum and maximum width.
 */
package fi.mitanor.tuma.api.text.formatwizard.formationcomponents;

import fi.mitanor.tuma.api.text.formatwizard.Template;

import java.util.List;

import net.kyori.adventure.text.TextComponent;

/**
 * This is base for creation of Line-based formatTemplates
 */
public abstract class FormationComponent
{
  public abstract boolean isNewLineable();

  public abstract TextComponent compute(List<Replacement> replacements, Template template, int minWidth, int maxWidth);

  public abstract TextComponent compute(List<Replacement> replacements, Template template);
}
