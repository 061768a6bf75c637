/*
 * One Function1 whose behaviour is chosen by kind. Each case casts the argument to the type it
 * expects, so a wrong argument type throws ClassCastException. The database cases prepare a
 * statement on the given SQLiteConnection and close it in a finally block. Kinds with no case
 * return Unit.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.layout.Placeable;
import androidx.media3.ui.PlayerView;
import androidx.room.RoomRawQuery;
import androidx.room.TransactorKt;
import androidx.room.TriggerBasedInvalidationTracker;
import androidx.room.util.SQLiteStatementUtil;
import androidx.savedstate.serialization.SavedStateConfig_androidKt;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.impl.utils.PreferenceUtils;

import com.dornenex.breadcollage.data.datas.ScrollBackgroundColorData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import okio.internal.ResourceFileSystem;
import okio.internal.ZipEntry;
import okio.internal.ZipFilesKt;

import sdks.sticker.StickerParentView;

public final class DispatchFunction implements Function1 {
    /**
     * Chosen at construction and fixed for the object's lifetime, so one instance always takes the
     * same branch.
     */
    public final int kind;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 1:

                // Only the cast happens here; the result is always Unit.
                PriceInfo billingResult = (PriceInfo)value;
                return unit;
            case 4:

                // The layout is inflated with no parent and no attach, so its root view itself
                // must be a PlayerView or the cast below throws.
                View view = LayoutInflater.from((Context)value).inflate(2131558762, null, false);
                View rootView = view;
                if (rootView == null) {
                    throw new NullPointerException("rootView");
                }
                return (PlayerView)rootView;
            case 6:

                SQLiteStatement statement = ((SQLiteConnection)value).prepare("SELECT * FROM ScrollBackgroundColor ORDER BY id");
                SQLiteStatement sql = statement;

                try {
                    // Column indexes are looked up by name once before stepping; a missing column
                    // throws before any row is read.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sql, "id");
                    int colorIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sql, "colorId");
                    int hexIndex = SQLiteStatementUtil.getColumnIndexOrThrow(sql, "color");
                    ArrayList list = new ArrayList();

                    while (sql.step()) {
                        long id = sql.getLong(idIndex);
                        long colorId = sql.getLong(colorIdIndex);
                        String hex = sql.getText(hexIndex);
                        list.add(new ScrollBackgroundColorData(id, colorId, hex));
                    }

                    return list;
                } finally {
                    sql.close();
                }
            case 7:

                SQLiteStatement countRef = ((SQLiteConnection)value).prepare("SELECT COUNT(*) FROM ScrollBackgroundColor");
                SQLiteStatement stmt = countRef;

                try {
                    // COUNT(*) yields one row; 0 is used only if step finds none. The long is
                    // narrowed to int.
                    int total = stmt.step() ? (int)stmt.getLong(0) : 0;
                    return total;
                } finally {
                    stmt.close();
                }
            case 8:

                Integer number = (Integer)value;
                // Unboxing makes a null Integer throw NullPointerException; otherwise the same
                // value is returned.
                number.intValue();
                return number;
            case 9:

                ScrollPageItem rid = (ScrollPageItem)value;
                // This keeps originalBitmap and passes 29 as the last argument; kind 10 differs
                // only by passing 21.
                return ScrollPageItem.copy(rid, rid.originalBitmap, null, null, 0.0F, 29);
            case 10:

                rid = (ScrollPageItem)value;
                return ScrollPageItem.copy(rid, rid.originalBitmap, null, null, 0.0F, 21);
            case 11:

                // Returns true exactly when the argument is null.
                return Boolean.valueOf(value == null);
            case 14:

                // Kinds 14 to 17 each run one write statement with a single step, close it even if
                // the step throws, and return Unit.
                statement = ((SQLiteConnection)value).prepare("DELETE FROM StickerCategory");

                try {
                    statement.step();
                } finally {
                    statement.close();
                }

                return unit;
            case 15:

                statement = ((SQLiteConnection)value).prepare("DELETE FROM Sticker");

                try {
                    statement.step();
                } finally {
                    statement.close();
                }

                return unit;
            case 16:

                statement = ((SQLiteConnection)value).prepare("UPDATE StickerCategory SET isUnlock = 1");

                try {
                    statement.step();
                } finally {
                    statement.close();
                }

                return unit;
            case 17:

                statement = ((SQLiteConnection)value).prepare("UPDATE Sticker SET isUnlock = 1");

                try {
                    statement.step();
                } finally {
                    statement.close();
                }

                return unit;
            case 18:

                View view1 = (View)value;
                StickerDrawView drawView = null;
                int mode = StickerParentView.MODE_NONE;
                // Any view that is not a StickerDrawView, including null, yields null.
                if (view1 instanceof StickerDrawView) {
                    drawView = (StickerDrawView)view1;
                }

                StickerDrawView stickerView = drawView;
                return stickerView != null ? stickerView.getSticker() : null;
            case 20:

                String text = (String)value;
                // Blank text shorter than 4 characters becomes four spaces, and longer blank text
                // is returned unchanged. Non-blank text gets four spaces in front, so "ab" becomes
                // "    ab".
                if (StringsKt.isBlank(text)) {
                    if (text.length() < 4) {
                        text = "    ";
                    }

                    return text;
                } else {
                    return "    ".concat(text);
                }
            case 23:

                // Only the cast happens here; nothing is placed.
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope)value;
                return unit;
            default:
                // The other kinds were library copies (see library-copies/DispatchFunction.java).
                return unit;
        }
    }
}
