// Copies of library internals whose library is on the class path (Navigation, Room, kotlin coroutines), kept out of
// the build: these are kinds of unnamed.MultiActionFunction.invoke() that called R8-renamed library members; nothing
// in the project's own code creates them, and the libraries do that work themselves. The compiled
// MultiActionFunction's switch falls to its default for them.
package unnamed;


// Cases moved out of unnamed.MultiActionFunction.invoke():
/*
         case 0:
            Context context = (Context)object;
            return ActivityNavigator.c(context);

         case 2:
            SupportSQLiteDatabase db = (SupportSQLiteDatabase)object;
            return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.a(db);

         case 3:
            KeyHolder it = (KeyHolder)object;
            return it instanceof SpecificKeyHolder ? (SpecificKeyHolder)object : null;

         case 9:
            FragmentNavHost frag = (FragmentNavHost)object;
            return FragmentNavigator.f(frag);

         case 10:
            CreationExtras extras = (CreationExtras)object;
            return FragmentNavigator.k(extras);

         case 23:
            CacheKey3 thing = (CacheKey3)object;
            Object value = thing.value;
            return value;
*/
