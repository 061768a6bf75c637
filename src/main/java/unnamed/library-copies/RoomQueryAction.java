// Copies of library internals whose library is on the class path (Room), kept out of
// the build: these are kinds of unnamed.RoomQueryAction.invoke() that called R8-renamed library members; nothing
// in the project's own code creates them, and the libraries do that work themselves. The compiled
// RoomQueryAction's switch falls to its default for them.
package unnamed;


// Cases moved out of unnamed.RoomQueryAction.invoke():
/*
            case 0:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.c(this.id, (SupportSQLiteDatabase) obj);

            case 1:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.g(this.id, (SupportSQLiteDatabase) obj);
*/
