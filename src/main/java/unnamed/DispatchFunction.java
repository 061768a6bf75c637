package unnamed;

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

import okio.internal.ResourceFileSystem;
import okio.internal.ZipEntry;
import okio.internal.ZipFilesKt;

import sdks.sticker.StickerParentView;

/**
 * One function object shared by many call sites; kind picks the branch, and each branch casts
 * value to its own expected type.
 */
public final class DispatchFunction implements Function1 {
    public final int kind;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:

                return PreferenceUtils.a((Long)value);
            case 1:

                PriceInfo billingResult = (PriceInfo)value;
                return unit;
            case 2:

                ZipEntry zipEntry = (ZipEntry)value;
                return ResourceFileSystem.b(zipEntry);
            case 3:

                SQLiteStatement connection = (SQLiteStatement)value;
                return RoomRawQuery.a(connection);
            case 4:

                // Inflates with no parent, so the root view's layout params are not applied.
                View view = LayoutInflater.from((Context)value).inflate(2131558762, null, false);
                View rootView = view;
                if (rootView == null) {
                    throw new NullPointerException("rootView");
                }
                return (PlayerView)rootView;
            case 5:

                List itemsList = (List)value;
                return SavedStateConfig_androidKt.a(itemsList);
            case 6:

                // Rows come back ordered by id; the statement is closed even if a column lookup
                // throws.
                SQLiteStatement statement = ((SQLiteConnection)value).prepare("SELECT * FROM ScrollBackgroundColor ORDER BY id");
                SQLiteStatement sql = statement;

                try {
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
                    // An empty result gives 0; the count is narrowed from long to int.
                    int total = stmt.step() ? (int)stmt.getLong(0) : 0;
                    return total;
                } finally {
                    stmt.close();
                }
            case 8:

                Integer number = (Integer)value;
                number.intValue();
                return number;
            case 9:

                ItemState rid = (ItemState)value;
                // The last argument is a bit mask choosing which fields copy keeps from the
                // source; 29 and 21 differ.
                return ItemState.copy(rid, rid.key, null, null, 0.0F, 29);
            case 10:

                rid = (ItemState)value;
                return ItemState.copy(rid, rid.key, null, null, 0.0F, 21);
            case 11:

                return Boolean.valueOf(value == null);
            case 12:

                TypeKey tag = (TypeKey)value;
                ValueSerializer session = SerializerFactory.findSerializer(tag);
                // Interface types without a registered serializer get a generic one; otherwise the
                // result is null.
                if (session == null && SerializerLookup2.isInterfaceType(tag)) {
                    session = new InterfaceSerializer(tag);
                }

                return session;
            case 13:

                tag = (TypeKey)value;
                ValueSerializer seriliz = SerializerFactory.findSerializer(tag);
                if (seriliz == null) {
                    seriliz = null;
                    if (SerializerLookup2.isInterfaceType(tag)) {
                        seriliz = new InterfaceSerializer(tag);
                    }
                }

                ValueSerializer serializer = seriliz;
                // Wraps the serializer so it also accepts null; returns null when no serializer
                // was found.
                return serializer != null ? SerializerWrappers.nullable(serializer) : null;
            case 14:

                // Each statement is executed with a single step and always closed afterwards.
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
                // Any view that is not a sticker draw view yields null.
                if (view1 instanceof StickerDrawView) {
                    drawView = (StickerDrawView)view1;
                }

                StickerDrawView stickerView = drawView;
                return stickerView != null ? stickerView.getSticker() : null;
            case 19:

                return ((CacheKey3)value).content;
            case 20:

                String text = (String)value;
                // Text that is blank and shorter than four characters becomes four spaces; other
                // text gets four leading spaces.
                if (TextChecks.isBlank(text)) {
                    if (text.length() < 4) {
                        text = "    ";
                    }

                    return text;
                } else {
                    return "    ".concat(text);
                }
            case 21:

                SQLiteStatement stmt1 = (SQLiteStatement)value;
                return TransactorKt.a(stmt1);
            case 22:

                return TriggerBasedInvalidationTracker.c((SQLiteStatement)value);
            case 23:

                Placeable.PlacementScope placementScope = (Placeable.PlacementScope)value;
                return unit;
            default:

                ZipEntry entry = (ZipEntry)value;
                return ZipFilesKt.a(entry);
        }
    }
}
