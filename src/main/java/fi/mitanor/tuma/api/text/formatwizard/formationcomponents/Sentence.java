/*
 * Immutable holder pairing a formatted component with its measured length and the minimum and
 * maximum width it was formatted for; it only stores and returns these four values.
 */
package fi.mitanor.tuma.api.text.formatwizard.formationcomponents;

import net.kyori.adventure.text.TextComponent;

/**
 * Store formatted words and their meta that are required for further processing
 */
public class Sentence
{
  private final TextComponent sentence;
  private final int length;
  private final int minWidth;
  private final int maxWidth;

  public Sentence(TextComponent sentence, int length, int minWidth, int maxWidth)
  {
    this.sentence = sentence;
    this.length = length;
    this.minWidth = minWidth;
    this.maxWidth = maxWidth;
  }

  public TextComponent sentence()
  {
    return sentence;
  }

  public int length()
  {
    return length;
  }

  public int maxWidth()
  {
    return maxWidth;
  }

  public int minWidth()
  {
    return minWidth;
  }
}
