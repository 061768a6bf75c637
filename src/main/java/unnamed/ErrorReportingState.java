/*
 * Holds one shared AtomicReference for the report state, starting as Unreported.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ErrorReportingState {

    public static final AtomicReference reportingState =
            new AtomicReference(ReportState.Unreported);
}
