/*
 * Pairs a placeholder key with the text that fills its "{key}" marks.
 */
package fi.mitanor.tuma.api.text.formatwizard.formationcomponents;

public record Replacement(String key, SimpleText text)
{
}
