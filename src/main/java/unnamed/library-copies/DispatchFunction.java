// Copies of library internals whose library is on the class path (WorkManager, okio, Room, SavedState, kotlinx.serialization), kept out of
// the build: these are kinds of unnamed.DispatchFunction.invoke() that called R8-renamed library members; nothing
// in the project's own code creates them, and the libraries do that work themselves. The compiled
// DispatchFunction's switch falls to its default for them.
package unnamed;


// Cases moved out of unnamed.DispatchFunction.invoke():
/*
            case 0:

                return PreferenceUtils.a((Long)value);

            case 2:

                ZipEntry zipEntry = (ZipEntry)value;
                return ResourceFileSystem.b(zipEntry);

            case 3:

                SQLiteStatement connection = (SQLiteStatement)value;
                return RoomRawQuery.a(connection);

            case 5:

                List itemsList = (List)value;
                return SavedStateConfig_androidKt.a(itemsList);

            case 12:

                TypeKey tag = (TypeKey)value;
                ValueSerializer session = SerializerFactory.findSerializer(tag);
                // Interface types without a registered serializer get a generic one; otherwise the
                // result is null.
                if (session == null && SerializerLookup2.isInterfaceType(tag)) {
                    session = new InterfaceSerializer(tag);
                }

                return session;

            case 13:

                tag = (TypeKey)value;
                ValueSerializer seriliz = SerializerFactory.findSerializer(tag);
                if (seriliz == null) {
                    seriliz = null;
                    if (SerializerLookup2.isInterfaceType(tag)) {
                        seriliz = new InterfaceSerializer(tag);
                    }
                }

                ValueSerializer serializer = seriliz;
                // Wraps the serializer so it also accepts null; returns null when no serializer
                // was found.
                return serializer != null ? SerializerWrappers.nullable(serializer) : null;

            case 21:

                SQLiteStatement stmt1 = (SQLiteStatement)value;
                return TransactorKt.a(stmt1);

            case 22:

                return TriggerBasedInvalidationTracker.c((SQLiteStatement)value);

            default:

                ZipEntry entry = (ZipEntry)value;
                return ZipFilesKt.a(entry);

            case 19:

                return ((CacheKey3)value).content;
*/
