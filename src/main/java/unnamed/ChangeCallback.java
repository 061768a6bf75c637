/*
 * Keeps the media store's images and folders in state flows and rescans whenever the store reports
 * a change. start registers one ContentObserver on the images collection and launches a scan.
 * Every later change notification calls onChange, which cancels the running scan job before
 * launching a new one in the given scope. Only the latest launch is meant to run to the end.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The picker's image source over the media store; an image's content uri is contentUri with the
 * image id appended.
 */
public final class ChangeCallback {
    // The media store's collection of images on shared storage.
    public static final Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

    public final ContentResolver contentResolver;
    public final CoroutineScope scope;
    /** Every image of the gallery, newest first. */
    public final MutableStateFlow images = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    /** The folders holding them, each with its count and newest image as cover. */
    public final MutableStateFlow categories = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    /** The last failure of a scan, or null. */
    public final MutableStateFlow error = StateFlowKt.MutableStateFlow(null);
    public final Set supportedMimeTypes = new HashSet(Arrays.asList("image/jpeg", "image/png", "image/webp", "image/bmp", "image/heic", "image/heif"));
    /** Folder path to folder id, kept across scans so a folder keeps its id. */
    public final Map folderIds = new HashMap();
    public final AtomicLong nextFolderId = new AtomicLong(0);
    /**
     * The job of the latest scan, or null before the first one; onChange reads it to cancel that
     * scan.
     */
    public Job loadJob;
    public ChangeObserver changeObserver;

    public ChangeCallback(ContentResolver contentResolver, CoroutineScope scope) {
        this.contentResolver = contentResolver;
        this.scope = scope;
    }

    /**
     * Starts watching the media store (once) and scans it now.
     */
    public final void start() {
        // The observer is created only on the first start. Calling start again does not register a
        // second observer, but it still rescans.
        if (this.changeObserver == null) {
            // The main-looper handler delivers change callbacks on the main thread.
            this.changeObserver = new ChangeObserver(this, new Handler(Looper.getMainLooper()));
            // With notifyForDescendants true, changes to single image uris under the collection
            // are reported too, not only changes to the collection uri.
            this.contentResolver.registerContentObserver(contentUri, true, this.changeObserver);
        }
        onChange();
    }

    /**
     * A change of the media store restarts the scan; a scan still running is cancelled first.
     */
    public final void onChange() {
        Job job = this.loadJob;
        if (job != null) {
            // Cancellation is cooperative, so the old scan stops at its next suspension point, not
            // at once.
            job.cancel((CancellationException) null);
        }
        // launchIn returns the new job, which is kept so the next change can cancel it.
        this.loadJob = new ShapeListWatcher(this).launchIn(this.scope);
    }

    /** One scan of the media store, to run on an IO dispatcher. */
    public final Function2 mediaIndexTask() {
        // A new task for each call, bound to this source and created without a completion, for the
        // caller to run.
        return new MediaIndexTask(this, null);
    }
}
