/*
 * Exposes one read-only stream of the user's ActionState, whose current value can be read at any
 * time.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The pro-state repository as the screens read it: the user's current [ActionState], starting at
 * [InitialProState] until the server's pro state has been fetched. The user repository that keeps
 * the pro state implements it.
 */
interface FrameFlow {
    val flow: StateFlow<ActionState>
}
