/*
 * Static wrappers that each forward one value to an Android ShortcutInfo.Builder setter or, for
 * content MIME types, to an EditorInfo field. createShortcutBuilder supplies the builder that the
 * setters then fill. doNothing is an empty method.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.PersistableBundle;
import android.view.inputmethod.EditorInfo;

import java.util.Set;

public abstract class ShortcutHelper {

   public static android.content.pm.ShortcutInfo.Builder createShortcutBuilder(Context context, String id) {
      return new android.content.pm.ShortcutInfo.Builder(context, id);
   }

   /**
    * Stores the caller's array reference directly in the public field, so later changes to that
    * array are seen through the EditorInfo.
    */
   public static void setContentMimeTypes(EditorInfo info, String[] contentMimeTypes) {
      info.contentMimeTypes = contentMimeTypes;
   }

   public static void setShortcutActivity(android.content.pm.ShortcutInfo.Builder builder, ComponentName componentName) {
      builder.setActivity(componentName);
   }

   /**
    * The set is declared raw here; its elements go to the builder as category strings.
    */
   public static void setShortcutCategories(android.content.pm.ShortcutInfo.Builder builder, Set categories) {
      builder.setCategories(categories);
   }

   public static void setShortcutDisabledMessage(android.content.pm.ShortcutInfo.Builder builder, CharSequence message) {
      builder.setDisabledMessage(message);
   }

   public static void setShortcutExtras(android.content.pm.ShortcutInfo.Builder builder, PersistableBundle extras) {
      builder.setExtras(extras);
   }

   public static void setShortcutIcon(android.content.pm.ShortcutInfo.Builder builder, Icon icon) {
      builder.setIcon(icon);
   }

   public static void setShortcutLongLabel(android.content.pm.ShortcutInfo.Builder builder, CharSequence label) {
      builder.setLongLabel(label);
   }

   public static void setShortcutRank(android.content.pm.ShortcutInfo.Builder builder, int rank) {
      builder.setRank(rank);
   }

   /**
    * Has an empty body, so calling it has no effect.
    */
   public static void doNothing() {}
}
