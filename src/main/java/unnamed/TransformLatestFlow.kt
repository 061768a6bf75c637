package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

/**
 * transformLatest over [upstream] (kotlinx.coroutines' operator): each value runs [transform]; a
 * new value cancels the transform still running for the previous one.
 */
class TransformLatestFlow(transform: FlowTransformLambda, upstream: Flow<*>) :
    Flow<Any?> by upstream.transformLatest<Any?, Any?>({ transform.transform(this, it) })
