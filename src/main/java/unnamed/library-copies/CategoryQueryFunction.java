// Copies of library internals whose library is on the class path (Room, kotlin stdlib), kept out of
// the build: these are kinds of unnamed.CategoryQueryFunction.invoke() that called R8-renamed library members; nothing
// in the project's own code creates them, and the libraries do that work themselves. The compiled
// CategoryQueryFunction's switch falls to its default for them.
package unnamed;


// Cases moved out of unnamed.CategoryQueryFunction.invoke():
/*
      case 0:
        return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.h(this.argument, (SupportSQLiteDatabase) object);

      case 1:
        return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.j(this.argument, (SupportSQLiteDatabase) object);

      case 2:
        return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.k(this.argument, (SupportSQLiteDatabase) object);

      case 3:
        ((Integer) object).intValue();
        // Always throws, and reports the stored argument as the missing index.
        throw new IndexOutOfBoundsException(ComposeHelpers.buildMessage(new StringBuilder("Collection doesn't contain element at index "), this.argument, '.'));
*/
