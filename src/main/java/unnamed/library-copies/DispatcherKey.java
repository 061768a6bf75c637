// Copies of library internals whose library is on the class path, kept out of the build (not
// compiled): members of unnamed.DispatcherKey whose only role was Firebase components' factory
// (create from the component container) and Gson's ConcurrentHashMap object constructor. Nothing
// in the project's own code calls them.
package unnamed;
import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.ConcurrentHashMap;
import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

// Members moved out of unnamed.DispatcherKey (copies of library internals):
class DispatcherKey_LibraryCopies {
    /**
     * Asks the container for the TypeAdapterRegistry and wraps it in a new holder, so the
     * container must already provide that type.
     */
    @Override
    public Object createFromRegistry(DependencyContainer registry) {
        return new TypeAdapterHolder(registry.get(TypeAdapterRegistry.class));
    }

    /**
     * Every call returns a new, empty map, so no two callers share state.
     */
    @Override
    public Object createConcurrentMap() { return new ConcurrentHashMap<>(); }
}
