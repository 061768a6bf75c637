/*
 * Registers Toolbar's inspectable properties with an android.view.inspector PropertyMapper, one
 * static helper per property. Each helper returns the int id the mapper assigns, which the caller
 * keeps to report that property's value later.
 */
package unnamed;

import android.view.inspector.PropertyMapper;

public abstract class ToolbarPropertyMapper {
   /**
    * Insets and title margins are mapped with mapInt, so the values reported for them must be
    * plain ints; attributeId links each one to its XML attribute.
    */
   public static int mapContentInsetLeft(PropertyMapper mapper, int attributeId) {
      return mapper.mapInt("contentInsetLeft", attributeId);
   }

   public static int mapContentInsetRight(PropertyMapper mapper, int attributeId) {
      return mapper.mapInt("contentInsetRight", attributeId);
   }

   public static int mapContentInsetStart(PropertyMapper mapper, int attributeId) {
      return mapper.mapInt("contentInsetStart", attributeId);
   }

   public static int mapContentInsetStartWithNavigation(PropertyMapper mapper, int attributeId) {
      return mapper.mapInt("contentInsetStartWithNavigation", attributeId);
   }

   public static int mapTitleMarginEnd(PropertyMapper mapper, int attributeId) {
      return mapper.mapInt("titleMarginEnd", attributeId);
   }

   public static int mapTitleMarginStart(PropertyMapper mapper, int attributeId) {
      return mapper.mapInt("titleMarginStart", attributeId);
   }

   /**
    * Drawables, texts, descriptions and the menu go through mapObject, which accepts any object
    * value.
    */
   public static int mapLogo(PropertyMapper mapper, int attributeId) {
      return mapper.mapObject("logo", attributeId);
   }

   public static int mapLogoDescription(PropertyMapper mapper, int attributeId) {
      return mapper.mapObject("logoDescription", attributeId);
   }

   public static int mapCollapseContentDescription(PropertyMapper mapper, int attributeId) {
      return mapper.mapObject("collapseContentDescription", attributeId);
   }

   public static int mapMenu(PropertyMapper mapper, int attributeId) {
      return mapper.mapObject("menu", attributeId);
   }

   public static int mapNavigationContentDescription(PropertyMapper mapper, int attributeId) {
      return mapper.mapObject("navigationContentDescription", attributeId);
   }

   public static int mapNavigationIcon(PropertyMapper mapper, int attributeId) {
      return mapper.mapObject("navigationIcon", attributeId);
   }

   /**
    * popupTheme is the only property mapped with mapResourceId, so its int value is shown as a
    * resource reference rather than a number.
    */
   public static int mapPopupTheme(PropertyMapper mapper, int attributeId) {
      return mapper.mapResourceId("popupTheme", attributeId);
   }

   public static int mapSubtitle(PropertyMapper mapper, int attributeId) {
      return mapper.mapObject("subtitle", attributeId);
   }

   public static int mapTitle(PropertyMapper mapper, int attributeId) {
      return mapper.mapObject("title", attributeId);
   }

   /**
    * The top and bottom title margins are mapped as ints, like the start and end ones.
    */
   public static int mapTitleMarginBottom(PropertyMapper mapper, int attributeId) {
      return mapper.mapInt("titleMarginBottom", attributeId);
   }

   public static int mapTitleMarginTop(PropertyMapper mapper, int attributeId) {
      return mapper.mapInt("titleMarginTop", attributeId);
   }

   public static int mapCollapseIcon(PropertyMapper mapper, int attributeId) {
      return mapper.mapObject("collapseIcon", attributeId);
   }

   public static int mapContentInsetEnd(PropertyMapper mapper, int attributeId) {
      return mapper.mapInt("contentInsetEnd", attributeId);
   }

   public static int mapContentInsetEndWithActions(PropertyMapper mapper, int attributeId) {
      return mapper.mapInt("contentInsetEndWithActions", attributeId);
   }
}
