/*
 * Holds two shared styled text pieces, a bold gradient prefix and a separator coloured from the
 * colour template, created once when the class loads.
 */
package fi.mitanor.tuma.api.text.formatwizard;

import fi.mitanor.tuma.api.text.formatwizard.formationcomponents.SimpleText;
import fi.mitanor.tuma.api.text.formatwizard.formationcomponents.colors.ColorTemplate;

import net.kyori.adventure.text.format.TextDecoration;

public class Assets {

	Assets() {
	}

	public static final SimpleText PREFIX = new SimpleText("Sample Realm").decorate(TextDecoration.BOLD).gradient();
	public static final SimpleText SEPARATOR = new SimpleText(" >> ").color(ColorTemplate.TERTIARY_BASE_COLOR);
}
