// Copies of library internals whose libraries are on the class path (okio ResourceFileSystem, Room
// RoomDatabase/SharedSQLiteStatement, lifecycle SavedStateHandlesProvider, savedstate
// SavedStateRegistryController, WorkManager WorkContinuationImpl/PreferenceUtils/WorkManagerImpl,
// all through R8-renamed members; kotlinx.serialization's descriptor hash (RecordDescriptor) and
// protobuf's extension lookup), kept out of the build. They were cases of
// unnamed/FilterLambda.invoke(); no project code creates FilterLambda with these caseIds.
// The compiled FilterLambda falls to its default (the Unit value) for them.
import androidx.lifecycle.SavedStateHandlesProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.PreferenceUtils;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import okio.internal.ResourceFileSystem;

// switch (this.caseId) {
            case 2: {
                // Each case casts the argument to the exact type its target method takes, so a
                // wrong argument type throws ClassCastException.
                return ResourceFileSystem.a((ResourceFileSystem)object);
            }
            case 3: {
                return RoomDatabase.d((Runnable)object);
            }
            case 4: {
                return RoomDatabase.b((Callable)object);
            }
            case 5: {
                return SavedStateHandlesProvider.a((ViewModelStoreOwner)object);
            }
            case 6: {
                return ((SavedStateRegistryController.Companion)null).a((SavedStateRegistryOwner)object);
            }
            case 10: {
                RecordDescriptor recordDescriptor = (RecordDescriptor)object;
                // The descriptor is passed together with its own type parameters, so both take
                // part in the hash.
                return HashCalculator.chooseTypeHash(recordDescriptor, recordDescriptor.typeParameters);
            }
            case 11: {
                // Throws if the list is empty, since only the first element is read.
                return ((ExtensionInfo)((ExtensionMarker)((ArrayList)object).get(0))).resolve();
            }
            case 12: {
                return SharedSQLiteStatement.a((SharedSQLiteStatement)object);
            }
            case 15: {
                return WorkContinuationImpl.a((WorkContinuationImpl)object);
            }
            case 16: {
                // The long millis value is boxed, because this method returns an Object.
                return ((PreferenceUtils)object).getLastCancelAllTimeMillis();
            }
        /**
         * Here the argument is cast to WorkManagerImpl, so any other type throws
         * ClassCastException.
         */
        return WorkManagerImpl.a((WorkManagerImpl)object);
// }
// (former default, after the switch:)
