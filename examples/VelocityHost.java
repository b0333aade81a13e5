// Plays the Velocity proxy's part for VelocityCore, on the Velocity API stand-in in stubs/: reads the
// description off the @Plugin annotation, has Guice create the plugin and calls its @Subscribe
// methods with the proxy's start and shutdown events.
import com.google.inject.Guice;
import com.velocitypowered.api.event.Subscribe;
import com.velocitypowered.api.event.proxy.ProxyInitializeEvent;
import com.velocitypowered.api.event.proxy.ProxyShutdownEvent;
import com.velocitypowered.api.plugin.Plugin;
import com.velocitypowered.api.plugin.PluginDescription;

import fi.mitanor.tuma.VelocityCore;

import java.lang.reflect.Method;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VelocityHost {
    public static void main(String[] args) throws Exception {
        Plugin annotation = VelocityCore.class.getAnnotation(Plugin.class);
        PluginDescription description = new PluginDescription(annotation.name(), annotation.version(), List.of(annotation.authors()));
        VelocityCore plugin = Guice.createInjector(binder -> {
            binder.bind(PluginDescription.class).toInstance(description);
            binder.bind(Logger.class).toInstance(LoggerFactory.getLogger(annotation.id()));
        }).getInstance(VelocityCore.class);

        for (Object event : List.of(new ProxyInitializeEvent(), new ProxyShutdownEvent()))
            for (Method method : VelocityCore.class.getMethods())
                if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes()[0].isInstance(event))
                    method.invoke(plugin, event);
    }
}
