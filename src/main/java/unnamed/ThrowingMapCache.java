/*
 * Error handler whose onInvalid always throws the error built from its first argument; its single
 * instance is created in the static block. That block also builds a record keyed by Marker that is
 * nested eleven levels deep, then copies the outer map into an unmodifiable map.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;

public final class ThrowingMapCache implements ErrorHandler {


    @Override
    public final void onInvalid(Object object, Object object2) {

        throw Errors.unexpected(object);
    }

    static {
        ThrowingMapCache svc = new ThrowingMapCache();
        // INSTANCE is assigned here, ahead of its declaration below, which Java allows for an
        // assignment by simple name; it is set before the record chain is built.
        INSTANCE = svc;

        Class<?> serviceClass = Marker.class;
        ModelArgs serviceGen = new ModelArgs(1);
        // Each step wraps the previous record in a one-entry map under Marker.class and passes it
        // to nested with the next depth, from 2 up to 11 at the last step.
        DependencyRecord gen2 = ViewFactories.nested(ViewFactories.entry(serviceClass, serviceGen), 2);
        Class<?> s2 = Marker.class;
        HashMap map1 = ViewFactories.entry(s2, gen2);
        DependencyRecord gen3 = ViewFactories.nested(map1, 3);

        Class<?> s3 = Marker.class;
        HashMap map2 = ViewFactories.entry(s3, gen3);
        DependencyRecord gen4 = ViewFactories.nested(map2, 4);

        Class<?> s4 = Marker.class;
        HashMap map3 = ViewFactories.entry(s4, gen4);
        DependencyRecord gen5 = ViewFactories.nested(map3, 5);

        Class<?> s5 = Marker.class;
        HashMap map4 = ViewFactories.entry(s5, gen5);
        DependencyRecord gen6 = ViewFactories.nested(map4, 6);

        Class<?> s6 = Marker.class;
        HashMap map5 = ViewFactories.entry(s6, gen6);
        DependencyRecord gen7 = ViewFactories.nested(map5, 7);

        Class<?> s7 = Marker.class;
        HashMap map6 = ViewFactories.entry(s7, gen7);
        DependencyRecord gen8 = ViewFactories.nested(map6, 8);

        Class<?> s8 = Marker.class;
        HashMap map7 = ViewFactories.entry(s8, gen8);
        DependencyRecord gen9 = ViewFactories.nested(map7, 9);

        Class<Marker> s9 = Marker.class;
        final HashMap map8 = ViewFactories.entry(s9, gen9);
        DependencyRecord gen10 = ViewFactories.nested(map8, 10);

        HashMap map;
        Class<?> s10 = Marker.class;
         map = ViewFactories.entry(s10, gen10);
        gen10 = ViewFactories.nested(map, 11);

        final HashMap map9 = ViewFactories.entry(Marker.class, gen10);

        Collections.unmodifiableMap(new HashMap<>(map9));


    }

    public static final ThrowingMapCache INSTANCE;
}
