/*
 * Classifies a file only by the text after the last dot of its name, matched against fixed image
 * and video sets; the file's contents are never read.
 */
package unnamed;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Tells saved works apart by their file name extension: the save screen shows an image or a video
 * (with the live wallpaper option), and the QQ share sends a video path or an image list.
 */
public final class FileHelper {
    private static final Set<String> IMAGE_EXTENSIONS = new HashSet<>(Arrays.asList(
            "jpg", "jpeg", "png", "webp", "gif", "bmp", "heic", "heif"));
    private static final Set<String> VIDEO_EXTENSIONS = new HashSet<>(Arrays.asList(
            "mp4", "3gp", "webm", "mkv", "mov"));

    private FileHelper() {
    }

    public static boolean isImageFile(File file) {
        return IMAGE_EXTENSIONS.contains(extension(file));
    }

    public static boolean isVideo(File file) {
        return VIDEO_EXTENSIONS.contains(extension(file));
    }

    private static String extension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // Lower-casing with Locale.ROOT makes "PHOTO.JPG" match "jpg" in any locale; "a.b.mp4"
        // yields "mp4", and a name with no dot or a trailing dot yields an empty string, which
        // neither set holds.
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
