/*
 * Multi-purpose object that implements six interfaces, each with a small self-contained method:
 * registering class-to-value pairs, building a service, making lists and maps, reading a point
 * from JSON, and closing a response body. The class declares no fields, so its three shared
 * instances behave alike and the methods can be called in any order. No method calls another.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.ResponseBody;

public class TypeAdapterRegistry implements Mapper, ValueEvaluator, InstanceSupplier, ServiceFactory, Config, ListProvider {
    /**
     * Three distinct instances exist even though they hold no state, so they differ only in
     * reference identity.
     */
    public static final TypeAdapterRegistry INSTANCE = new TypeAdapterRegistry();
    public static final TypeAdapterRegistry INSTANCE_2 = new TypeAdapterRegistry();
    public static final TypeAdapterRegistry INSTANCE_3 = new TypeAdapterRegistry();

    /**
     * Each line passes the registrar a class object as the key and the static a value of a second
     * class; what a repeated key means is up to the registrar.
     */
    @Override // unnamed.Config
    public void registerAdapters(final EncoderRegistrar gsonBuilder) {
        gsonBuilder.register(Ue0.class, O90.a);
        gsonBuilder.register(Eh0.class, xc0.a);
        gsonBuilder.register(Xe0.class, Q90.a);
        gsonBuilder.register(gf0.class, U90.a);
        gsonBuilder.register(bf0.class, S90.a);
        gsonBuilder.register(df0.class, W90.a);
        gsonBuilder.register(Pd0.class, L80.a);
        gsonBuilder.register(Nd0.class, I80.a);
        gsonBuilder.register(ve0.class, A90.a);
        gsonBuilder.register(mh0.class, ec0.a);
        gsonBuilder.register(Ld0.class, G80.a);
        gsonBuilder.register(Jd0.class, E80.a);
        gsonBuilder.register(Cf0.class, va0.a);
        gsonBuilder.register(Ai0.class, m90.a);
        gsonBuilder.register(pe0.class, u90.a);
        gsonBuilder.register(je0.class, k90.a);
        gsonBuilder.register(Ef0.class, xa0.a);
        gsonBuilder.register(fh0.class, Wb0.a);
        gsonBuilder.register(ih0.class, Zb0.a);
        gsonBuilder.register(ch0.class, Tb0.a);
        gsonBuilder.register(qf0.class, ia0.a);
        gsonBuilder.register(xi0.class, R70.a);
        gsonBuilder.register(tf0.class, ka0.a);
        gsonBuilder.register(Xf0.class, Na0.a);
        gsonBuilder.register(dg0.class, Ta0.a);
        gsonBuilder.register(bg0.class, Ra0.a);
        gsonBuilder.register(Zf0.class, Pa0.a);
        gsonBuilder.register(Eg0.class, qb0.a);
        gsonBuilder.register(Hg0.class, sb0.a);
        gsonBuilder.register(Mg0.class, Bb0.a);
        gsonBuilder.register(Kg0.class, zb0.a);
        gsonBuilder.register(of0.class, ga0.a);
        gsonBuilder.register(Pg0.class, Eb0.a);
        gsonBuilder.register(Rg0.class, Gb0.a);
        // ObjectsUtil and the constant holders DragConstants, ZeroConstants and ComposeConstants
        // also appear here as keys.
        gsonBuilder.register(ObjectsUtil.class, Jb0.a);
        gsonBuilder.register(Wg0.class, Mb0.a);
        gsonBuilder.register(ah0.class, Ob0.a);
        gsonBuilder.register(Yg0.class, Rb0.a);
        gsonBuilder.register(Bg0.class, fb0.a);
        gsonBuilder.register(Ke0.class, K90.a);
        gsonBuilder.register(wg0.class, lb0.a);
        gsonBuilder.register(DragConstants.class, ib0.a);
        gsonBuilder.register(zg0.class, nb0.a);
        gsonBuilder.register(kh0.class, cc0.a);
        gsonBuilder.register(Sh0.class, Pc0.a);
        gsonBuilder.register(ld0.class, g80.a);
        gsonBuilder.register(hd0.class, b80.a);
        gsonBuilder.register(fd0.class, Z70.a);
        gsonBuilder.register(jd0.class, e80.a);
        gsonBuilder.register(pd0.class, k80.a);
        gsonBuilder.register(nd0.class, i80.a);
        gsonBuilder.register(rd0.class, l80.a);
        gsonBuilder.register(ZeroConstants.class, n80.a);
        gsonBuilder.register(wd0.class, q80.a);
        gsonBuilder.register(yd0.class, t80.a);
        gsonBuilder.register(Ad0.class, v80.a);
        gsonBuilder.register(p60.class, G70.a);
        gsonBuilder.register(r60.class, M70.a);
        gsonBuilder.register(q60.class, J70.a);
        gsonBuilder.register(Fe0.class, G90.a);
        gsonBuilder.register(Rd0.class, O80.a);
        gsonBuilder.register(l50.class, u60.a);
        gsonBuilder.register(h50.class, w60.a);
        gsonBuilder.register(fe0.class, c90.a);
        gsonBuilder.register(q50.class, y60.a);
        gsonBuilder.register(m50.class, A60.a);
        gsonBuilder.register(F50.class, O60.a);
        gsonBuilder.register(E50.class, P60.a);
        gsonBuilder.register(u50.class, C60.a);
        gsonBuilder.register(t50.class, D60.a);
        gsonBuilder.register(S50.class, a70.a);
        gsonBuilder.register(Q50.class, d70.a);
        gsonBuilder.register(b60.class, j70.a);
        gsonBuilder.register(Y50.class, n70.a);
        gsonBuilder.register(o60.class, B70.a);
        gsonBuilder.register(m60.class, E70.a);
        gsonBuilder.register(g60.class, q70.a);
        gsonBuilder.register(d60.class, s70.a);
        gsonBuilder.register(k60.class, v70.a);
        gsonBuilder.register(i60.class, y70.a);
        gsonBuilder.register(cE.class, lc0.a);
        gsonBuilder.register(Uh0.class, Q80.a);
        gsonBuilder.register(fi0.class, ea0.a);
        gsonBuilder.register(ci0.class, ca0.a);
        gsonBuilder.register(Xh0.class, p90.a);
        gsonBuilder.register(ji0.class, jc0.a);
        gsonBuilder.register(hi0.class, gc0.a);
        gsonBuilder.register(ni0.class, nc0.a);
        gsonBuilder.register(Zh0.class, C90.a);
        gsonBuilder.register(vi0.class, Uc0.a);
        gsonBuilder.register(si0.class, Wc0.a);
        gsonBuilder.register(qi0.class, Sc0.a);
        gsonBuilder.register(oh0.class, qc0.a);
        gsonBuilder.register(De0.class, E90.a);
        gsonBuilder.register(Me0.class, M90.a);
        gsonBuilder.register(dd0.class, U70.a);
        gsonBuilder.register(re0.class, w90.a);
        gsonBuilder.register(Ie0.class, I90.a);
        gsonBuilder.register(he0.class, e90.a);
        gsonBuilder.register(Xd0.class, U80.a);
        gsonBuilder.register(ae0.class, X80.a);
        gsonBuilder.register(Vd0.class, S80.a);
        gsonBuilder.register(ce0.class, a90.a);
        gsonBuilder.register(lf0.class, aa0.a);
        gsonBuilder.register(jf0.class, Y90.a);
        gsonBuilder.register(f50.class, s60.a);
        gsonBuilder.register(Mh0.class, Ec0.a);
        gsonBuilder.register(Qh0.class, Jc0.a);
        gsonBuilder.register(Oh0.class, Hc0.a);
        gsonBuilder.register(ad0.class, O70.a);
        gsonBuilder.register(Hd0.class, C80.a);
        gsonBuilder.register(Fd0.class, A80.a);
        gsonBuilder.register(Dd0.class, y80.a);
        gsonBuilder.register(vf0.class, pa0.a);
        gsonBuilder.register(Af0.class, ta0.a);
        gsonBuilder.register(yf0.class, ra0.a);
        gsonBuilder.register(B50.class, J60.a);
        gsonBuilder.register(z50.class, L60.a);
        gsonBuilder.register(Hf0.class, za0.a);
        gsonBuilder.register(Of0.class, Fa0.a);
        gsonBuilder.register(Kf0.class, Ba0.a);
        gsonBuilder.register(Mf0.class, Da0.a);
        gsonBuilder.register(M50.class, S60.a);
        gsonBuilder.register(L50.class, U60.a);
        gsonBuilder.register(ComposeConstants.class, vc0.a);
        gsonBuilder.register(rh0.class, sc0.a);
        gsonBuilder.register(Hh0.class, zc0.a);
        gsonBuilder.register(Kh0.class, Cc0.a);
        gsonBuilder.register(gg0.class, Va0.a);
        gsonBuilder.register(sg0.class, db0.a);
        gsonBuilder.register(ig0.class, Xa0.a);
        gsonBuilder.register(pg0.class, ab0.a);
        gsonBuilder.register(V50.class, f70.a);
        gsonBuilder.register(U50.class, h70.a);
        gsonBuilder.register(te0.class, y90.a);
        gsonBuilder.register(le0.class, r90.a);
        gsonBuilder.register(Qf0.class, Ha0.a);
        gsonBuilder.register(Vf0.class, La0.a);
        gsonBuilder.register(Sf0.class, Ja0.a);
        gsonBuilder.register(P50.class, W60.a);
        gsonBuilder.register(O50.class, Y60.a);
    }

    /**
     * Asks the container for RequiredService before building the result, so any exception from
     * that lookup, or a ClassCastException from the cast, happens before a ProvidedService is
     * created.
     */
    @Override // unnamed.ServiceFactory
    public Object create(final ServiceContainer container) {
        final RequiredService service = (RequiredService) container.get(RequiredService.class);
        return new ProvidedService();
    }

    /**
     * Returns an immutable one-element list that wraps the priority; set, add and remove throw
     * UnsupportedOperationException.
     */
    public List createSingletonList(final Priority priority) {
        return Collections.singletonList(new PriorityHolder(priority));
    }

    /**
     * Returns the shared immutable empty list, so every caller gets the same instance and any
     * attempt to add throws.
     */
    public List emptyList() {
        return Collections.EMPTY_LIST;
    }

    /**
     * Each call returns a new, empty ConcurrentSkipListMap. It keeps keys in natural order,
     * rejects null keys and values, and allows concurrent access without outside locking. Keys
     * must be mutually comparable, or insertion throws ClassCastException.
     */
    @Override // unnamed.InstanceSupplier
    public Object newInstance() {
        return new ConcurrentSkipListMap();
    }

    /**
     * Reads a point scaled by scale and picks how to read it from the peeked token.
     */
    @Override // unnamed.ValueEvaluator
    public Object evaluate(final JsonTokenReader jsonReader, final float scale) throws JsonReadException {
        final int token = jsonReader.peek();
        // Tokens 1 and 3 are both handed to PointParser along with the same scale.
        if (token == 1) {
            return PointParser.parse(jsonReader, scale);
        }
        if (token == 3) {
            return PointParser.parse(jsonReader, scale);
        }
        // Any token other than 1, 3 or 7 throws IllegalArgumentException, naming the token through
        // RuntimeHelpers.tokenName.
        if (token != 7) {
            throw new IllegalArgumentException("Cannot convert json to point. Next token is ".concat(RuntimeHelpers.tokenName(token)));
        }
        // The first two doubles become x and y, each narrowed to float and then multiplied by
        // scale, so values 10 and 20 with scale 2 give (20, 40). Java evaluates the x argument
        // first, which fixes the order of the reads.
        final PointF pointF = new PointF((float) jsonReader.nextDouble() * scale, (float) jsonReader.nextDouble() * scale);
        // Any further values are skipped, so input 10, 20, 0 yields the same point and leaves the
        // reader where hasNext is false.
        while (jsonReader.hasNext()) {
            jsonReader.skipValue();
        }
        return pointF;
    }

    /**
     * Closes the body and returns null, so the mapped result carries no value; a non-ResponseBody
     * argument throws ClassCastException before anything is closed.
     */
    @Override // unnamed.Mapper
    public Object transform(final Object o) {
        ((ResponseBody) o).close();
        return null;
    }
}
