/*
 * Tests Skins.skinUrlFromBase64, which decodes Base64 texture data and reads the URL at
 * textures.SKIN.url in the JSON. When the JSON has no URL the result is empty, and text that is
 * not Base64 throws IllegalArgumentException.
 */
package fi.mitanor.tuma.api.paper.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class SkinsTest {
    private final Skins skins = new Skins();

    /**
     * Encodes the JSON to standard Base64 over its UTF-8 bytes, which is the form the method
     * reads.
     */
    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void findsTheSkinUrlInTheTextureData() {
        String url = "http://textures.minecraft.net/texture/abc";
        String textures = "{\"textures\":{\"SKIN\":{\"url\":\"" + url + "\"}}}";
        assertEquals(Optional.of(url), skins.skinUrlFromBase64(base64(textures)).map(URL::toString));
    }

    @Test
    void givesEmptyWithoutAUrlAndThrowsForTextThatIsNotBase64() {
        assertEquals(Optional.empty(), skins.skinUrlFromBase64(base64("{\"textures\":{}}")));
        assertThrows(IllegalArgumentException.class, () -> skins.skinUrlFromBase64("not base64!"));
    }
}
