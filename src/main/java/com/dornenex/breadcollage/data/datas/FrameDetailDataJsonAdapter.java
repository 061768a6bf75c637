/*
 * Converts FrameDetailData to and from a JSON object with eleven members, all required. It uses
 * one Moshi adapter per value type, including a nested list of FillImage lists and a list of
 * Sticker values. Reading puts each member into a nullable local, fails at once on an explicit
 * null and skips unknown names. After the object closes it fails on the first missing member in
 * declaration order, then calls the constructor directly. No member has a default, so no bitmask
 * or reflective constructor is involved, and writing emits every member in the options order.
 */
package com.dornenex.breadcollage.data.datas;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;

import java.util.List;


public final class FrameDetailDataJsonAdapter extends JsonAdapter {
   public final JsonAdapter fillImagesAdapter;
   public final JsonAdapter floatAdapter;
   public final JsonAdapter intAdapter;
   /**
    * selectName returns a name's position in this list, which is what the switch cases match, so
    * the order here and the case numbers must change together.
    */
   public final JsonReader.Options options;
   public final JsonAdapter stringAdapter;
   public final JsonAdapter stickerListAdapter;
   public final JsonAdapter longAdapter;

   public FrameDetailDataJsonAdapter(Moshi moshi) {
      super();
      this.options = JsonReader.Options.of("fillImages", "scaleType", "filterId", "filterFilename", "gulgeEffectType", "gulgeIntensity", "gulgePriority", "filterSharpness", "stickerList", "canvasWidth", "canvasHeight");
      // List<List<FillImage>>: each element of fillImages is itself a list, so the outer adapter
      // delegates twice to whatever adapter this Moshi instance supplies for FillImage.
      Type fillImagesType = Types.newParameterizedType(List.class, Types.newParameterizedType(List.class, FrameDetailData.FillImage.class));
      this.fillImagesAdapter = moshi.adapter(fillImagesType, Collections.<Annotation>emptySet(), "fillImages");
      // One int adapter shared by scaleType, gulgeEffectType, gulgePriority, canvasWidth and
      // canvasHeight; the label only names it in lookup errors.
      this.intAdapter = moshi.adapter(Integer.TYPE, Collections.<Annotation>emptySet(), "scaleType");
      this.longAdapter = moshi.adapter(Long.TYPE, Collections.<Annotation>emptySet(), "filterId");
      this.stringAdapter = moshi.adapter(String.class, Collections.<Annotation>emptySet(), "filterFilename");
      // Serves both gulgeIntensity and filterSharpness.
      this.floatAdapter = moshi.adapter(Float.TYPE, Collections.<Annotation>emptySet(), "gulgeIntensity");
      this.stickerListAdapter = moshi.adapter(Types.newParameterizedType(List.class, FrameDetailData.Sticker.class), Collections.<Annotation>emptySet(), "stickerList");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      // Every local starts null and stays null only if its name never appears, which is how the
      // checks after the loop detect a missing member.
      List fillImages = null;
      Integer scaleType = null;
      Long filterId = null;
      String filterFilename = null;
      Integer gulgeEffectType = null;
      Float gulgeIntensity = null;
      Integer gulgePriority = null;
      Float filterSharpness = null;
      List stickerList = null;
      Integer canvasWidth = null;
      Integer canvasHeight = null;

      reader.beginObject();

      while (reader.hasNext()) {
         // A repeated name is read again, and its later value overwrites the earlier one.
         switch (reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               fillImages = (List) this.fillImagesAdapter.fromJson(reader);
               // Rejects "fillImages": null; an empty array passes and yields an empty list.
               if (fillImages == null) {
                  throw Util.unexpectedNull("fillImages", "fillImages", reader);
               }
               break;
            case 1:
               scaleType = (Integer) this.intAdapter.fromJson(reader);
               if (scaleType == null) {
                  throw Util.unexpectedNull("scaleType", "scaleType", reader);
               }
               break;
            case 2:
               filterId = (Long) this.longAdapter.fromJson(reader);
               if (filterId == null) {
                  throw Util.unexpectedNull("filterId", "filterId", reader);
               }
               break;
            case 3:
               filterFilename = (String) this.stringAdapter.fromJson(reader);
               if (filterFilename == null) {
                  throw Util.unexpectedNull("filterFilename", "filterFilename", reader);
               }
               break;
            case 4:
               gulgeEffectType = (Integer) this.intAdapter.fromJson(reader);
               if (gulgeEffectType == null) {
                  throw Util.unexpectedNull("gulgeEffectType", "gulgeEffectType", reader);
               }
               break;
            case 5:
               gulgeIntensity = (Float) this.floatAdapter.fromJson(reader);
               if (gulgeIntensity == null) {
                  throw Util.unexpectedNull("gulgeIntensity", "gulgeIntensity", reader);
               }
               break;
            case 6:
               gulgePriority = (Integer) this.intAdapter.fromJson(reader);
               if (gulgePriority == null) {
                  throw Util.unexpectedNull("gulgePriority", "gulgePriority", reader);
               }
               break;
            case 7:
               filterSharpness = (Float) this.floatAdapter.fromJson(reader);
               if (filterSharpness == null) {
                  throw Util.unexpectedNull("filterSharpness", "filterSharpness", reader);
               }
               break;
            case 8:
               stickerList = (List) this.stickerListAdapter.fromJson(reader);
               if (stickerList == null) {
                  throw Util.unexpectedNull("stickerList", "stickerList", reader);
               }
               break;
            case 9:
               canvasWidth = (Integer) this.intAdapter.fromJson(reader);
               if (canvasWidth == null) {
                  throw Util.unexpectedNull("canvasWidth", "canvasWidth", reader);
               }
               break;
            // As the last case, it needs no break; leaving the switch continues the loop just as a
            // break would.
            case 10:
               canvasHeight = (Integer) this.intAdapter.fromJson(reader);
               if (canvasHeight == null) {
                  throw Util.unexpectedNull("canvasHeight", "canvasHeight", reader);
               }
         }
      }

      // Nothing in this method catches exceptions, so JsonDataException and IOException reach the
      // caller directly.
      reader.endObject();
      // Checked in declaration order: if both filterId and canvasWidth are absent, the error names
      // filterId.
      if (fillImages == null) {
         throw Util.missingProperty("fillImages", "fillImages", reader);
      } else if (scaleType == null) {
         throw Util.missingProperty("scaleType", "scaleType", reader);
      } else if (filterId == null) {
         throw Util.missingProperty("filterId", "filterId", reader);
      } else if (filterFilename == null) {
         throw Util.missingProperty("filterFilename", "filterFilename", reader);
      } else if (gulgeEffectType == null) {
         throw Util.missingProperty("gulgeEffectType", "gulgeEffectType", reader);
      } else if (gulgeIntensity == null) {
         throw Util.missingProperty("gulgeIntensity", "gulgeIntensity", reader);
      } else if (gulgePriority == null) {
         throw Util.missingProperty("gulgePriority", "gulgePriority", reader);
      } else if (filterSharpness == null) {
         throw Util.missingProperty("filterSharpness", "filterSharpness", reader);
      } else if (stickerList == null) {
         throw Util.missingProperty("stickerList", "stickerList", reader);
      } else if (canvasWidth == null) {
         throw Util.missingProperty("canvasWidth", "canvasWidth", reader);
      } else if (canvasHeight == null) {
         throw Util.missingProperty("canvasHeight", "canvasHeight", reader);
      } else {
         // Every null case has already thrown, so the casts can unbox all locals into the
         // constructor's primitive parameters.
         return new FrameDetailData(
            fillImages,
            (int)scaleType,
            (long)filterId,
            filterFilename,
            (int)gulgeEffectType,
            (float)gulgeIntensity,
            (int)gulgePriority,
            (float)filterSharpness,
            stickerList,
            (int)canvasWidth,
            (int)canvasHeight
         );
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value_) throws IOException {
      FrameDetailData data = (FrameDetailData) value_;
      if (data != null) {
         writer.beginObject();
         writer.name("fillImages");
         // The nested list is written through the same adapter that reads it, so the output keeps
         // the list-of-lists shape fromJson expects.
         this.fillImagesAdapter.toJson(writer, data.getFillImages());
         writer.name("scaleType");
         this.intAdapter.toJson(writer, data.getScaleType());
         writer.name("filterId");
         this.longAdapter.toJson(writer, data.getFilterId());
         writer.name("filterFilename");
         this.stringAdapter.toJson(writer, data.getFilterFilename());
         writer.name("gulgeEffectType");
         this.intAdapter.toJson(writer, data.getGulgeEffectType());
         writer.name("gulgeIntensity");
         this.floatAdapter.toJson(writer, data.getGulgeIntensity());
         writer.name("gulgePriority");
         this.intAdapter.toJson(writer, data.getGulgePriority());
         writer.name("filterSharpness");
         this.floatAdapter.toJson(writer, data.getFilterSharpness());
         writer.name("stickerList");
         this.stickerListAdapter.toJson(writer, data.getStickerList());
         writer.name("canvasWidth");
         this.intAdapter.toJson(writer, data.getCanvasWidth());
         writer.name("canvasHeight");
         this.intAdapter.toJson(writer, data.getCanvasHeight());
         writer.endObject();
      } else {
         // A null value is refused rather than written as JSON null; the message points callers to
         // nullSafe().
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      return "GeneratedJsonAdapter(FrameDetailData)";
   }
}
