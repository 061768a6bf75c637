package stubs.server;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Starts the replacement backend with every route the app's API interfaces call. Tests (and the
 * start command) point the app's "api_base_url" preference at the returned server's baseUrl().
 */
public final class Backend {
    private Backend() {
    }

    public static ReplacementServer start() {
        return start(new AccountRoutes.State());
    }

    /** Starts the server answering from the given account and config state. */
    public static ReplacementServer start(AccountRoutes.State state) {
        ReplacementServer server;
        try {
            server = ReplacementServer.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        AccountRoutes.register(server, state);
        ContentRoutes.register(server);
        PageRoutes.register(server);
        return server;
    }
}
