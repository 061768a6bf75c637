package stubs.server;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

/**
 * The web pages the app opens in its web view (https://app.example/NAME.html, served here at the
 * base URL): each file under stubs/server/data/pages at GET NAME.html.
 */
public final class PageRoutes {
    private PageRoutes() {
    }

    public static void register(ReplacementServer server) {
        File[] pages = new File(ContentRoutes.dataDir(), "pages").listFiles();
        for (File page : pages == null ? new File[0] : pages) {
            byte[] bytes;
            try {
                bytes = Files.readAllBytes(page.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            server.route("GET", page.getName(), r -> new ReplacementServer.Response(200, "text/html; charset=utf-8", bytes));
        }
    }
}
