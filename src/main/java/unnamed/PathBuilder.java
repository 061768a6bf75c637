package unnamed;

import java.util.ArrayList;

public final class PathBuilder {
    public final Object data;
    public int index;
    public int count;

    public PathBuilder(int kind) {
        switch (kind) {
            case 1:
                this.data = new PathBuilder[256];
                this.index = 0;
                this.count = 0;
                return;
            default:
                this.data = new ArrayList<>();
                this.index = -1;
                this.count = -1;
                return;
        }
    }

    public int addPoint(float f, float f2, boolean z) {
        ArrayList stroke = (ArrayList) this.data;

        int lastIndex = stroke.size() - 1;
        int size = stroke.size();

        if (size > 0) {
            Stroke stroke2 = (Stroke) stroke.get(lastIndex);
            ArrayList arrayList = stroke2.points;

            stroke2.lastX = f;
            stroke2.lastY = f2;
            arrayList.add(new MutablePointF(f, f2));
        }

        return lastIndex;
    }

    public PathBuilder(int index, int flags) {
        this.data = null;
        this.index = index;

        // Low three bits, with 0 standing for 8
        int bits = flags & 7;
        this.count = bits == 0 ? 8 : bits;
    }
}
