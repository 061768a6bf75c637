/*
 * A Runnable that stores four untyped arguments and a kind, then in run casts them and passes them
 * to one static method picked by kind. Kind 0 goes to DefaultAudioSink, kind 1 to Schedulers, kind
 * 2 to method d of the web-template class c, and every other value to method c of that class. Each
 * call returns at once, so only one target runs per run.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.Handler;
import android.webkit.WebView;

import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.work.Configuration;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import java.util.List;

public final class DispatchRunnable4 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The last parameter is the kind; the four objects must match the parameter types of the
     * target that kind selects, because run casts them without checks and a mismatch throws
     * ClassCastException.
     */
    public DispatchRunnable4(Object first, Object second, Object third, Object fourth, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DefaultAudioSink.c((AudioTrack) this.first, (AudioSink.Listener) this.second, (Handler) this.third, (AudioSink.AudioTrackConfig) this.fourth);
                return;
            case 1:
                Schedulers.b((List) this.first, (WorkGenerationalId) this.second, (Configuration) this.third, (WorkDatabase) this.fourth);
                return;
            case 2:
                com.anythink.basead.webtemplet.a.c.d((com.anythink.basead.webtemplet.a.c) this.first, (WebView) this.second,
                        (String) this.third, (String) this.fourth);
                return;
            // Any kind other than 0, 1 or 2 lands here, not only 3.
            default:
                com.anythink.basead.webtemplet.a.c.c((com.anythink.basead.webtemplet.a.c) this.first,
                        (com.anythink.basead.webtemplet.e) this.second, (String) this.third, (String) this.fourth);
                return;
        }
    }
}
