/*
 * Exposes a content scope together with preview image data.
 */
package unnamed;

public interface PhotoSource {
    
    ContentScope getContent();
    
    ImageData getPreview();
}
