/*
 * Inserts entityInfoList through one of dao's two insert adapters, using the SQLiteConnection it
 * is invoked with.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ConnectionInsertFunction implements Function1 {
  /**
   * 0 selects primaryInsertAdapter. Any other value selects secondaryInsertAdapter.
   */
  public final int caseIndex;
  public final AppDatabase2 dao;
  public final List entityInfoList;

  @Override
  public final Object invoke(Object connectionObject) {
    int caseIndex = this.caseIndex;
    SQLiteConnection connection = (SQLiteConnection) connectionObject;
    switch (caseIndex) {
      case 0:
        // The whole list goes to the adapter in one call, as an Iterable.
        this.dao.primaryInsertAdapter.insert(connection, (Iterable) this.entityInfoList);
        return UnitValue.INSTANCE;
      default:
        this.dao.secondaryInsertAdapter.insert(connection, (Iterable) this.entityInfoList);
        return UnitValue.INSTANCE;
    }
  }

  public ConnectionInsertFunction(AppDatabase2 dao, List entityInfoList, int caseIndex) {
    this.caseIndex = caseIndex;
    this.dao = dao;
    this.entityInfoList = entityInfoList;
  }
}
