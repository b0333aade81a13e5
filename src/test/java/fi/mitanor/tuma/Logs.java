package fi.mitanor.tuma;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * Captures what the SLF4J simple binding prints to standard error while a step runs, without the
 * section-sign colour codes that the component loggers write.
 */
final class Logs {
    static String of(Runnable step) {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            step.run();
        } finally {
            System.setErr(err);
        }
        return out.toString(StandardCharsets.UTF_8).replaceAll("§(#\\p{XDigit}{6}|.)", "");
    }
}
