/*
 * Converts one FrameDetailData.FillImage to and from a JSON object with twelve members, all
 * required. Reading matches each name against options, fails at once on an explicit null and skips
 * unknown names. After the object closes it reports the first missing member in declaration order,
 * and only when all twelve are present is the constructor called. Each value type has one adapter
 * shared by all members of that type: a Float list for coordinate, plus String, int and float.
 * Writing emits all twelve members in the options order.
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


public final class FrameDetailData_FillImageJsonAdapter extends JsonAdapter {
   public final JsonAdapter intAdapter;
   /**
    * selectName returns a name's index in this list, so coordinate is 0 and
    * displacementVerticalScale is 11, matching the switch cases.
    */
   public final JsonReader.Options options;
   public final JsonAdapter stringAdapter;
   public final JsonAdapter coordinateAdapter;
   public final JsonAdapter floatAdapter;

   public FrameDetailData_FillImageJsonAdapter(Moshi moshi) {
      super();
      this.options = JsonReader.Options.of(
         "coordinate",
         "name",
         "layerIndex",
         "scaleRatio",
         "rotation",
         "blur",
         "flipHorizontalRotation",
         "isFlipHorizontal",
         "isFlipVertical",
         "displacementImage",
         "displacementHorizontalScale",
         "displacementVerticalScale"
      );
      // coordinate is a JSON array of numbers read into a List of boxed Float; no length is
      // checked here, so any count, including zero, is accepted.
      Type coordinateType = Types.newParameterizedType(List.class, Float.class);
      this.coordinateAdapter = moshi.adapter(coordinateType, Collections.<Annotation>emptySet(), "coordinate");
      // Shared by name and displacementImage.
      this.stringAdapter = moshi.adapter(String.class, Collections.<Annotation>emptySet(), "name");
      // Shared by layerIndex, isFlipHorizontal and isFlipVertical, so the two flip flags are read
      // and written as JSON numbers rather than booleans.
      this.intAdapter = moshi.adapter(Integer.TYPE, Collections.<Annotation>emptySet(), "layerIndex");
      // Shared by scaleRatio, rotation, blur, flipHorizontalRotation and both displacement scales.
      this.floatAdapter = moshi.adapter(Float.TYPE, Collections.<Annotation>emptySet(), "scaleRatio");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      // Each local stays null only if its name never appears, which the checks after the loop use
      // to detect a missing member.
      List coordinate = null;
      String name = null;
      Integer layerIndex = null;
      Float scaleRatio = null;
      Float rotation = null;
      Float blur = null;
      Float flipHorizontalRotation = null;
      Integer isFlipHorizontal = null;
      Integer isFlipVertical = null;
      String displacementImage = null;
      Float displacementHorizontalScale = null;
      Float displacementVerticalScale = null;

      reader.beginObject();

      while (reader.hasNext()) {
         // Duplicate names overwrite, so the last occurrence wins.
         switch (reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               coordinate = (List) this.coordinateAdapter.fromJson(reader);
               if (coordinate == null) {
                  // Nulls are rejected per member before the missing checks, so {"coordinate":
                  // null} is reported as an unexpected null, not as a missing property.
                  throw Util.unexpectedNull("coordinate", "coordinate", reader);
               }
               break;
            case 1:
               name = (String) this.stringAdapter.fromJson(reader);
               if (name == null) {
                  throw Util.unexpectedNull("name", "name", reader);
               }
               break;
            case 2:
               layerIndex = (Integer) this.intAdapter.fromJson(reader);
               if (layerIndex == null) {
                  throw Util.unexpectedNull("layerIndex", "layerIndex", reader);
               }
               break;
            case 3:
               scaleRatio = (Float) this.floatAdapter.fromJson(reader);
               if (scaleRatio == null) {
                  throw Util.unexpectedNull("scaleRatio", "scaleRatio", reader);
               }
               break;
            case 4:
               rotation = (Float) this.floatAdapter.fromJson(reader);
               if (rotation == null) {
                  throw Util.unexpectedNull("rotation", "rotation", reader);
               }
               break;
            case 5:
               blur = (Float) this.floatAdapter.fromJson(reader);
               if (blur == null) {
                  throw Util.unexpectedNull("blur", "blur", reader);
               }
               break;
            case 6:
               flipHorizontalRotation = (Float) this.floatAdapter.fromJson(reader);
               if (flipHorizontalRotation == null) {
                  throw Util.unexpectedNull("flipHorizontalRotation", "flipHorizontalRotation", reader);
               }
               break;
            case 7:
               isFlipHorizontal = (Integer) this.intAdapter.fromJson(reader);
               if (isFlipHorizontal == null) {
                  throw Util.unexpectedNull("isFlipHorizontal", "isFlipHorizontal", reader);
               }
               break;
            case 8:
               isFlipVertical = (Integer) this.intAdapter.fromJson(reader);
               if (isFlipVertical == null) {
                  throw Util.unexpectedNull("isFlipVertical", "isFlipVertical", reader);
               }
               break;
            case 9:
               displacementImage = (String) this.stringAdapter.fromJson(reader);
               if (displacementImage == null) {
                  throw Util.unexpectedNull("displacementImage", "displacementImage", reader);
               }
               break;
            case 10:
               displacementHorizontalScale = (Float) this.floatAdapter.fromJson(reader);
               if (displacementHorizontalScale == null) {
                  throw Util.unexpectedNull("displacementHorizontalScale", "displacementHorizontalScale", reader);
               }
               break;
            // As the last case, it needs no break; leaving the switch continues the loop just as a
            // break would.
            case 11:
               displacementVerticalScale = (Float) this.floatAdapter.fromJson(reader);
               if (displacementVerticalScale == null) {
                  throw Util.unexpectedNull("displacementVerticalScale", "displacementVerticalScale", reader);
               }
         }
      }

      // Nothing in this method catches exceptions, so JsonDataException and IOException from the
      // reader reach the caller directly.
      reader.endObject();
      // The error names the first absent member in this order; for JSON holding only coordinate
      // and name, it names layerIndex.
      if (coordinate == null) {
         throw Util.missingProperty("coordinate", "coordinate", reader);
      } else if (name == null) {
         throw Util.missingProperty("name", "name", reader);
      } else if (layerIndex == null) {
         throw Util.missingProperty("layerIndex", "layerIndex", reader);
      } else if (scaleRatio == null) {
         throw Util.missingProperty("scaleRatio", "scaleRatio", reader);
      } else if (rotation == null) {
         throw Util.missingProperty("rotation", "rotation", reader);
      } else if (blur == null) {
         throw Util.missingProperty("blur", "blur", reader);
      } else if (flipHorizontalRotation == null) {
         throw Util.missingProperty("flipHorizontalRotation", "flipHorizontalRotation", reader);
      } else if (isFlipHorizontal == null) {
         throw Util.missingProperty("isFlipHorizontal", "isFlipHorizontal", reader);
      } else if (isFlipVertical == null) {
         throw Util.missingProperty("isFlipVertical", "isFlipVertical", reader);
      } else if (displacementImage == null) {
         throw Util.missingProperty("displacementImage", "displacementImage", reader);
      } else if (displacementHorizontalScale == null) {
         throw Util.missingProperty("displacementHorizontalScale", "displacementHorizontalScale", reader);
      } else if (displacementVerticalScale == null) {
         throw Util.missingProperty("displacementVerticalScale", "displacementVerticalScale", reader);
      } else {
         // All twelve locals are non-null at this point, and the casts unbox them into the
         // constructor's primitive parameters.
         return new FrameDetailData.FillImage(
            coordinate,
            name,
            (int)layerIndex,
            (float)scaleRatio,
            (float)rotation,
            (float)blur,
            (float)flipHorizontalRotation,
            (int)isFlipHorizontal,
            (int)isFlipVertical,
            displacementImage,
            (float)displacementHorizontalScale,
            (float)displacementVerticalScale
         );
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value_) throws IOException {
      // A null value throws NullPointerException instead of writing JSON null; the message points
      // callers to nullSafe().
      FrameDetailData.FillImage image = (FrameDetailData.FillImage) value_;
      if (image != null) {
         writer.beginObject();
         writer.name("coordinate");
         // Written through the same List-of-Float adapter that reads it, so the array comes back
         // with the same elements.
         this.coordinateAdapter.toJson(writer, image.getCoordinate());
         writer.name("name");
         this.stringAdapter.toJson(writer, image.getName());
         writer.name("layerIndex");
         this.intAdapter.toJson(writer, image.getLayerIndex());
         writer.name("scaleRatio");
         this.floatAdapter.toJson(writer, image.getScaleRatio());
         writer.name("rotation");
         this.floatAdapter.toJson(writer, image.getRotation());
         writer.name("blur");
         this.floatAdapter.toJson(writer, image.getBlur());
         writer.name("flipHorizontalRotation");
         this.floatAdapter.toJson(writer, image.getFlipHorizontalRotation());
         writer.name("isFlipHorizontal");
         // isFlipHorizontal() returns the int flag, which is written as a number so fromJson can
         // read it back through the int adapter.
         this.intAdapter.toJson(writer, image.isFlipHorizontal());
         writer.name("isFlipVertical");
         this.intAdapter.toJson(writer, image.isFlipVertical());
         writer.name("displacementImage");
         this.stringAdapter.toJson(writer, image.getDisplacementImage());
         writer.name("displacementHorizontalScale");
         this.floatAdapter.toJson(writer, image.getDisplacementHorizontalScale());
         writer.name("displacementVerticalScale");
         this.floatAdapter.toJson(writer, image.getDisplacementVerticalScale());
         writer.endObject();
      } else {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      // A fixed label that carries no state.
      return "GeneratedJsonAdapter(FrameDetailData.FillImage)";
   }
}
