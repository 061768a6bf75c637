/*
 * Builds an ImageRequest from a MediaConfig: mediaType 1 selects STREAM capture and any other
 * value SINGLE_IMAGE, with quality fixed at 0.7.
 */
package unnamed;

public abstract class ImageRequestFactory {
    public static ImageRequest createRequest(final MediaConfig mediaConfig) {
        final LaunchTarget options = new LaunchTarget(24, false);
        if (mediaConfig.mediaType == 1) {
            options.captureMode = CaptureMode.STREAM;
        }
        else {
            options.captureMode = CaptureMode.SINGLE_IMAGE;
        }
        options.quality = 0.7f;
        options.size = mediaConfig.size;
        return new ImageRequest(options);
    }
}
