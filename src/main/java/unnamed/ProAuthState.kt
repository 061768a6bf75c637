/*
 * A singleton notice whose states list holds only place 1, so ProNotificationHost shows it only
 * when attached with place 1.
 */
package unnamed

/** Asks a Pro user who is not signed in to sign in so the purchase is kept with the account. */
object ProAuthState : ProState {
    override fun getStates(): List<Any?> = listOf(1)

    override fun toString(): String = "ProAuthState"
}
