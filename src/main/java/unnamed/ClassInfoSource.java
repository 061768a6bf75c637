/*
 * Two lookups for an event bus subscriber index: whether a class is covered, and its
 * SubscriberInfo.
 */
package unnamed;

/** Looks up the generated subscriber info of a class, for the classes it supports. */
public interface ClassInfoSource {
    org.greenrobot.eventbus.meta.SubscriberInfo findSubscriberInfo(Class cls);

    boolean supportsIndexing(Class cls);
}
