/*
 * Tag modifier that pads the tagged text using the width bounds of its ViewPort, through
 * TextFormationUtils.padding. With the default NONE viewport, the text passes through unchanged.
 */
package fi.mitanor.tuma.api.text.minimessage.tags;

import fi.mitanor.tuma.api.text.formatwizard.TextFormationUtils;
import fi.mitanor.tuma.api.text.formatwizard.ViewPort;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.TextComponent;
import net.kyori.adventure.text.minimessage.tag.Modifying;

import org.jetbrains.annotations.NotNull;

public class Padding implements Modifying {

    private ViewPort viewPort;

    public Padding(){
        viewPort = ViewPort.NONE;
    }

    public void viewPort(final ViewPort viewPort){
        this.viewPort = viewPort;
    }

    @Override
    public Component apply(@NotNull Component current, int depth){
        // Only depth 0 is formatted; every nested component is replaced with an empty one.
        if(depth != 0) return Component.empty();
        if(viewPort != ViewPort.NONE){
            return TextFormationUtils.padding(
                (TextComponent) current, 
                viewPort.widthMinimum,
                viewPort.widthMax
            );
        }
        return current;
    }
}
