/*
 * Five fixed RGB colours, built once with TextColor.color from red, green and blue channels
 * between 0 and 255 and shared as static constants.
 */
package fi.mitanor.tuma.api.text.formatwizard;

import net.kyori.adventure.text.format.TextColor;

public class StandardColors {

    StandardColors() {
    }

    public static final TextColor PRIMARY_BASE_COLOR = TextColor.color(255, 255, 255);
    public static final TextColor SECONDARY_BASE_COLOR = TextColor.color(200, 200, 200);
    public static final TextColor TERTIARY_BASE_COLOR = TextColor.color(150, 150, 150);
    public static final TextColor LINK_TEXT_COLOR = TextColor.color(252, 115, 0);
    public static final TextColor SECURE_LINK_TEXT_COLOR = TextColor.color(51, 102, 204);

}
