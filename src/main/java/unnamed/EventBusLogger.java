/*
 * Groups unrelated services on one stateless object: an aspect-ratio fit for sizes, a deep-link
 * parser for the app's custom scheme, and EventBus hooks. The hooks send java.util.logging
 * messages to Android's Log under the tag EventBus, and they return a new registry or executor on
 * each call. The static helpers share no state with the instance methods. parseDeepLink tries its
 * link kinds in a fixed order and returns the first that matches, or null.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;
import android.util.Size;

import java.util.Set;
import java.util.logging.Level;

public final class EventBusLogger implements Config, LogSink, RegistrySource, ClassInfoSource, ExecutorSource, InstanceSource {
    /**
     * Two separate instances; the class has no fields, so both behave the same.
     */
    public static final EventBusLogger INSTANCE = new EventBusLogger();
    public static final EventBusLogger OTHER_INSTANCE = new EventBusLogger();

    /**
     * Returns the largest size with size2's aspect ratio that fits inside size. It keeps one side
     * of size and shrinks the other, and int truncation rounds the derived side down.
     */
    public static final Size fitSize(Size size, Size size2) {
        float width = (float) size.getWidth() / size.getHeight();
        float width2 = (float) size2.getWidth() / size2.getHeight();
        int width3;
        int height;
        // If size2 is relatively wider, the width is kept. Otherwise the height is kept. Example:
        // size 1000x500 (ratio 2.0) and size2 400x400 (ratio 1.0) give 1.0 < 2.0, so the height
        // 500 is kept and the width becomes 1.0 * 500 = 500.
        if (width2 >= width) {
            width3 = size.getWidth();
            height = (int) (width3 / width2);
        } else {
            height = size.getHeight();
            width3 = (int) (width2 * height);
        }
        return new Size(width3, height);
    }

    /**
     * Earlier kinds take precedence. A URI that forms a complete template link returns it even
     * when categoryType is also set, and a foreign scheme or authority returns null without
     * reading any parameter.
     */
    public static DeepLink parseDeepLink(String str) {
        Uri parse = Uri.parse(str);
        if (ObjectsUtil.objectEquals(parse.getScheme(), "breadcollage") && ObjectsUtil.objectEquals(parse.getAuthority(), "picedit")) {
            Uri parse2 = Uri.parse(str);
            boolean isPicEdit = ObjectsUtil.objectEquals(parse2.getScheme(), "breadcollage");
            FilterTypeNone noFilter = FilterTypeNone.INSTANCE;
            // Stays null unless every required template parameter is present and parses, and no
            // unknown parameter remains.
            TemplateLink templateLink = null;
            if (isPicEdit && ObjectsUtil.objectEquals(parse2.getAuthority(), "picedit")) {
                // A template link only counts when every query parameter has been consumed.
                Set remaining = kotlin.collections.CollectionsKt.toMutableSet(parse2.getQueryParameterNames());
                remaining.remove("templateId");
                String templateIdParam = parse2.getQueryParameter("templateId");
                if (templateIdParam != null) {
                    // Numeric fields must parse in full. For example, templateId=12a gives null
                    // here and the whole template branch is dropped.
                    Long templateId = kotlin.text.StringsKt.toLongOrNull(templateIdParam);
                    if (templateId != null) {
                        long templateIdValue = templateId;
                        remaining.remove("templateCategoryId");
                        String categoryIdParam = parse2.getQueryParameter("templateCategoryId");
                        if (categoryIdParam != null) {
                            Long categoryId = kotlin.text.StringsKt.toLongOrNull(categoryIdParam);
                            if (categoryId != null) {
                                long categoryIdValue = categoryId;
                                remaining.remove("templateType");
                                String typeParam = parse2.getQueryParameter("templateType");
                                Integer type;
                                int templateType;
                                // templateType is the only optional field: if it is missing or not
                                // numeric it becomes 1, and its name has already been removed from
                                // remaining either way.
                                if (typeParam != null && (type = kotlin.text.StringsKt.toIntOrNull(typeParam)) != null) {
                                    templateType = type;
                                } else {
                                    templateType = 1;
                                }
                                remaining.remove("preview");
                                String preview = parse2.getQueryParameter("preview");
                                // Text fields such as preview only have to be present; an empty
                                // value like preview= still passes.
                                if (preview != null) {
                                    remaining.remove("previewWidth");
                                    String widthParam = parse2.getQueryParameter("previewWidth");
                                    if (widthParam != null) {
                                        Integer previewWidth = kotlin.text.StringsKt.toIntOrNull(widthParam);
                                        if (previewWidth != null) {
                                            int previewWidthValue = previewWidth;
                                            remaining.remove("previewHeight");
                                            String heightParam = parse2.getQueryParameter("previewHeight");
                                            if (heightParam != null) {
                                                Integer previewHeight = kotlin.text.StringsKt.toIntOrNull(heightParam);
                                                if (previewHeight != null) {
                                                    int previewHeightValue = previewHeight;
                                                    // The preview dimensions are used as parsed; this
                                                    // code applies no range check to them.
                                                    Size size = new Size(previewWidthValue, previewHeightValue);
                                                    remaining.remove("templateThumb");
                                                    String templateThumb = parse2.getQueryParameter("templateThumb");
                                                    if (templateThumb != null) {
                                                        remaining.remove("templateUrl");
                                                        String templateUrl = parse2.getQueryParameter("templateUrl");
                                                        if (templateUrl != null) {
                                                            remaining.remove("name");
                                                            String name = parse2.getQueryParameter("name");
                                                            if (name != null) {
                                                                remaining.remove("picNum");
                                                                String picNumParam = parse2.getQueryParameter("picNum");
                                                                if (picNumParam != null) {
                                                                    Integer picNum = kotlin.text.StringsKt.toIntOrNull(picNumParam);
                                                                    if (picNum != null) {
                                                                        int picNumValue = picNum;
                                                                        // The false flag and noFilter are fixed values and
                                                                        // are not read from the URI.
                                                                        FrameItem2 frameItem2 = new FrameItem2(templateIdValue, categoryIdValue,
                                                                                templateType, preview, size, templateThumb, templateUrl, name,
                                                                                picNumValue, false, noFilter);
                                                                        if (remaining.isEmpty()) {
                                                                            templateLink = new TemplateLink(frameItem2);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // A complete template link wins over every other kind.
            if (templateLink != null) {
                return templateLink;
            }
            // Fallback to a collage category. categoryType must equal template exactly, case
            // included, and templateCategoryId must be a valid long. Example:
            // ?categoryType=template&templateCategoryId=7 with no templateId fails the template
            // branch and yields CollageLink(7).
            String categoryType = parse.getQueryParameter("categoryType");
            if (categoryType != null && categoryType.equals("template")) {
                String categoryIdParam = parse.getQueryParameter("templateCategoryId");
                if (categoryIdParam != null) {
                    Long categoryId = kotlin.text.StringsKt.toLongOrNull(categoryIdParam);
                    if (categoryId != null) {
                        long categoryIdValue = categoryId.longValue();
                        return new CollageLink(categoryIdValue);
                    }
                }
            }
            // categoryType is read again from the same URI, so this branch only runs for
            // momentsTemplate, and its id comes from momentsTemplateCategoryId rather than
            // templateCategoryId.
            String momentsType = parse.getQueryParameter("categoryType");
            if (momentsType != null && momentsType.equals("momentsTemplate")) {
                String momentsIdParam = parse.getQueryParameter("momentsTemplateCategoryId");
                if (momentsIdParam != null) {
                    Long momentsId = kotlin.text.StringsKt.toLongOrNull(momentsIdParam);
                    if (momentsId != null) {
                        long momentsIdValue = momentsId.longValue();
                        return new Grid1CategoryId2(momentsIdValue);
                    }
                }
            }
            // A shape link needs a numeric shapeId and a shapeUrl that is not blank. A blank URL
            // becomes null and the branch is skipped, and the item's other two strings are left
            // empty.
            String shapeIdParam = parse.getQueryParameter("shapeId");
            if (shapeIdParam != null) {
                Long shapeId = kotlin.text.StringsKt.toLongOrNull(shapeIdParam);
                if (shapeId != null) {
                    long shapeIdValue = shapeId.longValue();
                    String shapeUrl = parse.getQueryParameter("shapeUrl");
                    if (shapeUrl != null) {
                        if (kotlin.text.StringsKt.isBlank(shapeUrl)) {
                            shapeUrl = null;
                        }
                        if (shapeUrl != null) {
                            Grid2ShapeItem shapeItem = new Grid2ShapeItem(shapeIdValue, "", "", shapeUrl, noFilter);
                            return new Grid2Link(shapeItem);
                        }
                    }
                }
            }
            // This case needs no other parameter: categoryType=multiscreenPuzzle alone returns the
            // shared ScrollLink instance.
            String puzzleType = parse.getQueryParameter("categoryType");
            if (puzzleType != null && puzzleType.equals("multiscreenPuzzle")) {
                return ScrollLink.INSTANCE;
            }
        }
        // Reached for a foreign scheme or authority, or when no branch above matched.
        return null;
    }

    /**
     * Maps logging levels to Android Log priorities by their int value. Below 500 (FINER, FINEST)
     * gives VERBOSE 2, 500 to 799 (FINE, CONFIG) gives DEBUG 3, 800 to 899 (INFO) gives INFO 4,
     * 900 to 999 (WARNING) gives WARN 5, and 1000 and up (SEVERE) gives ERROR 6.
     */
    public static int toAndroidPriority(Level level) {
        int intValue = level.intValue();
        if (intValue < 800) {
            return intValue < 500 ? 2 : 3;
        } else {
            if (intValue < 900) {
                return 4;
            }
            if (intValue < 1000) {
                return 5;
            }
            return 6;
        }
    }

    @Override
    public void logWithThrowable(Level level, String str, Throwable th) {
        // By its int value Level.OFF would map to ERROR, so it is tested for and skipped first.
        if (level != Level.OFF) {
            // The stack trace follows the message after a newline, in one Log entry;
            // Log.getStackTraceString gives an empty string for a null throwable.
            Log.println(toAndroidPriority(level), "EventBus", new StringBuilder(str).append("\n").append(Log.getStackTraceString(th)).toString());
        }
    }

    @Override
    public Object createRegistry(RegistryContext context) {
        return new Registry();
    }

    @Override
    public org.greenrobot.eventbus.meta.SubscriberInfo findSubscriberInfo(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public boolean supportsIndexing(Class cls) {
        return false;
    }

    @Override
    public void logMessage(Level level, String str) {
        if (level != Level.OFF) {
            Log.println(toAndroidPriority(level), "EventBus", str);
        }
    }

    @Override
    public Object createExecutor() {
        return new DefaultExecutor();
    }
}
