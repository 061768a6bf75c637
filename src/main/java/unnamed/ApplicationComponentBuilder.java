/*
 * Carries the InjectableApplication into the component's construction. It only stores that
 * reference, which is final and never replaced.
 */
package unnamed;

/**
 * Holds the application the singleton component is built for; its context is what every
 * application-scoped provider builds from.
 */
public final class ApplicationComponentBuilder {
    public final InjectableApplication application;

    public ApplicationComponentBuilder(InjectableApplication application) {
        this.application = application;
    }
}
