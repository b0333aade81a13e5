package fi.mitanor.tuma.api.text;

import java.util.ArrayList;
import java.util.List;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.ComponentIteratorType;
import net.kyori.adventure.text.TextComponent;
import net.kyori.adventure.text.format.TextColor;
import net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer;

/**
 * Reads rendered text back in the tests of the text library.
 */
public final class Texts {
    private Texts() {
    }

    public static String plain(Component component) {
        return PlainTextComponentSerializer.plainText().serialize(component);
    }

    /**
     * The colour of every character, in reading order.
     */
    public static List<TextColor> charColours(Component component) {
        List<TextColor> colours = new ArrayList<>();
        component.iterable(ComponentIteratorType.DEPTH_FIRST).forEach(part -> {
            for (int i = 0; i < ((TextComponent) part).content().length(); i++) colours.add(part.color());
        });
        return colours;
    }
}
