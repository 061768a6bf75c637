/*
 * Function-reference object that builds a new semaphore segment from a numeric id and the previous
 * segment. Its metadata names createSegment in SemaphoreSegments, with that function's signature.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SemaphoreSegmentFactory extends FunctionReferenceBase implements Function2 {
    public static final SemaphoreSegmentFactory INSTANCE = new SemaphoreSegmentFactory(2, SemaphoreSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SemaphoreSegmentFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The id arrives boxed and is unwrapped to a long; the new segment gets the previous
        // segment as given and 0 as its last constructor argument.
        long longValue = ((Number) obj).longValue();
        SemaphoreSegment previousSegment = (SemaphoreSegment) obj2;
        int i = SemaphoreSegments.segmentSize;
        return new SemaphoreSegment(longValue, previousSegment, 0);
    }
}
