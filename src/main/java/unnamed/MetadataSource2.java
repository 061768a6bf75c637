/*
 * Read-only contract for an endpoint name, error message, host, item list, and header, tag and
 * variable maps.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface MetadataSource2 {
    String getEndpointName();

    String getErrorMessage();

    Map getHeaders();

    String getHost();

    List getItems();

    Map getTags();

    Map getVariables();
}
