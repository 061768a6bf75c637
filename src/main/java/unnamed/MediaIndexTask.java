package unnamed;

import android.database.Cursor;

import androidx.collection.ArrayMap;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function2;

public final class MediaIndexTask extends SuspendBlock implements Function2 {
    public Object scope;
    public final ChangeCallback repository;

    public MediaIndexTask(ChangeCallback repository, TaskContinuation continuation) {
        this.repository = repository;
        super(2, continuation);
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        MediaIndexTask task = new MediaIndexTask(repository, continuation);
        task.scope = obj;
        return task;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MediaIndexTask task = (MediaIndexTask) create((TaskScope) obj, (TaskContinuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    // Queries the media store and publishes the matching items and their parent folders with item counts.
    @Override
    public final Object invokeSuspend(Object result) {
        // One pass over media-store rows with a positive size, newest first; results replace both
        // flows, and any failure other than cancellation goes to the error flow.
        ChangeCallback repository = this.repository;
        ResultChecks.throwOnFailure(result);
        TaskScope scope = (TaskScope) this.scope;
        try {
            ArrayList items = new ArrayList<>();
            ArrayMap folderMap = new ArrayMap<>();
            ArrayMap folderCounts = new ArrayMap<>();
            Cursor cursor = repository.contentResolver.query(ChangeCallback.QUERY_URI, new String[]{"_id", "_data", "mime_type"}, "_size > ?",
                    new String[]{"0"}, "date_modified DESC");
            ValueFlow folderFlow = repository.folders;
            ValueFlow itemFlow = repository.mediaItems;
            if (cursor != null) {
                Closeable closeable = cursor;
                try {
                    // An empty cursor publishes empty lists here, then the lists built below,
                    // which are also empty.
                    if (!cursor.moveToFirst()) {
                        EmptyItems empty = EmptyItems.INSTANCE;
                        itemFlow.updateState(null, empty);
                        folderFlow.updateState(null, empty);
                    } else {
                        do {
                            // Checked once per row so cancellation stops a long scan.
                            CoroutineChecks.ensureActive(scope.getCoroutineContext());
                            long id;
                            String mimeType;
                            try {
                                // A row whose columns cannot be resolved is skipped, not fatal.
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
                                if (path == null || StringUtils.isBlank(path)) {
                                    continue;
                                }
                                String separator = File.separator;
                                // Removing a trailing separator first makes "/a/b/" yield parent
                                // "/a" just like "/a/b".
                                String parent = StringUtils.removeSuffix(path, separator);
                                int lastSeparator = StringUtils.lastIndexOf(6, parent, separator);
                                if (lastSeparator != -1) {
                                    parent = parent.substring(0, lastSeparator);
                                }
                                // For "/sdcard/DCIM/x.jpg" this gives folderPath "/sdcard/DCIM"
                                // and folderName "DCIM".
                                String folderPath = StringUtils.removeSuffix(parent, separator);
                                String folderName = StringUtils.substringAfterLast(folderPath, separator);
                                // A path with no parent, such as "x.jpg", gets no folder entry.
                                if (StringUtils.isBlank(folderPath)) {
                                    // Items without a parent folder are kept under Long.MIN_VALUE.
                                    items.add(new MediaEntry(id, Long.MIN_VALUE));
                                    continue;
                                }
                                // Folder ids persist on the repository, so the same path keeps its
                                // id across scans.
                                Map folderIds = repository.folderIds;
                                Object folderId = folderIds.get(folderPath);
                                if (folderId == null) {
                                    folderId = repository.nextFolderId.getAndIncrement();
                                    folderIds.put(folderPath, folderId);
                                }
                                Long folderKey = (Long) folderId;
                                MediaEntry entry = new MediaEntry(id, folderKey);
                                items.add(entry);
                                // Rows arrive newest first, so the first item seen becomes the
                                // folder cover.
                                if (!folderMap.containsKey(folderKey)) {
                                    folderMap.put(folderKey, new FolderEntry(folderKey, folderName, 1, entry));
                                }
                                // Counts are kept apart from folderMap because FolderEntry is
                                // rebuilt with the final count below.
                                int count = ((Number) folderCounts.getOrDefault(folderKey, 0)).intValue() + 1;
                                folderCounts.put(folderKey, count);
                            }
                        } while (cursor.moveToNext());
                    }
                } catch (Throwable t) {
                    // Closes the cursor while keeping the original throwable as the primary
                    // failure.
                    CloseableUtils.closeFinally(closeable, t);
                    throw t;
                }
                closeable.close();
            }
            itemFlow.updateState(null, items);
            ArrayList folderList = new ArrayList<>();
            for (FolderEntry folder : (Iterable<FolderEntry>) folderMap.values()) {
                Integer count = (Integer) folderCounts.get(folder.id);
                FolderEntry updated;
                if (count != null) {
                    updated = new FolderEntry(folder.id, folder.name, count, folder.cover);
                } else {
                    updated = null;
                }
                if (updated != null) {
                    folderList.add(updated);
                }
            }
            folderFlow.updateState(null, folderList);
        } catch (CancellationException e) {
            // Cancellation is rethrown so it is not reported as an error.
            throw e;
        } catch (Throwable t) {
            repository.error.updateState(null, t);
        }
        return UnitValue.INSTANCE;
    }
}
