/*
 * Builds one MiniMessage parser whose tags come from formation(): the standard color tags plus
 * "center" and "padding". Each tag use creates a new Center or Padding modifier. An optional first
 * tag argument is upper-cased and looked up as a ViewPort constant. If the argument is missing or
 * the lookup fails, the modifier keeps its NONE viewport and leaves the text unchanged.
 */
package fi.mitanor.tuma.api.text.minimessage;

import fi.mitanor.tuma.api.text.formatwizard.ViewPort;
import fi.mitanor.tuma.api.text.minimessage.tags.Center;
import fi.mitanor.tuma.api.text.minimessage.tags.Padding;

import net.kyori.adventure.text.minimessage.Context;
import net.kyori.adventure.text.minimessage.MiniMessage;
import net.kyori.adventure.text.minimessage.tag.resolver.ArgumentQueue;
import net.kyori.adventure.text.minimessage.tag.resolver.TagResolver;
import net.kyori.adventure.text.minimessage.tag.standard.StandardTags;

public class MiniMessageExtra {

    /**
     * Built once when the class loads and returned as the same instance by every
     * formationMessage() call.
     */
    private static final MiniMessage formation = MiniMessage.builder()
                                                            .tags(formation())
                                                            .build();

    public static MiniMessage formationMessage(){
        return formation;
    }
    public static TagResolver formation(){
        return TagResolver.resolver(
            StandardTags.color(),
            center(),
            padding()
        );
  }
  public static TagResolver center(){
    return TagResolver.resolver("center", MiniMessageExtra::processCenter);
  }
  private static Center processCenter(final ArgumentQueue argumentQueue, final Context context) {
    final Center center = new Center();
    // For example, "<center:abc>" pops "abc" and tries ViewPort.valueOf("ABC"). An unknown name
    // throws, the exception is swallowed, and the tag stays inert. Any arguments after the first
    // are ignored.
    if(argumentQueue.hasNext()){
        try{
            center.viewPort(ViewPort.valueOf(
                argumentQueue.popOr("Invalid view type.").value().toUpperCase()
            ));
        }
        catch(Exception ignored){

        }
    }
    return center;
  }
  public static TagResolver padding(){
    return TagResolver.resolver("padding", MiniMessageExtra::processPadding);
  }
  private static Padding processPadding(final ArgumentQueue argumentQueue, final Context context) {
    final Padding pad = new Padding();
    // The argument is handled just as in processCenter, but the result is a Padding modifier.
    if(argumentQueue.hasNext()){
        try{
            pad.viewPort(ViewPort.valueOf(
                argumentQueue.popOr("Invalid view type.").value().toUpperCase()
            ));
        }
        catch(Exception ignored){

        }
    }
    return pad;
  }
}
