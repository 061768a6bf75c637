package unnamed;

/**
 * The three reporting stages Unreported, Reporting and Reported, declared in that order.
 */
public enum ReportState {
    Unreported,
    Reporting,
    Reported;

    private ReportState() {
    }
}
