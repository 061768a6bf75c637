/*
 * Converts its argument into the value the wrapped callback takes, picking the conversion by kind,
 * and returns Unit, except kind 2, which returns what RoomRawQuery.b gives for the callback and
 * statement.
 */
package unnamed;

import android.util.Rational;
import android.widget.FrameLayout;

import androidx.compose.ui.text.input.TextFieldValue;
import androidx.room.RoomRawQuery;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class LambdaDispatcher implements Function1 {

    public final int kind;
    public final Function1 callback;

    public LambdaDispatcher(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TextFieldValue textFieldValue = (TextFieldValue) obj;
                // Passes on a copy of the TextFieldValue whose text has gone through
                // StringUtils.take with 20.
                this.callback.invoke(TextFieldValue.copy_3r_uNRQ$default_2(textFieldValue, StringUtils.take(20, textFieldValue.getText()), 0L, null, 6, null));
                return UnitValue.INSTANCE;
            case 1:
                this.callback.invoke((FrameLayout) obj);
                return UnitValue.INSTANCE;
            case 2:
                return RoomRawQuery.b(this.callback, (SQLiteStatement) obj);
            case 3:
                // Kinds 3 to 5 wrap the argument in the event type the callback takes.
                this.callback.invoke(new ViewStateFrame((BackgroundColorItem) obj));
                return UnitValue.INSTANCE;
            case 4:
                this.callback.invoke(new AspectRatioChange((Rational) obj));
                return UnitValue.INSTANCE;
            case 5:
                // The Float must be non-null; unboxing null throws NullPointerException.
                this.callback.invoke(new FloatState(((Float) obj).floatValue()));
                return UnitValue.INSTANCE;
            default:
                // Sends the negation: true becomes ToggleFilterVisibility(false).
                this.callback.invoke(new ToggleFilterVisibility(!((Boolean) obj).booleanValue()));
                return UnitValue.INSTANCE;
        }
    }
}
