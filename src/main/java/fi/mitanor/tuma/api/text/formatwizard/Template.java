/*
 * Lists four fixed styles, each carrying three colours and a pitch; PreparedFormationWizard passes
 * the chosen style to each component's compute and plays sound() after every send.
 */
package fi.mitanor.tuma.api.text.formatwizard;

import net.kyori.adventure.key.Key;
import net.kyori.adventure.sound.Sound;
import net.kyori.adventure.text.format.TextColor;

public enum Template {
    YES(TextColor.color(0, 255, 0),
            TextColor.color(0, 200, 0),
            TextColor.color(0, 155, 0),
            1.25f),

    NEUTRAL(TextColor.color(0, 200, 0),
            TextColor.color(0, 200, 100),
            TextColor.color(0, 200, 200),
            0.75f),

    SERIOUS(TextColor.color(100, 200, 250),
            TextColor.color(25, 150, 250),
            TextColor.color(0, 75, 175),
            0.57f),

    NO(TextColor.color(255, 0, 0),
            TextColor.color(200, 0, 0),
            TextColor.color(155, 0, 0),
            0.25f),
    ;

    private final TextColor primary;
    private final TextColor secondary;
    private final TextColor tertiary;

    private final float pitch;

    Template(TextColor primary, TextColor secondary, TextColor tertiary, float pitch) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.pitch = pitch;
    }

    public TextColor primary() {
        return primary;
    }

    public TextColor secondary() {
        return secondary;
    }

    public TextColor tertiary() {
        return tertiary;
    }

    /**
     * A new array on every call, ordered primary, secondary, tertiary, so a caller that changes it
     * cannot alter the enum's colours; reversedPalette gives the same three in reverse.
     */
    public TextColor[] palette() {
        return new TextColor[]{primary, secondary, tertiary};
    }

    public TextColor[] reversedPalette() {
        return new TextColor[]{tertiary, secondary, primary};
    }

    private final static Key ARROW = Key.key("entity.arrow.hit_player");

    /**
     * Builds a fresh Sound on each call from one fixed key, the MASTER source and volume 0.5; only
     * the pitch differs between templates, from 0.25 for NO up to 1.25 for YES.
     */
    public Sound sound() {
        return Sound.sound().type(ARROW).source(Sound.Source.MASTER).volume(0.5f).pitch(pitch).build();
    }


}
