/*
 * Base for JSON adapters. Subclasses supply read and write; this class adds a null-safe wrapper
 * and parsing of a whole string.
 */
package unnamed;

import okio.Buffer;

public abstract class JsonAdapter {
   public final NullSafeJsonAdapter nullSafe2() {
      NullSafeJsonAdapter var2;
      // Returns an adapter that is already null-safe unchanged, so repeated calls never stack
      // wrappers.
      if (this instanceof NullSafeJsonAdapter) {
         var2 = (NullSafeJsonAdapter)this;
      } else {
         var2 = new NullSafeJsonAdapter(this);
      }

      NullSafeJsonAdapter var1 = var2;
      return var1;
   }

   public final Object fromJson(String var1) {
      Buffer var2 = (new Buffer()).writeUtf8(var1);
      Buffer var3 = var2;
      BufferJsonReader var4 = new BufferJsonReader(var3);
      Object var5 = this.read(var4);
      // Input that is not fully consumed after the first value fails with code 5.
      // ObjectJsonAdapter is exempt from this check.
      if (!(this instanceof ObjectJsonAdapter) && var4.nextNonWhitespace() != 10) {
         throw new CodedException("JSON document was not fully consumed.", 5);
      } else {
         return var5;
      }
   }

   public abstract void write(JsonWriter var1, Object var2);

   public abstract Object read(JsonReader var1);
}
