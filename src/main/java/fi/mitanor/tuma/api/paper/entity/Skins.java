/*
 * Extracts a skin URL from Base64-encoded text by decoding it and taking the first "url":"..."
 * value found.
 */
package fi.mitanor.tuma.api.paper.entity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Base64;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Skins {

    public Optional<URL> skinUrlFromBase64(String string) {
        // The pattern allows no spaces around the colon. Invalid Base64 throws from decode, while
        // a malformed URL yields an empty Optional.
        Matcher m = Pattern.compile("\"url\":\"([^\"]*)\"")
                .matcher(new String(Base64.getDecoder().decode(string)));
        if(m.find()) {
            try {
                return Optional.of(new URL(m.group(1)));
            } catch (MalformedURLException ignored) {
            }
        }
        return Optional.empty();
    }

}
