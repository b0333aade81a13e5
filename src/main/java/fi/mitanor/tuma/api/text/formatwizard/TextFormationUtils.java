package fi.mitanor.tuma.api.text.formatwizard;

import fi.mitanor.tuma.api.text.formatwizard.formationcomponents.Sentence;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.ComponentIteratorType;
import net.kyori.adventure.text.TextComponent;
import net.kyori.adventure.text.TextReplacementConfig;
import net.kyori.adventure.text.event.ClickEvent;
import net.kyori.adventure.text.format.NamedTextColor;
import net.kyori.adventure.text.format.Style;
import net.kyori.adventure.text.format.TextColor;
import net.kyori.adventure.text.format.TextDecoration;

import org.jetbrains.annotations.ApiStatus;

/**
 * Utilities for formatting text.
 */
@SuppressWarnings({"unused", "UnusedReturnValue"})
public class TextFormationUtils {
	/**
	 * Package-private constructor; this class only holds static utilities.
	 */
	TextFormationUtils() {
	}

	/**
	 * A character that may continue a link's path or query.
	 */
	private static final String linkCharacter = "[-a-zA-Z0-9()@:%_+.~#?&/=]";

	/**
	 * RegEx for detecting internet links.
	 */
	private static final Pattern hyperlink = Pattern.compile("https?://(www\\.)?[-a-zA-Z0-9@:%._+~#=]{1,256}\\.[a-zA-Z0-9()]{1,6}\\b(" + linkCharacter + "*)");

	/**
	 * Gives a gradient to the text.
	 *
	 * @param text   Text to format.
	 * @param colors Colors of the gradient.
	 * @return TextComponent with colors.
	 */
	public static TextComponent gradient(final TextComponent text, final TextColor... colors) {
		// Only this component's own content and style are used; its children are dropped.
		return gradient(text.content(), text.style(), colors);
	}

	/**
	 * Gives a gradient to the text.
	 *
	 * @param text   Text to format.
	 * @param style  Style to format.
	 * @param colors Colors of the gradient.
	 * @return TextComponent with colors.
	 */
	public static TextComponent gradient(final String text, final Style style, final TextColor... colors) {
		// One color is generated per char, so the list always matches the text length.
		return gradient(text, style, gradientColors(text.length(), colors));
	}

	/**
	 * Gives a gradient to the text.
	 *
	 * @param text      Text to format.
	 * @param colorList Colors of the gradient, one per character.
	 * @return TextComponent with colors.
	 */
	public static TextComponent gradient(final TextComponent text, final List<TextColor> colorList) {
		return gradient(text.content(), text.style(), colorList);
	}

	/**
	 * Gives a gradient to the text.
	 *
	 * @param text      Text to format.
	 * @param style     Style to format.
	 * @param colorList Colors of the gradient, one per character.
	 * @return TextComponent with colors.
	 */
	public static TextComponent gradient(final String text, final Style style, final List<TextColor> colorList) {
		// colorList needs at least text.length() entries, because each char reads its own index; a
		// shorter list makes get throw IndexOutOfBoundsException.
		if ((colorList.size() > 1) && !text.isEmpty()) {
			// Create temporary TextComponent
			TextComponent temp = Component.empty();
			int colorIndex = 0;
			// Append every character with own color
			for (final char c : text.toCharArray()) {
				// Each char becomes its own child, keeping the given style but with that char's
				// color.
				temp = temp.append(
						Component.text(c).style(
								style.color(colorList.get(colorIndex))
						)
				);
				colorIndex++;
			}
			return temp;
		}
		// With a single color or empty text, the result is one plain component in the first color,
		// or uncolored if the list is empty.
		Optional<TextColor> colorOptional = colorList.stream().findFirst();
		if (colorOptional.isPresent()) {
			return Component.text(text, colorOptional.get());
		}
		return Component.text(text);
	}

	/**
	 * Returns a list of colors which get smoothly blend together. Utilized for gradients.
	 *
	 * @param size   Size of generated list.
	 * @param colors Colors for a gradient.
	 * @return TextColor list that has a gradient.
	 */
	public static List<TextColor> gradientColors(final int size, final TextColor... colors) {
		// No colors gives an empty list, which gradient then renders as uncolored text. A size of
		// 0 also gives an empty list.
		final List<TextColor> gradient = new ArrayList<>();
		if (colors.length == 0) {
			return gradient;
		}

		final int numColors = colors.length;

		// A single entry takes the first color instead of dividing by zero.
		final float interval = size > 1 ? (float) (numColors - 1) / (size - 1) : 0.0f;

		for (int i = 0; i < size; i++) {
			// The position is spread over the color array. For example, with 3 colors and size 5,
			// the interval is 0.5, so i = 3 gives 1.5: index1 = 1, index2 = 2, and each color is
			// weighted 0.5.
			final int index1 = (int) Math.floor(i * interval);
			final int index2 = (int) Math.ceil(i * interval);

			float ratio2 = i * interval - index1;
			float ratio1 = 1.0f - ratio2;

			TextColor color1 = colors[index1];
			TextColor color2 = colors[index2];

			// The two weights sum to 1, so each channel is a blend of the two neighbouring colors.
			int red = Math.round(color1.red() * ratio1 + color2.red() * ratio2);
			int green = Math.round(color1.green() * ratio1 + color2.green() * ratio2);
			int blue = Math.round(color1.blue() * ratio1 + color2.blue() * ratio2);

			gradient.add(TextColor.color(red, green, blue));
		}

		return gradient;
	}

	@ApiStatus.Experimental
	public static TextComponent list(final Template template, final List<TextComponent> list) {
		// Brackets and separators always use the secondary color. Elements take the primary color
		// only if they have no color of their own.
		TextComponent component = Component.text("[", template.secondary());
		for (int i = 0; i < list.size(); i++) {
			if (i != 0) {
				component = component.append(Component.text(", ", template.secondary()));
			}
			component = component.append(list.get(i)
					.colorIfAbsent(template.primary()));
		}
		return component.append(Component.text("]", template.secondary()));
	}

	/**
	 * Splits a TextComponent into a list of Sentences.
	 *
	 * @param text     Text to split.
	 * @param minWidth Minimum width characters cannot overlap.
	 * @param maxWidth Maximum width characters cannot overlap.
	 * @return List of sentences.
	 */
	public static List<Sentence> toSentences(final TextComponent text, final int minWidth, final int maxWidth) {
		final List<TextComponent> characters = splitIntoWords(text);
		final List<Sentence> sentences = new ArrayList<>();
		int length = 0;
		// This is the usable line width once the margin is taken from both sides. For example, 320
		// − 2×32 = 256 px.
		int width = maxWidth - (minWidth * 2);

		TextComponent sentence = Component.empty();
		TextComponent word = Component.empty();
		int wordLength = 0;
		Optional<TextColor> temporaryColor = Optional.empty();
		List<TextDecoration> decorationList = new ArrayList<>();

		boolean isLegacyComponent = false;
		for (TextComponent textComponent : characters) {
			// Every element from splitIntoWords holds exactly one char.
			char character = textComponent.content().charAt(0);
			// If a character is the color character, set a boolean and move to the next character
			if (character == '§') {
				// The '§' itself is never output or measured.
				isLegacyComponent = true;
				continue;
			}
			// If boolean activated, we check for next character.
			if (isLegacyComponent && isLegacyCharacter(character)) {
				// Set it back to false as we are checking the legacy code now.
				isLegacyComponent = false;
				// If the current character is r, that means the formatting should be reset.
				if (character == 'r') {
					// '§r' resets both the legacy color and the decorations. splitIntoWords puts
					// one before every part, so legacy formatting never carries across parts.
					temporaryColor = Optional.empty();
					decorationList.clear();
					// Continue to the next character
					continue;
				}
				// Otherwise we check the color; a decoration code keeps the color already set.
				Optional<TextColor> color = colorFromLegacy(character);
				if (color.isPresent()) temporaryColor = color;
				Optional<TextDecoration> decoration = decorationFromLegacy(character);
				if (decoration.isPresent() && !decorationList.contains(decoration.get())) {
					decorationList.add(decoration.get());
				}
				continue;
			}
			// A '§' followed by a char that is not a code is dropped, and this char is handled as
			// ordinary text.
			isLegacyComponent = false;
			if (temporaryColor.isPresent()) {
				// A legacy color overrides the component's own color. Legacy decorations are added
				// on top of its own.
				textComponent = textComponent.color(temporaryColor.get());
			}
			for (TextDecoration decoration : decorationList) {
				textComponent = textComponent.decorate(decoration);
			}
			// Get width of the character.
			int componentLength = characterWidth(textComponent);
			// If the current character, word length and current sentence length exceed the maxWidth, create a new sentence or if the character is a new line.
			if (length + (wordLength + componentLength) > width || character == '\n') {
				// If a newline sequence, or a word that alone is wider than the line, append the current
				// word, reset the word and the length of the word.
				if (character == '\n' || length == 0) {
					length += wordLength;
					sentence = sentence.append(word);
					word = Component.empty();
					wordLength = 0;
				}
				// Add the current sentence to list of sentences.
				sentences.add(new Sentence(sentence, length, minWidth, maxWidth));
				// Clear sentence and reset length.
				sentence = Component.empty();
				// Otherwise the unfinished word is not flushed on overflow, so it moves whole into the
				// next line. length counts only the flushed words.
				length = 0;
			}
			// If it is a space, append the current character to the current word.
			if (character == ' ') {
				// Append the current word to the current sentence.
				sentence = sentence.append(word.append(textComponent));
				// Clear the current word and reset the word length.
				word = Component.empty();
				length += wordLength;
				// The space's width is counted together with the word that follows it.
				wordLength = componentLength;
				// If it was a newline character, ignore it. Append all other characters to a word.
			} else if (character != '\n') {
				// Append the current character to the word.
				word = word.append(textComponent);
				wordLength += componentLength;
			}
		}
		// If the current TextComponents are not empty, add them to sentences as well.
		if (!(sentence == Component.empty()) || !(word == Component.empty())) {
			// If both are still the shared empty instance, no char was added since the last break.
			// Input with no visible chars therefore yields an empty list.
			sentences.add(new Sentence(sentence.append(word), length + wordLength, minWidth, maxWidth));
		}

		return sentences;
	}

	/**
	 * Returns a text which has enough spaces to pad a text inside a centered text.
	 * If not enough characters fit in required size, an empty component is returned.
	 *
	 * @param length Length of the centered part.
	 * @param width  Width required for the space.
	 * @return TextComponent of spaces.
	 */
	private static TextComponent requiredSpaces(final int length, final int width) {

		final int spaceLeft = width - length;
		if (spaceLeft >= 4) {
			// Pixels are turned into spaces at 4 px each, then halved to get the left side. For
			// example, width 256 and length 100 give 156 / 4 / 2 = 19 spaces. Less than 4 px left
			// gives no padding.
			return Component.text(" ".repeat((spaceLeft / 4) / 2));
		}
		return Component.empty();
	}

	/**
	 * Returns text which is automatically formatted.
	 * The text will be automatically centered if it can fit in one line or
	 * padded normally when the text gets split.
	 *
	 * @param text     Text to auto format.
	 * @param minWidth Minimum width characters cannot overlap.
	 * @param maxWidth Maximum width characters cannot overlap.
	 * @return Component containing automatically formatted text
	 */
	public static TextComponent autoFormat(final TextComponent text, final int minWidth, final int maxWidth) {
		final List<Sentence> sentences = toSentences(text, minWidth, maxWidth);
		// The margin is minWidth in 4 px spaces; a minWidth of 32 gives 8 spaces. Only a text that
		// fits on one line is centered.
		TextComponent spaces = Component.text(" ".repeat(minWidth / 4));
		// Centered
		if (sentences.size() == 1) {
			return center(sentences, spaces);
		}
		// Padded
		return padding(sentences, spaces);
	}

	/**
	 * Returns a centered text.
	 *
	 * @param text     Text to center.
	 * @param minWidth Minimum width characters cannot overlap.
	 * @param maxWidth Maximum width characters cannot overlap.
	 * @return Centered text.
	 */
	public static TextComponent center(final TextComponent text, final int minWidth, final int maxWidth) {
		final List<Sentence> sentences = toSentences(text, minWidth, maxWidth);
		TextComponent spaces = Component.text(" ".repeat(minWidth / 4));
		return center(sentences, spaces);
	}

	/**
	 * Returns a centered text.
	 *
	 * @param sentences List of sentences.
	 * @param spaces    minWidth of spaces need that would fill the minimum length.
	 * @return Centered Text.
	 */
	private static TextComponent center(final List<Sentence> sentences, final TextComponent spaces) {
		// Empty component
		TextComponent finalComponent = Component.empty();
		// Newline is added before every sentence but the first.
		boolean first = true;
		for (Sentence sentence : sentences) {
			if (!first) {
				finalComponent = finalComponent.append(Component.newline());
			} else first = false;
			// The centering width is the same maxWidth − 2×minWidth that toSentences wraps at.
			finalComponent = finalComponent.append(spaces).append(requiredSpaces(sentence.length(), sentence.maxWidth() - (sentence.minWidth() * 2))).append(sentence.sentence());
		}
		return finalComponent;
	}

	/**
	 * Returns padded text.
	 *
	 * @param text     Text to pad text to.
	 * @param minWidth Minimum width characters cannot overlap.
	 * @param maxWidth Maximum width characters cannot overlap.
	 * @return Padded text.
	 */
	public static TextComponent padding(final TextComponent text, final int minWidth, final int maxWidth) {
		final List<Sentence> sentences = toSentences(text, minWidth, maxWidth);
		TextComponent spaces = Component.text(" ".repeat(minWidth / 4));
		return padding(sentences, spaces);
	}

	/**
	 * Returns padded text.
	 *
	 * @param sentences List of sentences.
	 * @param spaces    minWidth of spaces need that would fill the minimum length.
	 * @return Padded Text.
	 */
	private static TextComponent padding(final List<Sentence> sentences, final TextComponent spaces) {
		// Empty component.
		TextComponent finalComponent = Component.empty();
		// Newline is added before every sentence but the first.
		boolean first = true;
		for (Sentence sentence : sentences) {
			if (!first) {
				finalComponent = finalComponent.append(Component.newline());
			} else first = false;
			finalComponent = finalComponent.append(spaces).append(sentence.sentence());
		}
		return finalComponent;
	}

	/**
	 * Splits input into a character list.
	 *
	 * @param textComponent Input text to split into characters.
	 * @return A list of characters, each part preceded by a legacy reset code.
	 */
	public static List<TextComponent> splitIntoWords(final TextComponent textComponent) {
		List<TextComponent> splitComponents = new ArrayList<>();
		// Depth-first order yields the component and then each descendant. Any non-text component
		// makes the cast throw ClassCastException.
		textComponent.spliterator(ComponentIteratorType.DEPTH_FIRST).forEachRemaining(component -> splitComponents.add((TextComponent) component));

		List<TextComponent> characterList = new ArrayList<>();
		for (TextComponent part : splitComponents) {
			// A '§' 'r' pair at the start of each part tells toSentences and wordWidth to reset
			// legacy formatting.
			characterList.add(Component.text('§'));
			characterList.add(Component.text('r'));
			for (char c : part.content().toCharArray()) {
				// Only the part's own style, click and hover events are copied, not what it
				// inherits from a parent.
				characterList.add(Component.text(c).style(part.style()).clickEvent(part.clickEvent()).hoverEvent(part.hoverEvent()));
			}
		}
		return characterList;
	}

	/**
	 * Returns padded text.
	 *
	 * @param text     Text to pad text to.
	 * @param viewPort Sets minimum width and maximum width according to a certain ViewPort.
	 * @return Padded text.
	 */
	@Deprecated
	public static TextComponent padding(final TextComponent text, final ViewPort viewPort) {
		// widthMinimum is passed as the margin and widthMax as the total width.
		return padding(text, viewPort.widthMinimum, viewPort.widthMax);
	}

	/**
	 * Replaces words with a clickable links.
	 *
	 * @param word Text which contains links.
	 * @return Formatted Text.
	 */
	public static TextComponent replaceLinks(TextComponent word) {
		// Links are searched only in this component's own content, not in its children.
		TextComponent tempComponent = word;
		if (word.equals(Component.empty())) {
			return word;
		}
		// Match link
		Matcher matcher = hyperlink.matcher(tempComponent.content());
		// Empty list
		List<String> links = new ArrayList<>();
		// Find links; a link found again is not listed twice, as its replacement covers every occurrence
		while (matcher.find()) {
			if (!links.contains(matcher.group())) links.add(matcher.group());
		}
		// Check if links is empty
		if (!links.isEmpty()) {
			for (String link : links) {
				TextComponent replacement;
				// Check if the link starts with https and add the appropriate replacement.
				if (link.charAt(4) == 's') {
					// The pattern forces an http prefix, so index 4 is 's' only for https links.
					// Those get the secure color, and the others take the branch below.
					replacement = Component.text("\uD83D\uDD12 " + link)
							.hoverEvent(Component.text("\uD83D\uDD12 " + link)
									.decorate(TextDecoration.UNDERLINED)
									.color(StandardColors.SECURE_LINK_TEXT_COLOR)
									.append(Component.text("\nOta järki käteen ja tarkista\nlinkki ennen kuin klikkaat sitä!")
											.decoration(TextDecoration.UNDERLINED, TextDecoration.State.FALSE)
											.color(StandardColors.PRIMARY_BASE_COLOR)))
							.clickEvent(ClickEvent.clickEvent(ClickEvent.Action.OPEN_URL, link))
							.decorate(TextDecoration.UNDERLINED)
							.color(StandardColors.SECURE_LINK_TEXT_COLOR);
				} else {
					replacement = Component.text("\uD83D\uDD13 " + link)
							.hoverEvent(Component.text("\uD83D\uDD13 " + link)
									.decorate(TextDecoration.UNDERLINED)
									.color(StandardColors.LINK_TEXT_COLOR)
									.append(Component.text("\nOta järki käteen ja tarkista\nlinkki ennen kuin klikkaat sitä!")
											.decoration(TextDecoration.UNDERLINED, TextDecoration.State.FALSE)
											.color(StandardColors.PRIMARY_BASE_COLOR)))
							.clickEvent(ClickEvent.clickEvent(ClickEvent.Action.OPEN_URL, link))
							.decorate(TextDecoration.UNDERLINED)
							.color(StandardColors.LINK_TEXT_COLOR);
				}
				// Replace link with a hoverable link, but not where it only begins a longer one
				tempComponent = (TextComponent) tempComponent.replaceText(TextReplacementConfig.builder()
						.match(Pattern.quote(link) + "(?!" + linkCharacter + ")")
						.replacement(replacement)
						.build());
			}
		}
		return tempComponent;
	}


	/**
	 * Creates a line from the given characters so that there is enough room for centering.
	 *
	 * @param size  The size of the line/length of pixels.
	 * @param bold  Whether the characters are bold.
	 * @param chars Characters of the line.
	 * @return The line, or an empty String if there are no characters or the size is zero.
	 */
	public static String lineFromChars(int size, boolean bold, char... chars) {
		// A negative size gives an empty line, because repetitions are clamped to 0.
		if ((chars.length == 0) || (size == 0)) {
			return "";
		}
		// Divide the size by characters and by 2 for each character to get middle ground.
		int part = (size / chars.length) / 2;
		// String builder to build the line.
		StringBuilder builder = new StringBuilder();
		for (char c : chars) {
			// Each char fills its share. For example, size 100 with 2 chars gives part = 25, so a
			// 6 px char repeats 4 times.
			int charSize = characterWidth(c, bold);
			// Check if character size is zero to protect all divisions by zero.
			if (charSize == 0) {
				continue;
			}
			// Calculate how many times the character needs to repeated.
			int repetitions = Math.max((int) Math.floor((double) part / charSize), 0);
			// Append the character repeated the amount of time needed.
			builder.append(String.valueOf(c).repeat(repetitions));
		}
		// Convert builder to string and return it.
		return builder.toString();
	}

	/**
	 * Finds the width of the character from the table.
	 * A bold character is 1px wider than normal.
	 *
	 * @param character Component whose first character is measured.
	 * @return The width in pixels of the character.
	 */
	public static int characterWidth(TextComponent character) {
		// Only the first char is measured, and empty content throws. Bold is read only from this
		// component's own decoration.
		return characterWidth(character.content().charAt(0), character.hasDecoration(TextDecoration.BOLD));
	}

	/**
	 * Return the character width.
	 *
	 * @param character Character to check.
	 * @param bolded    If the character should add bold space.
	 * @return The width in pixels of the character.
	 */
	public static int characterWidth(final char character, final boolean bolded) {
		// Widths are in pixels. Bold adds 1 px, and any char not listed counts as 6.
		return switch (character) {
			// Width 2
			case '.', ';', ':', ',', '!', 'i', '¦', '|' -> bolded ? 3 : 2;
			// Width 3
			case '`', '´', 'l' -> bolded ? 4 : 3;
			// Width 4
			case ' ', ']', 'I', '[', '*', '(', ')', '›', '}', '{', 't' -> bolded ? 5 : 4;
			// Width 5
			case '<', 'k', '>', 'f' -> bolded ? 6 : 5;
			// Width 7
			case '@', '€' -> bolded ? 8 : 7;
			// Width 8
			case '¤' -> bolded ? 9 : 8;
			// Width 6
			default -> bolded ? 7 : 6;
		};
	}

	/**
	 * Word width in minecraft pixels.
	 *
	 * @param word Characters of which width is going to be calculated.
	 * @return Width in pixels.
	 */
	public static int wordWidth(final List<TextComponent> word) {
		int length = 0;
		boolean isLegacyComponent = false;
		boolean bold = false;
		for (TextComponent textComponent : word) {
			// Each element must hold at least one char; empty content throws.
			char character = textComponent.content().charAt(0);
			// If a character is the color character, set a boolean and move to the next character
			if (character == '§') {
				isLegacyComponent = true;
				continue;
			}
			// If boolean activated, we check for next character.
			if (isLegacyComponent && isLegacyCharacter(character)) {
				// Only '§l' and '§r' change the bold state. Color and other codes are skipped
				// without any effect on width.
				if (character == 'l') {
					bold = true;
				} else if (character == 'r') {
					bold = false;
				}
				isLegacyComponent = false;
				continue;
			}
			// A char counts as bold if a legacy '§l' is active or the component itself is bold.
			length += characterWidth(character, bold || textComponent.hasDecoration(TextDecoration.BOLD));
		}
		return length;
	}

	/**
	 * All the color characters in minecraft text component.
	 */
	private static final char[] legacyColorCodes = {
			'0',
			'1',
			'2',
			'3',
			'4',
			'5',
			'6',
			'7',
			'8',
			'9',
			'a',
			'b',
			'c',
			'd',
			'e',
			'f',
			'r',
			'l',
			'o',
			'n',
			'm',
			'k'
	};

	/**
	 * Returns a TextColor from a legacy TextComponent character.
	 *
	 * @param character Character to check whether it can be converted to a TextColor.
	 * @return Optional TextColor which is present only when character can be converted to TextColor.
	 */
	public static Optional<TextColor> colorFromLegacy(final char character) {
		// Only lowercase codes map to a color. Decoration codes and 'r' give empty.
		return switch (character) {
			case '0' -> Optional.of(NamedTextColor.BLACK);
			case '1' -> Optional.of(NamedTextColor.DARK_BLUE);
			case '2' -> Optional.of(NamedTextColor.DARK_GREEN);
			case '3' -> Optional.of(NamedTextColor.DARK_AQUA);
			case '4' -> Optional.of(NamedTextColor.DARK_RED);
			case '5' -> Optional.of(NamedTextColor.DARK_PURPLE);
			case '6' -> Optional.of(NamedTextColor.GOLD);
			case '7' -> Optional.of(NamedTextColor.GRAY);
			case '8' -> Optional.of(NamedTextColor.DARK_GRAY);
			case '9' -> Optional.of(NamedTextColor.BLUE);
			case 'a' -> Optional.of(NamedTextColor.GREEN);
			case 'b' -> Optional.of(NamedTextColor.AQUA);
			case 'c' -> Optional.of(NamedTextColor.RED);
			case 'd' -> Optional.of(NamedTextColor.LIGHT_PURPLE);
			case 'e' -> Optional.of(NamedTextColor.YELLOW);
			case 'f' -> Optional.of(NamedTextColor.WHITE);
			default -> Optional.empty();
		};
	}

	/**
	 * Returns a TextDecoration from a legacy TextComponent character.
	 *
	 * @param character Character to check whether it can be converted to a TextDecoration.
	 * @return Optional TextDecoration which is present only when character can be converted to TextDecoration.
	 */
	public static Optional<TextDecoration> decorationFromLegacy(final char character) {
		// Codes that are not decorations, including the color codes and 'r', give empty.
		return switch (character) {
			case 'k' -> Optional.of(TextDecoration.OBFUSCATED);
			case 'l' -> Optional.of(TextDecoration.BOLD);
			case 'm' -> Optional.of(TextDecoration.STRIKETHROUGH);
			case 'n' -> Optional.of(TextDecoration.UNDERLINED);
			case 'o' -> Optional.of(TextDecoration.ITALIC);
			default -> Optional.empty();
		};
	}

	/**
	 * Checks whether the character is one of the legacy color codes.
	 *
	 * @param character Character to check for existence in legacyColorCodes.
	 * @return Whether the character exists in the legacyColorCodes.
	 */
	private static boolean isLegacyCharacter(final char character) {
		// The match is case-sensitive, so uppercase codes are not recognized.
		for (char legacyColor : legacyColorCodes) {
			if (character == legacyColor) {
				return true;
			}
		}
		return false;
	}

}
