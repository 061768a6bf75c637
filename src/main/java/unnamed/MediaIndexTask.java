/*
 * Scans the media content provider for non-empty files, newest first, and keeps those whose MIME
 * type is supported. It publishes them as a list of images plus a list of folders with item
 * counts. Folder ids come from a map kept on the repository, so a folder keeps its id across scans
 * by the same repository, and new folders take the next value of a counter. Results go into the
 * repository's state flows. Any failure other than cancellation is stored in its error flow
 * instead of being thrown.
 */
package unnamed;

import android.database.Cursor;

import androidx.collection.ArrayMap;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MediaIndexTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The coroutine scope handed to create, kept so that invokeSuspend can check for cancellation
     * on each row.
     */
    public Object scope;
    public final ChangeCallback repository;

    public MediaIndexTask(ChangeCallback repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MediaIndexTask task = new MediaIndexTask(repository, continuation);
        task.scope = obj;
        return task;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A fresh task is built for each call so that each run has its own scope field; the body
        // is then run directly, its result is discarded, and Unit is returned.
        MediaIndexTask task = (MediaIndexTask) create((CoroutineScope) obj, (Continuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    // Queries the media store and publishes the matching items and their parent folders with item counts.
    @Override
    public final Object invokeSuspend(Object result) {
        ChangeCallback repository = this.repository;
        // Rethrows if the result passed in is a failure, before any work starts.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        try {
            ArrayList items = new ArrayList<>();
            ArrayMap folderMap = new ArrayMap<>();
            ArrayMap folderCounts = new ArrayMap<>();
            // Only rows with a size above zero come back, newest modification date first, so the
            // item list and each folder's cover follow that order.
            Cursor cursor = repository.contentResolver.query(ChangeCallback.contentUri, new String[]{"_id", "_data", "mime_type"}, "_size > ?",
                    new String[]{"0"}, "date_modified DESC");
            MutableStateFlow folderFlow = repository.categories;
            MutableStateFlow itemFlow = repository.images;
            // A null cursor skips the scan, and the empty lists built above are published.
            if (cursor != null) {
                Closeable closeable = cursor;
                try {
                    // An empty result sets one empty list on both flows; execution then still
                    // reaches the publishing code below, which sets empty lists again.
                    if (!cursor.moveToFirst()) {
                        Object empty = CollectionsKt.emptyList();
                        itemFlow.setValue(empty);
                        folderFlow.setValue(empty);
                    } else {
                        do {
                            // Checked on each row so that a cancelled scope stops a long scan with
                            // CancellationException, which the outer handler rethrows.
                            JobKt.ensureActive(scope.getCoroutineContext());
                            long id;
                            String mimeType;
                            try {
                                // A missing column throws IllegalArgumentException and the row is
                                // skipped; continue in a do-while still runs moveToNext, so the
                                // cursor advances.
                                id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                                mimeType = cursor.getString(cursor.getColumnIndexOrThrow("mime_type"));
                            } catch (IllegalArgumentException e) {
                                continue;
                            }
                            if (repository.supportedMimeTypes.contains(mimeType)) {
                                String path;
                                try {
                                    path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                                } catch (IllegalArgumentException e) {
                                    continue;
                                }
                                if (path == null || StringsKt.isBlank(path)) {
                                    continue;
                                }
                                String separator = File.separator;
                                // Strips a trailing separator, then cuts at the last separator:
                                // /storage/DCIM/Camera/a.jpg gives /storage/DCIM/Camera, named
                                // Camera. With no separator at all, the whole path becomes both
                                // folder path and name.
                                String parent = StringsKt.removeSuffix(path, separator);
                                int lastSeparator = parent.lastIndexOf(separator);
                                if (lastSeparator != -1) {
                                    parent = parent.substring(0, lastSeparator);
                                }
                                String folderPath = StringsKt.removeSuffix(parent, separator);
                                String folderName = StringsKt.substringAfterLast(folderPath, separator, folderPath);
                                // Blank happens for a file at the root, such as /a.jpg, where the
                                // cut at index 0 leaves an empty string.
                                if (StringsKt.isBlank(folderPath)) {
                                    // Items without a parent folder are kept under Long.MIN_VALUE.
                                    items.add(new Image(id, Long.MIN_VALUE));
                                    // Such items are added to the item list but to no folder entry
                                    // or count.
                                    continue;
                                }
                                Map folderIds = repository.folderIds;
                                Object folderId = folderIds.get(folderPath);
                                // The first time a folder path is seen, it takes the next counter
                                // value; the id is stored on the repository so that later scans
                                // reuse it.
                                if (folderId == null) {
                                    folderId = repository.nextFolderId.getAndIncrement();
                                    folderIds.put(folderPath, folderId);
                                }
                                Long folderKey = (Long) folderId;
                                Image entry = new Image(id, folderKey);
                                items.add(entry);
                                // The first item seen for a folder, which is its newest, becomes
                                // its cover; the count of 1 stored here is replaced after the
                                // scan.
                                if (!folderMap.containsKey(folderKey)) {
                                    folderMap.put(folderKey, new ImageCategory(folderKey, folderName, 1, entry));
                                }
                                // Counts items per folder id; two files in one folder give a count
                                // of 2.
                                int count = ((Number) folderCounts.getOrDefault(folderKey, 0)).intValue() + 1;
                                folderCounts.put(folderKey, count);
                            }
                        } while (cursor.moveToNext());
                    }
                } catch (Throwable t) {
                    // On failure, the cursor is closed with the original throwable kept as the
                    // primary one, then that throwable is rethrown to the outer handler.
                    CloseableKt.closeFinally(closeable, t);
                    throw t;
                }
                closeable.close();
            }
            itemFlow.setValue(items);
            ArrayList folderList = new ArrayList<>();
            // Rebuilds each folder with the count gathered in the scan; a folder with no count
            // entry is dropped.
            for (ImageCategory folder : (Iterable<ImageCategory>) folderMap.values()) {
                Integer count = (Integer) folderCounts.get(folder.id);
                ImageCategory updated;
                if (count != null) {
                    updated = new ImageCategory(folder.id, folder.name, count, folder.cover);
                } else {
                    updated = null;
                }
                if (updated != null) {
                    folderList.add(updated);
                }
            }
            folderFlow.setValue(folderList);
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable t) {
            // Any other failure, including one from the query, goes into the error flow; a flow
            // that was already set before the failure keeps its new value.
            repository.error.setValue(t);
        }
        return UnitValue.INSTANCE;
    }
}
