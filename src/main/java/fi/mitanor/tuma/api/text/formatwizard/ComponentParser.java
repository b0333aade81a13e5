/*
 * Turns a string into a TextComponent, reading it as Adventure JSON when it can.
 */
package fi.mitanor.tuma.api.text.formatwizard;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.TextComponent;
import net.kyori.adventure.text.serializer.gson.GsonComponentSerializer;

public class ComponentParser {

	public static TextComponent parseString(String string) {
		assert string != null;
		TextComponent text;
		try {
			// parse as a JSON component, falling back to plain text
			text = (TextComponent) GsonComponentSerializer.gson().deserializeOr(string, Component.text(string));
		} catch (Exception exception) {
			// Reached for malformed JSON or for JSON that yields a non-text component, whose cast
			// to TextComponent throws.
			text = Component.text(string);
		}
		return text;
	}
}
