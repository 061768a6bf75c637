/*
 * Converts FrameData to and from a JSON object with thirteen named members. It uses one Moshi
 * adapter per value type (long, String, int), and each adapter is shared by every member of that
 * type. Reading puts each member into a nullable local and rejects an explicit null at once;
 * missing members are rejected only after the object closes, and then the object is built. Only id
 * and templateType may be absent: a bitmask records whether each was read, and if either is
 * missing the object is built through a defaults constructor that is found by reflection once and
 * cached in constructorRef. Writing emits all thirteen members in a fixed order.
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

import java.lang.reflect.Constructor;


public final class FrameDataJsonAdapter extends JsonAdapter {
   public final JsonAdapter longAdapter;
   /**
    * selectName returns a name's position in this list, and the switch in fromJson matches on
    * those positions, so adding or reordering a name means renumbering the cases.
    */
   public final JsonReader.Options options;
   public final JsonAdapter stringAdapter;
   /**
    * Null until the first read that lacks id or templateType. Volatile so that a constructor
    * stored by one thread is seen by others; two threads racing only repeat the same lookup.
    */
   public volatile Constructor constructorRef;
   public final JsonAdapter intAdapter;

   public FrameDataJsonAdapter(Moshi moshi) {
      super();
      this.options = JsonReader.Options.of("id", "templateId", "name", "templateType", "picNum", "preview", "previewWidth", "previewHeight", "thumb", "url", "productType", "isUnlock", "repBqf");
      // The third argument only labels lookup errors; this one long adapter reads and writes both
      // id and templateId.
      this.longAdapter = moshi.adapter(Long.TYPE, Collections.<Annotation>emptySet(), "id");
      this.stringAdapter = moshi.adapter(String.class, Collections.<Annotation>emptySet(), "name");
      // Serves all six int members: templateType, picNum, previewWidth, previewHeight, productType
      // and isUnlock.
      this.intAdapter = moshi.adapter(Integer.TYPE, Collections.<Annotation>emptySet(), "templateType");
   }

   @Override
   public final Object fromJson(JsonReader reader) throws IOException {
      try {
         // id and templateType start at 0 rather than null because they are the only members
         // allowed to be absent; when absent, the 0 is handed to the defaults constructor with
         // that member's mask bit still set.
         Long id = 0L;
         Long templateId = null;
         String name = null;
         Integer templateType = 0;
         Integer picNum = null;
         String preview = null;
         Integer previewWidth = null;
         Integer previewHeight = null;
         String thumb = null;
         String url = null;
         Integer productType = null;
         Integer isUnlock = null;
         String repBqf = null;
         // Bit 0 stands for id and bit 3 for templateType, and a set bit means the member was not
         // read. Starting from -1 (all bits set), reading both gives -1 & ~1 = -2, then -2 & ~8 =
         // -10.
         int mask = -1;

         reader.beginObject();

         while (reader.hasNext()) {
            // selectName returns -1 for a name not in options. A repeated name is read again, and
            // the later value overwrites the earlier one.
            switch (reader.selectName(this.options)) {
               case -1:
                  // Unknown names are dropped together with their value, so extra fields do not
                  // make parsing fail.
                  reader.skipName();
                  reader.skipValue();
                  break;
               case 0:
                  id = (Long) this.longAdapter.fromJson(reader);
                  // An explicit JSON null fails here with an unexpected-null error, which is
                  // distinct from the missing-property error raised after the loop.
                  if (id == null) {
                     throw Util.unexpectedNull("id", "id", reader);
                  }
                  // Clears bit 0: id was supplied, so the constructor needs no default for it.
                  mask &= ~1;
                  break;
               case 1:
                  // templateId shares the long adapter but has no mask bit, so it must be present.
                  templateId = (Long) this.longAdapter.fromJson(reader);
                  if (templateId == null) {
                     throw Util.unexpectedNull("templateId", "templateId", reader);
                  }
                  break;
               case 2:
                  name = (String) this.stringAdapter.fromJson(reader);
                  if (name == null) {
                     throw Util.unexpectedNull("name", "name", reader);
                  }
                  break;
               case 3:
                  templateType = (Integer) this.intAdapter.fromJson(reader);
                  if (templateType == null) {
                     throw Util.unexpectedNull("templateType", "templateType", reader);
                  }
                  // Clears bit 3; 8 is 1 << 3, matching templateType's 0-based position in the
                  // constructor's parameter list (id, templateId, name, templateType).
                  mask &= ~8;
                  break;
               case 4:
                  picNum = (Integer) this.intAdapter.fromJson(reader);
                  if (picNum == null) {
                     throw Util.unexpectedNull("picNum", "picNum", reader);
                  }
                  break;
               case 5:
                  preview = (String) this.stringAdapter.fromJson(reader);
                  if (preview == null) {
                     throw Util.unexpectedNull("preview", "preview", reader);
                  }
                  break;
               case 6:
                  previewWidth = (Integer) this.intAdapter.fromJson(reader);
                  if (previewWidth == null) {
                     throw Util.unexpectedNull("previewWidth", "previewWidth", reader);
                  }
                  break;
               case 7:
                  previewHeight = (Integer) this.intAdapter.fromJson(reader);
                  if (previewHeight == null) {
                     throw Util.unexpectedNull("previewHeight", "previewHeight", reader);
                  }
                  break;
               case 8:
                  thumb = (String) this.stringAdapter.fromJson(reader);
                  if (thumb == null) {
                     throw Util.unexpectedNull("thumb", "thumb", reader);
                  }
                  break;
               case 9:
                  url = (String) this.stringAdapter.fromJson(reader);
                  if (url == null) {
                     throw Util.unexpectedNull("url", "url", reader);
                  }
                  break;
               case 10:
                  productType = (Integer) this.intAdapter.fromJson(reader);
                  if (productType == null) {
                     throw Util.unexpectedNull("productType", "productType", reader);
                  }
                  break;
               case 11:
                  isUnlock = (Integer) this.intAdapter.fromJson(reader);
                  if (isUnlock == null) {
                     throw Util.unexpectedNull("isUnlock", "isUnlock", reader);
                  }
                  break;
               case 12:
                  repBqf = (String) this.stringAdapter.fromJson(reader);
                  if (repBqf == null) {
                     throw Util.unexpectedNull("repBqf", "repBqf", reader);
                  }
                  break;
               // Not reached for these thirteen options, since selectName yields only -1 through
               // 12.
               default:
                  break;
            }
         }

         reader.endObject();
         // -10 means both defaulted properties (id and templateType) were read, so no defaults are needed
         if (mask == -10) {
            // Required members are checked in declaration order, so when several are missing only
            // the first one is reported.
            if (templateId == null) {
               throw Util.missingProperty("templateId", "templateId", reader);
            } else if (name == null) {
               throw Util.missingProperty("name", "name", reader);
            } else if (picNum == null) {
               throw Util.missingProperty("picNum", "picNum", reader);
            } else if (preview == null) {
               throw Util.missingProperty("preview", "preview", reader);
            } else if (previewWidth == null) {
               throw Util.missingProperty("previewWidth", "previewWidth", reader);
            } else if (previewHeight == null) {
               throw Util.missingProperty("previewHeight", "previewHeight", reader);
            } else if (thumb == null) {
               throw Util.missingProperty("thumb", "thumb", reader);
            } else if (url == null) {
               throw Util.missingProperty("url", "url", reader);
            } else if (productType == null) {
               throw Util.missingProperty("productType", "productType", reader);
            } else if (isUnlock == null) {
               throw Util.missingProperty("isUnlock", "isUnlock", reader);
            } else if (repBqf == null) {
               throw Util.missingProperty("repBqf", "repBqf", reader);
            } else {
               // Both defaulted members were read, so the plain constructor is called with no
               // reflection; the casts unbox the boxed locals into primitive parameters.
               return new FrameData(
                  id,
                  (long)templateId,
                  name,
                  (int)templateType,
                  (int)picNum,
                  preview,
                  (int)previewWidth,
                  (int)previewHeight,
                  thumb,
                  url,
                  (int)productType,
                  (int)isUnlock,
                  repBqf
               );
            }
         } else {
            // At least one of id or templateType was absent. For example, JSON without id leaves
            // mask at -2, so the defaults constructor is needed.
            Constructor constructor = this.constructorRef;
            if (constructor == null) {
               // Thirteen member types, then an int for the mask and the marker type Moshi uses to
               // single out the defaults constructor. The array must match FrameData's declared
               // parameters exactly, or getDeclaredConstructor throws NoSuchMethodException.
               Class[] parameterTypes = new Class[]{
                  Long.TYPE,
                  Long.TYPE,
                  String.class,
                  Integer.TYPE,
                  Integer.TYPE,
                  String.class,
                  Integer.TYPE,
                  Integer.TYPE,
                  String.class,
                  String.class,
                  Integer.TYPE,
                  Integer.TYPE,
                  String.class,
                  Integer.TYPE,
                  Util.DEFAULT_CONSTRUCTOR_MARKER
               };
               // The lookup is cached, so later reads that lack a defaulted member skip the
               // reflection cost.
               constructor = FrameData.class.getDeclaredConstructor(parameterTypes);
               this.constructorRef = constructor;
            }

            // The same required-member checks as on the direct path, but run after the constructor
            // lookup, so a lookup failure surfaces before a missing-member error.
            if (templateId == null) {
               throw Util.missingProperty("templateId", "templateId", reader);
            } else if (name == null) {
               throw Util.missingProperty("name", "name", reader);
            } else if (picNum == null) {
               throw Util.missingProperty("picNum", "picNum", reader);
            } else if (preview == null) {
               throw Util.missingProperty("preview", "preview", reader);
            } else if (previewWidth == null) {
               throw Util.missingProperty("previewWidth", "previewWidth", reader);
            } else if (previewHeight == null) {
               throw Util.missingProperty("previewHeight", "previewHeight", reader);
            } else if (thumb == null) {
               throw Util.missingProperty("thumb", "thumb", reader);
            } else if (url == null) {
               throw Util.missingProperty("url", "url", reader);
            } else if (productType == null) {
               throw Util.missingProperty("productType", "productType", reader);
            } else if (isUnlock == null) {
               throw Util.missingProperty("isUnlock", "isUnlock", reader);
            } else if (repBqf == null) {
               throw Util.missingProperty("repBqf", "repBqf", reader);
            } else {
               // mask goes in with the bits of any absent defaulted member still set, next to its
               // 0 placeholder; the final null fills the marker parameter.
               return (FrameData)constructor.newInstance(
                  id, templateId, name, templateType, picNum, preview, previewWidth, previewHeight, thumb, url, productType, isUnlock, repBqf, mask, null
               );
            }
         }
      } catch (Throwable thrown) {
         // Everything thrown inside the try is rethrown as caught rather than wrapped. That
         // includes JsonDataException from the null and missing checks, IOException from the
         // reader, and reflection exceptions from the lookup and newInstance.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void toJson(JsonWriter writer, Object value_) throws IOException {
      // Every member is written on each call, so output read back through fromJson always takes
      // the direct constructor path, because id and templateType are present.
      FrameData data = (FrameData) value_;
      if (data != null) {
         writer.beginObject();
         writer.name("id");
         // The JSON name id is written from the id property, so reading and writing stay
         // symmetric under the name id.
         this.longAdapter.toJson(writer, data.getId());
         writer.name("templateId");
         this.longAdapter.toJson(writer, data.getTemplateId());
         writer.name("name");
         this.stringAdapter.toJson(writer, data.getName());
         writer.name("templateType");
         this.intAdapter.toJson(writer, data.getTemplateType());
         writer.name("picNum");
         this.intAdapter.toJson(writer, data.getPicNum());
         writer.name("preview");
         this.stringAdapter.toJson(writer, data.getPreview());
         writer.name("previewWidth");
         this.intAdapter.toJson(writer, data.getPreviewWidth());
         writer.name("previewHeight");
         this.intAdapter.toJson(writer, data.getPreviewHeight());
         writer.name("thumb");
         this.stringAdapter.toJson(writer, data.getThumb());
         writer.name("url");
         this.stringAdapter.toJson(writer, data.getUrl());
         writer.name("productType");
         this.intAdapter.toJson(writer, data.getProductType());
         writer.name("isUnlock");
         // The int from isUnlock() is written through the shared int adapter under the name
         // isUnlock, the same name fromJson reads it from.
         this.intAdapter.toJson(writer, data.isUnlock());
         writer.name("repBqf");
         this.stringAdapter.toJson(writer, data.getRepBqf());
         writer.endObject();
      } else {
         // A null value is refused rather than written as JSON null; the message points callers to
         // nullSafe().
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      }
   }

   @Override
   public final String toString() {
      // A fixed label that carries no state.
      return "GeneratedJsonAdapter(FrameData)";
   }

   // Rethrows any throwable, including checked reflection exceptions, without wrapping it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
