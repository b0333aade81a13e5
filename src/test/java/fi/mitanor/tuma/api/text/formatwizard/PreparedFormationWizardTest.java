/*
 * Checks a PreparedFormationWizard built from FormationWizard.builder(). It covers four
 * behaviours: provide yields a filled copy, newlines go between line-standing components,
 * asComponent keeps one rendering per view until reset, and send picks the view per audience.
 * Receiver is a fake Audience that records messages and sounds. Expected layouts come from fresh
 * wizards made by centred() and are compared as plain text.
 */
package fi.mitanor.tuma.api.text.formatwizard;

import static fi.mitanor.tuma.api.text.Texts.plain;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import fi.mitanor.tuma.api.text.Texts;
import fi.mitanor.tuma.api.text.formatwizard.formationcomponents.SimpleText;
import fi.mitanor.tuma.api.text.formatwizard.formationcomponents.formationrules.FormationRule;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.kyori.adventure.audience.Audience;
import net.kyori.adventure.identity.Identity;
import net.kyori.adventure.pointer.Pointer;
import net.kyori.adventure.sound.Sound;
import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.TextComponent;

import org.junit.jupiter.api.Test;

class PreparedFormationWizardTest {

    /**
     * Keeps what it is sent; a null UUID stands for an audience without one, such as the console.
     */
    private record Receiver(UUID uuid, List<Component> messages, List<Sound> sounds) implements Audience {
        Receiver(UUID uuid) {
            this(uuid, new ArrayList<>(), new ArrayList<>());
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> Optional<T> get(Pointer<T> pointer) {
            // Only the Identity.UUID pointer answers; ofNullable turns a null uuid into an empty
            // Optional instead of throwing, and any other pointer is empty as well.
            return pointer == Identity.UUID ? Optional.ofNullable((T) uuid) : Optional.empty();
        }

        @Override
        public void sendMessage(Component message) {
            messages.add(message);
        }

        @Override
        public void playSound(Sound sound) {
            sounds.add(sound);
        }

        List<String> plainMessages() {
            return messages.stream().map(Texts::plain).toList();
        }
    }

    /**
     * Builds a new wizard on each call, so an expected rendering never comes from the cache of the
     * wizard under test.
     */
    private static PreparedFormationWizard centred() {
        return FormationWizard.builder().addText("Hello", FormationRule.CENTER).build(Template.NO);
    }

    @Test
    void provideReturnsANewWizardAndLeavesTheFirstUnchanged() {
        PreparedFormationWizard base = FormationWizard.builder().addText("Hi {name}").build(Template.NEUTRAL);
        PreparedFormationWizard filled = base.provide("name", "Ann");

        assertNotSame(base, filled);
        assertEquals("Hi Ann", plain(filled.asComponent()));
        // The base still shows the raw placeholder, so provide did not fill it in place.
        assertEquals("Hi {name}", plain(base.asComponent()));
    }

    @Test
    void aValueFillsEveryOccurrenceOfItsKeyAndSeveralValuesFillInOrder() {
        PreparedFormationWizard wizard = FormationWizard.builder().addText("{n}, {n}, {n}").build(Template.NEUTRAL);
        assertEquals("A, A, A", plain(wizard.provide("n", "A").asComponent()));
        // With three occurrences and two values, the first value fills the first occurrence and
        // the last value fills every occurrence left over.
        assertEquals("A, B, B", plain(wizard.provide("n", "A", "B").asComponent()));
    }

    @Test
    void aNewlineFollowsALineStandingComponentOnlyWhenAnotherFollows() {
        PreparedFormationWizard wizard = FormationWizard.builder(new SimpleText("a").formationRule(FormationRule.CENTER),
                new SimpleText("b"), new SimpleText("c").formationRule(FormationRule.PADDING)).build(Template.NEUTRAL);
        // A newline follows a because b comes after it; c, though PADDING, is last and gets none.
        assertEquals("a\nbc", plain(wizard.asComponent()));
    }

    @Test
    void theRenderedComponentIsKeptForItsWidthsUntilReset() {
        PreparedFormationWizard wizard = centred();
        TextComponent chat = wizard.asComponent(ViewPort.CHAT);
        // A second call for the same view returns the very same instance.
        assertSame(chat, wizard.asComponent(ViewPort.CHAT));

        wizard.reset();
        assertNotSame(chat, wizard.asComponent(ViewPort.CHAT));
        // After reset the content is unchanged: the BOOK rendering matches that of a fresh wizard.
        assertEquals(plain(centred().asComponent(ViewPort.BOOK)), plain(wizard.asComponent(ViewPort.BOOK)));
    }

    @Test
    void sendPicksTheChatWidthByTheUuidAndPlaysTheTemplatesSound() {
        Receiver java = new Receiver(UUID.randomUUID());
        Receiver bedrock = new Receiver(new UUID(0L, 42L));
        Receiver console = new Receiver(null);
        // One wizard for all three, the Bedrock player first.
        PreparedFormationWizard wizard = centred();
        // If the width chosen for this first send were reused, the Java receiver would get the
        // Bedrock layout; the asserts below rule that out.
        wizard.send(bedrock);
        wizard.send(java);
        wizard.send(console);

        String chat = plain(centred().asComponent(ViewPort.CHAT));
        assertEquals(List.of(chat), java.plainMessages());
        // Only the receiver whose UUID has zero upper 64 bits gets the BEDROCK_CHAT layout, while
        // the console without a UUID gets CHAT.
        assertEquals(List.of(plain(centred().asComponent(ViewPort.BEDROCK_CHAT))), bedrock.plainMessages());
        assertEquals(List.of(chat), console.plainMessages());
        // Each receiver hears the sound of Template.NO, the template the wizard was built with,
        // exactly once.
        for (Receiver receiver : List.of(java, bedrock, console))
            assertEquals(List.of(Template.NO.sound()), receiver.sounds());
    }
}
