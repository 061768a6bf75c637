/*
 * Binds a FragmentedMp4Extractor to two callback interfaces. As a ValueMapper it passes each Track
 * through the extractor's modifyTrack. As a SEI consumer it forwards each message's presentation
 * time and buffer to the extractor's static helper a.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingSeiMessageQueue;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Track;

public final class Mp4ExtractorCallbacks implements ValueMapper, ReorderingSeiMessageQueue.SeiConsumer {

   public final FragmentedMp4Extractor extractor;

   public Mp4ExtractorCallbacks(FragmentedMp4Extractor extractor) {
      this.extractor = extractor;
   }

   @Override
   public Object apply(Object value) {
      Track track = (Track)value;
      return this.extractor.modifyTrack(track);
   }

   @Override
   public void consume(long presentationTimeUs, ParsableByteArray seiBuffer) {
      FragmentedMp4Extractor.a(this.extractor, presentationTimeUs, seiBuffer);
   }
}
