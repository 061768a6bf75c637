/*
 * A singleton ActionState for the unanswered pro check, printing its own name.
 */
package unnamed

/** The pro state before the server has answered: neither Pro nor free. */
object InitialProState : ActionState {
    override fun toString(): String = "InitialProState"
}
