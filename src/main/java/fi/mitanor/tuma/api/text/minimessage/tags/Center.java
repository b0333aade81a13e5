/*
 * Tag modifier that centers the tagged text within the width bounds of its ViewPort, using
 * TextFormationUtils.center. The viewport starts as NONE, which returns the text untouched.
 */
package fi.mitanor.tuma.api.text.minimessage.tags;

import fi.mitanor.tuma.api.text.formatwizard.TextFormationUtils;
import fi.mitanor.tuma.api.text.formatwizard.ViewPort;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.TextComponent;
import net.kyori.adventure.text.minimessage.tag.Modifying;
import net.kyori.examination.Examinable;

import org.jetbrains.annotations.NotNull;

public class Center implements Modifying, Examinable {

    private ViewPort viewPort;

    public Center(){
        viewPort = ViewPort.NONE;
    }

    public void viewPort(final ViewPort viewPort){
        this.viewPort = viewPort;
    }

    @Override 
    public Component apply(@NotNull Component current, int depth){
        // Components nested below the root come back empty, so only the root is centered.
        if(depth != 0) return Component.empty();
        if(viewPort != ViewPort.NONE){
            // The cast fails with ClassCastException when the root is not a TextComponent.
            return TextFormationUtils.center(
                (TextComponent) current, 
                viewPort.widthMinimum,
                viewPort.widthMax
            );
        }
        return current;
    }
}
