/*
 * Function1 that writes a stored list of items through one of a FilterDao's two insert adapters on
 * the SQLiteConnection it is called with, then returns UnitValue.INSTANCE.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DatabaseInsertAction implements Function1 {
   public final int kind;
   public final FilterDao dao;
   public final List items;

   public DatabaseInsertAction(FilterDao dao, List items, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.items = items;
   }

   @Override
   public final Object invoke(Object connection) {
      // Kind 0 uses the secondary adapter; 1 and any other value use the primary one.
      switch (kind) {
         case 0: {
            dao.secondaryInsertAdapter
                  .insert(
                          (SQLiteConnection) connection,
                          (Iterable) items
                  );
            return UnitValue.INSTANCE;
         }
         case 1:
         default: {
            dao.primaryInsertAdapter
                  .insert(
                          (SQLiteConnection) connection,
                          (Iterable) items
                  );
            return UnitValue.INSTANCE;
         }
      }
   }
}
