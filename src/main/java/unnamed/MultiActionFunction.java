/*
 * Packs many unrelated one-argument actions into a single Function1, and the selector fixed at
 * construction chooses which one invoke runs. Each case first casts the argument to the type it
 * needs, so a caller must pair a selector with the matching argument or get a ClassCastException.
 * Most cases take a SQLiteConnection and run one statement over the frame, filter, shape and
 * banner tables: a delete, an unlock update, a count or a row-mapping query, each closed in a
 * finally block. The other cases inflate or create views, set up a Compose stroke drawer, or
 * return their argument or Unit. Selectors with no case of their own fall to the default branch.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.PaintingStyle;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dornenex.breadcollage.app.work.databinding.ViewDynamicFrameWorkTextEntryBinding;
import com.dornenex.breadcollage.data.datas.FrameData;
import com.dornenex.breadcollage.data.datas.Grid2ShapeData;
import com.dornenex.breadcollage.data.datas.HomeBannerData;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class MultiActionFunction implements Function1 {
   /**
    * Fixed at construction, so every invoke on the same instance takes the same branch and one
    * instance performs exactly one action.
    */
   public final int selector;

   /**
    * Any int is accepted here; a value without a case only shows its effect at invoke time, by
    * reaching the default branch.
    */
   public MultiActionFunction(int index) {
      this.selector = index;
   }

   @Override
   public final Object invoke(Object object) {
      // The cases are sparse: 0, 2, 3, 9, 10, 23, any negative value and any value above 28 have
      // no case and reach default.
      switch (this.selector) {
         case 1:
            // Returns the argument itself; the cast only checks its type, and a null argument
            // passes through.
            ItemHolder coordinateResult = (ItemHolder)object;
            return coordinateResult;
         case 4:
            // Inflating with a null parent and attachToRoot false leaves the view detached. The
            // root's layout_ attributes from the XML are not applied, because no parent supplies
            // layout params.
            Context context2 = (Context)object;
            // inflates the text entry layout and returns its root view
            View inflate = LayoutInflater.from(context2).inflate(2131558857, null, false);
            return ViewDynamicFrameWorkTextEntryBinding.bind(inflate).rootView;
         case 5:
            SQLiteConnection _connection = (SQLiteConnection)object;
            // With no WHERE clause, every FilterCategory row is removed. A single step runs the
            // write, and the finally closes the statement even when step throws; each write case
            // below repeats this pattern.
            String _sql = "DELETE FROM FilterCategory";
            SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
               _stmt.step();
            } finally {
               _stmt.close();
            }
            // Write cases return Unit as their result, since the statement yields no value.
            return Unit.INSTANCE;
         case 6:
            SQLiteConnection _connection2 = (SQLiteConnection)object;
            // The backticks make SQLite read Filter strictly as an identifier.
            String _sql2 = "DELETE FROM `Filter`";
            SQLiteStatement _stmt2 = _connection2.prepare(_sql2);
            try {
               _stmt2.step();
            } finally {
               _stmt2.close();
            }
            return Unit.INSTANCE;
         case 7:
            SQLiteConnection _connection3 = (SQLiteConnection)object;
            // Unlocks every Filter row at once by setting isUnlock to 1.
            String _sql3 = "UPDATE `Filter` SET isUnlock = 1";
            SQLiteStatement _stmt3 = _connection3.prepare(_sql3);
            try {
               _stmt3.step();
            } finally {
               _stmt3.close();
            }
            return Unit.INSTANCE;
         case 8:
            // Identity: the argument comes back untouched and uncast, so any type or null is
            // accepted.
            return object;
         case 11:
            SQLiteConnection _frameConnection = (SQLiteConnection)object;
            // Parameter indexes are 1-based: 1 binds the category text and 2 binds the
            // templateType. Rows come newest first because id is sorted descending.
            String _sql4 = "SELECT * FROM Frame WHERE category = ? AND templateType = ? ORDER BY id DESC";
            SQLiteStatement _stmt4 = _frameConnection.prepare(_sql4);
            java.util.List templateFrames;
            try {
               int _argIndex = 1;
               _stmt4.bindText(_argIndex, "bookmark");
               int _argIndex2 = 2;
               long _templateType = 1L;
               // The template type is bound as the long 1 and compared against the integer
               // templateType column.
               _stmt4.bindLong(_argIndex2, _templateType);
               // Column positions are resolved by name once, before the loop, and reused for every
               // row. A missing column throws here, before any row is read.
               int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "id");
               int _columnIndexOfTemplateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "templateId");
               int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "name");
               int _columnIndexOfTemplateType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "templateType");
               int _columnIndexOfPicNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "picNum");
               int _columnIndexOfPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "preview");
               int _columnIndexOfPreviewWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "previewWidth");
               int _columnIndexOfPreviewHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "previewHeight");
               int _columnIndexOfThumb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "thumb");
               int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "url");
               int _columnIndexOfProductType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "productType");
               int _columnIndexOfIsUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "isUnlock");
               int _columnIndexOfRepBqf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "repBqf");
               int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "category");
               int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "categoryId");
               int _columnIndexOfBookmarked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt4, "bookmarked");
               java.util.List _result = new ArrayList();
               // step returns true for each row and false at the end, so an empty result gives an
               // empty list rather than null.
               while (_stmt4.step()) {
                  boolean _tmpBookmarkedFlag;
                  FrameData item;
                  long _tmpId = _stmt4.getLong(_columnIndexOfId);
                  long _tmpTemplateId = _stmt4.getLong(_columnIndexOfTemplateId);
                  String _tmpName = _stmt4.getText(_columnIndexOfName);
                  // Integer columns are read as long and narrowed with (int), which keeps the low
                  // 32 bits: a stored 4294967297 becomes 1.
                  int _tmpTemplateType = (int) _stmt4.getLong(_columnIndexOfTemplateType);
                  int _tmpPicNum = (int) _stmt4.getLong(_columnIndexOfPicNum);
                  String _tmpPreview = _stmt4.getText(_columnIndexOfPreview);
                  int _tmpPreviewWidth = (int) _stmt4.getLong(_columnIndexOfPreviewWidth);
                  int _tmpPreviewHeight = (int) _stmt4.getLong(_columnIndexOfPreviewHeight);
                  String _tmpThumb = _stmt4.getText(_columnIndexOfThumb);
                  String _tmpUrl = _stmt4.getText(_columnIndexOfUrl);
                  int _tmpProductType = (int) _stmt4.getLong(_columnIndexOfProductType);
                  int _tmpIsUnlock = (int) _stmt4.getLong(_columnIndexOfIsUnlock);
                  String _tmpRepBqf = _stmt4.getText(_columnIndexOfRepBqf);
                  // Thirteen columns go into the constructor; category, categoryId and bookmarked
                  // are applied afterwards through setters.
                  FrameData _tmpFrame =
                          new FrameData(_tmpId, _tmpTemplateId, _tmpName, _tmpTemplateType, _tmpPicNum, _tmpPreview, _tmpPreviewWidth, _tmpPreviewHeight, _tmpThumb, _tmpUrl, _tmpProductType, _tmpIsUnlock, _tmpRepBqf);
                  item = _tmpFrame;
                  String _tmpCategory = _stmt4.getText(_columnIndexOfCategory);
                  // CategoryParser.parse turns the stored category text into the model's category
                  // value before it is set.
                  item.setCategory(CategoryParser.parse(_tmpCategory));
                  long _tmpCategoryId = _stmt4.getLong(_columnIndexOfCategoryId);
                  item.setCategoryId(_tmpCategoryId);
                  long _tmpBookmarked = _stmt4.getLong(_columnIndexOfBookmarked);
                  // Any nonzero value means bookmarked, so 1 or 2 give true. The narrowing happens
                  // before the test, so a stored 4294967296 reads as 0 and gives false.
                  if ((int) _tmpBookmarked == 0) {
                     _tmpBookmarkedFlag = false;
                  } else {
                     _tmpBookmarkedFlag = true;
                  }

                  item.setBookmarked(_tmpBookmarkedFlag);
                  _result.add(item);
               }

               templateFrames = _result;
            } finally {
               _stmt4.close();
            }

            // The list holds plain model objects, so it stays usable after the statement has been
            // closed.
            return templateFrames;
         case 12:
            SQLiteConnection _bookmarkConnection = (SQLiteConnection)object;
            // Uses the same row mapping as case 11, but only the category is bound, so bookmarked
            // frames of every templateType are returned, newest first.
            String _sql5 = "SELECT * FROM Frame WHERE category = ? ORDER BY id DESC";
            SQLiteStatement _stmt5 = _bookmarkConnection.prepare(_sql5);
            java.util.List bookmarkFrames;
            try {
               int _argIndex3 = 1;
               _stmt5.bindText(_argIndex3, "bookmark");
               int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "id");
               int _columnIndexOfTemplateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "templateId");
               int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "name");
               int _columnIndexOfTemplateType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "templateType");
               int _columnIndexOfPicNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "picNum");
               int _columnIndexOfPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "preview");
               int _columnIndexOfPreviewWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "previewWidth");
               int _columnIndexOfPreviewHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "previewHeight");
               int _columnIndexOfThumb = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "thumb");
               int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "url");
               int _columnIndexOfProductType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "productType");
               int _columnIndexOfIsUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "isUnlock");
               int _columnIndexOfRepBqf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "repBqf");
               int _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "category");
               int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "categoryId");
               int _columnIndexOfBookmarked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt5, "bookmarked");
               java.util.List _result2 = new ArrayList();
               while (_stmt5.step()) {
                  boolean _tmpBookmarkedFlag2;
                  FrameData item;
                  long _tmpId2 = _stmt5.getLong(_columnIndexOfId);
                  long _tmpTemplateId2 = _stmt5.getLong(_columnIndexOfTemplateId);
                  String _tmpName2 = _stmt5.getText(_columnIndexOfName);
                  int _tmpTemplateType2 = (int) _stmt5.getLong(_columnIndexOfTemplateType);
                  int _tmpPicNum2 = (int) _stmt5.getLong(_columnIndexOfPicNum);
                  String _tmpPreview2 = _stmt5.getText(_columnIndexOfPreview);
                  int _tmpPreviewWidth2 = (int) _stmt5.getLong(_columnIndexOfPreviewWidth);
                  int _tmpPreviewHeight2 = (int) _stmt5.getLong(_columnIndexOfPreviewHeight);
                  String _tmpThumb2 = _stmt5.getText(_columnIndexOfThumb);
                  String _tmpUrl2 = _stmt5.getText(_columnIndexOfUrl);
                  int _tmpProductType2 = (int) _stmt5.getLong(_columnIndexOfProductType);
                  int _tmpIsUnlock2 = (int) _stmt5.getLong(_columnIndexOfIsUnlock);
                  String _tmpRepBqf2 = _stmt5.getText(_columnIndexOfRepBqf);
                  FrameData _tmpFrame2 =
                          new FrameData(_tmpId2, _tmpTemplateId2, _tmpName2, _tmpTemplateType2, _tmpPicNum2, _tmpPreview2, _tmpPreviewWidth2, _tmpPreviewHeight2, _tmpThumb2, _tmpUrl2, _tmpProductType2, _tmpIsUnlock2, _tmpRepBqf2);
                  item = _tmpFrame2;
                  String _tmpCategory2 = _stmt5.getText(_columnIndexOfCategory);
                  item.setCategory(CategoryParser.parse(_tmpCategory2));
                  long _tmpCategoryId2 = _stmt5.getLong(_columnIndexOfCategoryId);
                  item.setCategoryId(_tmpCategoryId2);
                  long _tmpBookmarked2 = _stmt5.getLong(_columnIndexOfBookmarked);
                  if ((int) _tmpBookmarked2 == 0) {
                     _tmpBookmarkedFlag2 = false;
                  } else {
                     _tmpBookmarkedFlag2 = true;
                  }

                  item.setBookmarked(_tmpBookmarkedFlag2);
                  _result2.add(item);
               }

               bookmarkFrames = _result2;
            } finally {
               _stmt5.close();
            }

            return bookmarkFrames;
         case 13:
            SQLiteConnection _connection4 = (SQLiteConnection)object;
            // Empties FrameCategory entirely.
            String _sql6 = "DELETE FROM FrameCategory";
            SQLiteStatement _stmt6 = _connection4.prepare(_sql6);
            try {
               _stmt6.step();
            } finally {
               _stmt6.close();
            }
            return Unit.INSTANCE;
         case 14:
            SQLiteConnection _connection5 = (SQLiteConnection)object;
            // Clears every frame outside the bookmark category, so bookmarks survive. Rows whose
            // category is NULL are also kept, because NULL != ? is never true in SQL.
            String _sql7 = "DELETE FROM Frame WHERE category != ?";
            SQLiteStatement _stmt7 = _connection5.prepare(_sql7);
            try {
               int _argIndex4 = 1;
               _stmt7.bindText(_argIndex4, "bookmark");
               _stmt7.step();
            } finally {
               _stmt7.close();
            }
            return Unit.INSTANCE;
         case 15:
            SQLiteConnection _connection6 = (SQLiteConnection)object;
            // Removes only the trending rows; other categories, bookmarks included, stay.
            String _sql8 = "DELETE FROM Frame WHERE category = ?";
            SQLiteStatement _stmt8 = _connection6.prepare(_sql8);
            try {
               int _argIndex5 = 1;
               _stmt8.bindText(_argIndex5, "trending");
               _stmt8.step();
            } finally {
               _stmt8.close();
            }
            return Unit.INSTANCE;
         case 16:
            SQLiteConnection _connection7 = (SQLiteConnection)object;
            // Unlocks all frame categories by setting isUnlock to 1 on every row.
            String _sql9 = "UPDATE FrameCategory SET isUnlock = 1";
            SQLiteStatement _stmt9 = _connection7.prepare(_sql9);
            try {
               _stmt9.step();
            } finally {
               _stmt9.close();
            }
            return Unit.INSTANCE;
         case 17:
            SQLiteConnection _connection8 = (SQLiteConnection)object;
            // Unlocks all frames by setting isUnlock to 1 on every row.
            String _sql10 = "UPDATE Frame SET isUnlock = 1";
            SQLiteStatement _stmt10 = _connection8.prepare(_sql10);
            try {
               _stmt10.step();
            } finally {
               _stmt10.close();
            }
            return Unit.INSTANCE;
         case 18:
            // Runs inside a Compose draw cache: the paint and drawer built here are reused for
            // each draw until the cache is rebuilt, rather than recreated per frame.
            CacheDrawScope scope = (CacheDrawScope)object;
            Paint paint = AndroidPaint_androidKt.Paint();
            paint.setAntiAlias(true);
            // Style and colour go through the wrapped framework paint (the Compose setters are
            // value-class methods Java cannot name); the colour is a packed ARGB value.
            paint.asFrameworkPaint().setStyle(android.graphics.Paint.Style.STROKE);
            paint.asFrameworkPaint().setColor((int) 4289586297L);
            // Sizes are scaled by density: at density 3.0 the stroke is 6 px wide and the gap
            // passed to StrokeDrawer is 18 px.
            float width = 2 * scope.getDensity();
            paint.setStrokeWidth(width);
            float gap = 6 * scope.getDensity();
            StrokeDrawer drawer = new StrokeDrawer(gap, paint);
            // Registers the drawer, which holds the gap and the paint, as the draw step for the
            // content, and returns the resulting draw result.
            return scope.onDrawWithContent(drawer);
         case 19:
            // Accepts only a Boolean or null, and returns Unit without reading the value.
            Boolean bool = (Boolean)object;
            return Unit.INSTANCE;
         case 20:
            SQLiteConnection _countConnection = (SQLiteConnection)object;
            // Counts every Grid2Shape row.
            String _sql11 = "SELECT COUNT(*) FROM Grid2Shape";
            SQLiteStatement _stmt11 = _countConnection.prepare(_sql11);
            int rowCount;
            try {
               // COUNT(*) returns one row even for an empty table, giving 0; the false branch
               // still falls back to 0. The long count is narrowed to int.
               boolean hasRow = _stmt11.step();
               int value;
               if (hasRow) {
                  long count = _stmt11.getLong(0);
                  value = (int) count;
               } else {
                  value = 0;
               }

               rowCount = value;
            } finally {
               _stmt11.close();
            }

            // The int is boxed to an Integer as the Object result.
            return rowCount;
         case 21:
            SQLiteConnection _connection9 = (SQLiteConnection)object;
            // Empties Grid2Shape entirely.
            String _sql12 = "DELETE FROM Grid2Shape";
            SQLiteStatement _stmt12 = _connection9.prepare(_sql12);
            try {
               _stmt12.step();
            } finally {
               _stmt12.close();
            }
            return Unit.INSTANCE;
         case 22:
            SQLiteConnection _shapeConnection = (SQLiteConnection)object;
            // Sorted ascending by id; each row maps straight into the eight-argument
            // Grid2ShapeData, with no setters afterwards.
            String _sql13 = "SELECT * FROM Grid2Shape ORDER BY id";
            SQLiteStatement _stmt13 = _shapeConnection.prepare(_sql13);
            java.util.List shapes;
            try {
               // Column lookups work as in case 11, so a missing column throws before any row is
               // read.
               int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt13, "id");
               int _columnIndexOfShapeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt13, "shapeId");
               int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt13, "name");
               int _columnIndexOfPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt13, "preview");
               int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt13, "url");
               int _columnIndexOfProductType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt13, "productType");
               int _columnIndexOfIsUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt13, "isUnlock");
               int _columnIndexOfRepBqf = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt13, "repBqf");
               java.util.List _result3 = new ArrayList();
               while (_stmt13.step()) {
                  long _tmpId3 = _stmt13.getLong(_columnIndexOfId);
                  long _tmpShapeId = _stmt13.getLong(_columnIndexOfShapeId);
                  String _tmpName3 = _stmt13.getText(_columnIndexOfName);
                  String _tmpPreview3 = _stmt13.getText(_columnIndexOfPreview);
                  String _tmpUrl3 = _stmt13.getText(_columnIndexOfUrl);
                  int _tmpProductType3 = (int) _stmt13.getLong(_columnIndexOfProductType);
                  int _tmpIsUnlock = (int) _stmt13.getLong(_columnIndexOfIsUnlock);
                  String _tmpRepBqf3 = _stmt13.getText(_columnIndexOfRepBqf);
                  Grid2ShapeData _item = new Grid2ShapeData(_tmpId3, _tmpShapeId, _tmpName3, _tmpPreview3, _tmpUrl3, _tmpProductType3, _tmpIsUnlock, _tmpRepBqf3);
                  _result3.add(_item);
               }

               shapes = _result3;
            } finally {
               _stmt13.close();
            }

            return shapes;
         case 24:
            SQLiteConnection _connection10 = (SQLiteConnection)object;
            // Empties HomeBanner entirely.
            String _sql14 = "DELETE FROM HomeBanner";
            SQLiteStatement _stmt14 = _connection10.prepare(_sql14);
            try {
               _stmt14.step();
            } finally {
               _stmt14.close();
            }
            return Unit.INSTANCE;
         case 25:
            SQLiteConnection _bannerConnection = (SQLiteConnection)object;
            // Sorted ascending by id; each row maps into HomeBannerData, with jumpType narrowed
            // from long to int.
            String _sql15 = "SELECT * FROM HomeBanner ORDER BY id";
            SQLiteStatement _stmt15 = _bannerConnection.prepare(_sql15);
            java.util.List banners;
            try {
               int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt15, "id");
               int _columnIndexOfBannerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt15, "bannerId");
               int _columnIndexOfPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt15, "preview");
               int _columnIndexOfJumpType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt15, "jumpType");
               int _columnIndexOfJumpContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt15, "jumpContent");
               java.util.List _result4 = new ArrayList();
               while (_stmt15.step()) {
                  long _tmpId4 = _stmt15.getLong(_columnIndexOfId);
                  long _tmpBannerId = _stmt15.getLong(_columnIndexOfBannerId);
                  String _tmpPreview4 = _stmt15.getText(_columnIndexOfPreview);
                  int _tmpJumpType = (int) _stmt15.getLong(_columnIndexOfJumpType);
                  String _tmpJumpContent = _stmt15.getText(_columnIndexOfJumpContent);
                  HomeBannerData _item2 = new HomeBannerData(_tmpId4, _tmpBannerId, _tmpPreview4, _tmpJumpType, _tmpJumpContent);
                  _result4.add(_item2);
               }

               banners = _result4;
            } finally {
               _stmt15.close();
            }

            return banners;
         case 26:
            // Takes a semantics receiver but sets no properties on it, and returns Unit.
            SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)object;
            return Unit.INSTANCE;
         case 27:
            Context context3 = (Context)object;
            // Returns a new, empty FrameLayout built with the given context.
            return new FrameLayout(context3);
         case 28:
            // Returns Unit; the cast rejects any non-null argument that is not a
            // FrameCategoryEntity.
            FrameCategoryEntity categoryEntity = (FrameCategoryEntity)object;
            return Unit.INSTANCE;
         default:
            // Reached by every selector without its own case. It casts to FrameItem2 and returns
            // Unit, so a non-FrameItem2 argument throws here.
            FrameItem2 frameItem = (FrameItem2)object;
            return Unit.INSTANCE;
      }
   }

   public MultiActionFunction(FrameDao database, int selector) {
      this.selector = selector;
   }
}
