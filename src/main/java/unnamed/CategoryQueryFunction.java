/*
 * Runs one of several parameterized SQLite queries on the Room connection passed to invoke. The
 * kind fixed at construction chooses the query, and the stored argument is bound as its only
 * parameter. Kinds 4, 6 and 8 count matching rows in the filter, frame and sticker category tables
 * and return an Integer. Kinds 5 and 7 return the matching filter or frame rows as a list ordered
 * by id, and any other kind falls through to the sticker category list. Each branch closes its
 * prepared statement in a finally block, so the statement is released whether the query returns or
 * throws.
 */
package unnamed;

import static androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow;

import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dornenex.breadcollage.data.datas.FilterCategoryData;
import com.dornenex.breadcollage.data.datas.FrameCategoryData;
import com.dornenex.breadcollage.data.datas.StickerCategoryData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Apart from its two final fields an instance keeps no state, so it can run against any
 * connection. invoke must receive a SQLiteConnection, or the cast throws ClassCastException.
 */
public final class CategoryQueryFunction implements Function1 {
  public final int kind;
  public final int argument;

  /**
   * The parameter order is reversed from the field order: the first value becomes the bound query
   * argument and the second selects the query. For example, new CategoryQueryFunction(3, 5) lists
   * filter categories whose dataType is 3.
   */
  public CategoryQueryFunction(int num, int i) {
    this.kind = i;
    this.argument = num;
  }

  @Override
  public Object invoke(Object object) {

    // A kind outside 4 to 8 matches no case and leaves the switch, so the sticker list query after
    // it also serves as the default.
    switch (kind) {
      case 4: {
        String sql = "SELECT COUNT(*) FROM FilterCategory WHERE dataType = ?";
        SQLiteStatement _stmt = ((SQLiteConnection) object).prepare(sql);
        try {
          int _argIndex = 1;
          // SQLite parameters are numbered from 1, and the int argument is widened to a long for
          // binding.
          _stmt.bindLong(_argIndex, this.argument);
          final int _result;
          // COUNT(*) without GROUP BY yields one row, so the fallback of 0 only covers a statement
          // that produces no row at all.
          if (_stmt.step()) {
            final int tmp;
            // The count is read as a long and narrowed to int, keeping only its low 32 bits.
            tmp = (int) (_stmt.getLong(0));
            _result = tmp;
          } else {
            _result = 0;
          }
          // The int is autoboxed to an Integer because invoke returns Object.
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 5: {
        String sql = "SELECT * FROM FilterCategory WHERE dataType = ? ORDER BY id";
        SQLiteStatement _stmt = ((SQLiteConnection) object).prepare(sql);
        try {
          int _argIndex = 1;
          _stmt.bindLong(_argIndex, this.argument);
          // Column positions are looked up by name once, before the loop, so the column order of
          // SELECT * does not matter. A missing column throws before any row is read.
          final int _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id");
          final int _columnIndexOfCategoryId = getColumnIndexOrThrow(_stmt, "categoryId");
          final int _columnIndexOfCategoryName = getColumnIndexOrThrow(_stmt, "categoryName");
          final int _columnIndexOfDataType = getColumnIndexOrThrow(_stmt, "dataType");
          final List<FilterCategoryData> _result = new ArrayList<FilterCategoryData>();
          // Each step advances one row, so an empty result returns an empty list rather than null.
          while (_stmt.step()) {
            final FilterCategoryData _item;
            final long _tmpId;
            _tmpId = _stmt.getLong(_columnIndexOfId);
            final long _tmpCategoryId;
            _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId);
            final String _tmpCategoryName;
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
            // dataType is not a constructor parameter, so it is assigned on the item after
            // construction.
            _item = new FilterCategoryData(_tmpId, _tmpCategoryId, _tmpCategoryName);
            final long _tmpDataType;
            _tmpDataType = _stmt.getLong(_columnIndexOfDataType);
            _item.dataType = (int) _tmpDataType;
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 6: {
        String sql = "SELECT COUNT(*) FROM FrameCategory WHERE type = ?";
        SQLiteStatement _stmt = ((SQLiteConnection) object).prepare(sql);
        try {
          int _argIndex = 1;
          _stmt.bindLong(_argIndex, this.argument);
          final int _result;
          if (_stmt.step()) {
            final int tmp_1;
            tmp_1 = (int) (_stmt.getLong(0));
            _result = tmp_1;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 7: {
        String sql = "SELECT * FROM FrameCategory WHERE type = ? ORDER BY id";
        SQLiteStatement _stmt = ((SQLiteConnection) object).prepare(sql);
        try {
          int _argIndex = 1;
          _stmt.bindLong(_argIndex, this.argument);
          final int _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id");
          final int _columnIndexOfCategoryId = getColumnIndexOrThrow(_stmt, "categoryId");
          final int _columnIndexOfCategoryName = getColumnIndexOrThrow(_stmt, "categoryName");
          final int _columnIndexOfIsNew = getColumnIndexOrThrow(_stmt, "isNew");
          final int _columnIndexOfProductType = getColumnIndexOrThrow(_stmt, "productType");
          final int _columnIndexOfIsUnlock = getColumnIndexOrThrow(_stmt, "isUnlock");
          final int _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type");
          final List<FrameCategoryData> _result = new ArrayList<FrameCategoryData>();
          while (_stmt.step()) {
            final FrameCategoryData _item;
            final long _tmpId;
            _tmpId = _stmt.getLong(_columnIndexOfId);
            final long _tmpCategoryId;
            _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId);
            final String _tmpCategoryName;
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
            // isNew, productType and isUnlock are read as SQLite integers and narrowed from long
            // to int before they reach the constructor.
            final int _tmpIsNew;
            final long _tmp_1;
            _tmp_1 = _stmt.getLong(_columnIndexOfIsNew);
            _tmpIsNew = (int) (_tmp_1);
            final int _tmpProductType;
            final long _tmp_2;
            _tmp_2 = _stmt.getLong(_columnIndexOfProductType);
            _tmpProductType = (int) (_tmp_2);
            final int _tmpIsUnlock;
            final long _tmp_3;
            _tmp_3 = _stmt.getLong(_columnIndexOfIsUnlock);
            _tmpIsUnlock = (int) (_tmp_3);
            _item = new FrameCategoryData(_tmpId, _tmpCategoryId, _tmpCategoryName, _tmpIsNew, _tmpProductType, _tmpIsUnlock);
            final long _tmpType;
            _tmpType = _stmt.getLong(_columnIndexOfType);
            // As with dataType in the filter branch, type is set after construction.
            _item.type = (int) _tmpType;
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 8: {
        String sql = "SELECT COUNT(*) FROM StickerCategory WHERE dataType = ?";
        SQLiteStatement _stmt = ((SQLiteConnection) object).prepare(sql);
        try {
          int _argIndex = 1;
          _stmt.bindLong(_argIndex, this.argument);
          final int _result;
          if (_stmt.step()) {
            final int tmp_2;
            tmp_2 = (int) (_stmt.getLong(0));
            _result = tmp_2;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
    }
    // Sticker rows carry productType and isUnlock like frame rows but have no isNew column. Their
    // dataType is assigned after construction.
    String sql = "SELECT * FROM StickerCategory WHERE dataType = ? ORDER BY id";
    SQLiteStatement _stmt = ((SQLiteConnection) object).prepare(sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, this.argument);
      final int _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfCategoryId = getColumnIndexOrThrow(_stmt, "categoryId");
      final int _columnIndexOfCategoryName = getColumnIndexOrThrow(_stmt, "categoryName");
      final int _columnIndexOfProductType = getColumnIndexOrThrow(_stmt, "productType");
      final int _columnIndexOfIsUnlock = getColumnIndexOrThrow(_stmt, "isUnlock");
      final int _columnIndexOfDataType = getColumnIndexOrThrow(_stmt, "dataType");
      final List<StickerCategoryData> _result = new ArrayList<StickerCategoryData>();
      while (_stmt.step()) {
        final StickerCategoryData _item;
        final long _tmpId;
        _tmpId = _stmt.getLong(_columnIndexOfId);
        final long _tmpCategoryId;
        _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId);
        final String _tmpCategoryName;
        _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
        final int _tmpProductType;
        final long _tmp_4;
        _tmp_4 = _stmt.getLong(_columnIndexOfProductType);
        _tmpProductType = (int) (_tmp_4);
        final int _tmpIsUnlock;
        final long _tmp_5;
        _tmp_5 = _stmt.getLong(_columnIndexOfIsUnlock);
        _tmpIsUnlock = (int) (_tmp_5);
        _item = new StickerCategoryData(_tmpId, _tmpCategoryId, _tmpCategoryName, _tmpProductType, _tmpIsUnlock);
        final long _tmpDataType;
        _tmpDataType = _stmt.getLong(_columnIndexOfDataType);
        _item.dataType = (int) _tmpDataType;
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }
}
