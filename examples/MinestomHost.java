// Runs a Minestom server and plays the aula extension loader's part for MinestomCore: hands it its
// info, initializes it, starts the server on 127.0.0.1 (port from the first argument, 25565 by
// default), then terminates the extension and stops the server.
import fi.mitanor.aula.api.ExtensionInfo;
import fi.mitanor.tuma.MinestomCore;

import net.minestom.server.MinecraftServer;

public class MinestomHost {
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 25565;
        MinecraftServer server = MinecraftServer.init();

        MinestomCore extension = new MinestomCore();
        extension.info(new ExtensionInfo("Tuma", "1.0.0", new String[]{"ExampleAuthor"}));
        extension.initialize();

        server.start("127.0.0.1", port);
        System.out.println("Minestom server listening on 127.0.0.1:" + port);

        extension.terminate();
        MinecraftServer.stopCleanly();
    }
}
