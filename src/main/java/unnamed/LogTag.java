/*
 * A source-only annotation whose constant describes a String metadata entry keyed android_log_tag.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LogTag {
    public static final MetadataEntry defaultTag =
            new MetadataEntry("android_log_tag", String.class, false, false);
}
