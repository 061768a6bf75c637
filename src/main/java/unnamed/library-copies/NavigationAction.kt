// Copies of library internals whose library (androidx.navigation) is on the class path, kept out
// of the build: NavigationAction kinds 2 and 3 called R8-renamed NavController helpers that have no
// public form, and no project code creates those kinds.
//
// class NavigationAction(val navController: NavController, val action: Int) : () -> Any? {
//     override fun invoke(): Any? = when (action) {
//         2 -> NavController.b(navController)
//         3 -> NavController.e(navController)
//         ...
//     }
// }
