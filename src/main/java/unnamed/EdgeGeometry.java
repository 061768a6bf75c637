/*
 * Plane geometry for Edge objects defined by a start and an end point: slope and intercept of the
 * line through them, the intersection of two such lines written into an IntersectionPoint, 2D
 * cross product and distance, and building an edge from fractions along opposite sides of an
 * EdgeCorners. Axis-aligned edges are detected by exact float equality and handled as special
 * cases, so infinite slopes never enter the line formulas.
 */
package unnamed;

import android.graphics.PointF;

public abstract class EdgeGeometry {

    // Shared scratch points.
    public static final PointF scratchA = new PointF();
    public static final PointF scratchB = new PointF();
    public static final PointF scratchC = new PointF();
    public static final PointF scratchD = new PointF();
    public static final PointF scratchE = new PointF();
    public static final PointF scratchF = new PointF();
    public static final PointF scratchG = new PointF();
    public static final PointF scratchH = new PointF();
    public static final PointF scratchI = new PointF();
    public static final PointF scratchJ = new PointF();
    public static final PointF scratchK = new PointF();
    public static final PointF scratchL = new PointF();

    /**
     * Horizontal is tested first, so a zero-length edge reports slope 0. Otherwise, for start
     * (0,0) and end (2,4), the slope is (0-4)/(0-2) = 2.
     */
    public static float slope(Edge edge) {
        if (isHorizontal(edge)) {
            return 0;
        }

        if (isVertical(edge)) {
            return Float.POSITIVE_INFINITY;
        }

        return (edge.start.y - edge.end.y) / (edge.start.x - edge.end.x);
    }

    /**
     * Gives the y value where the line crosses x = 0: for start (1,3) and end (3,7) the slope is 2
     * and the intercept 3 - 2*1 = 1.
     */
    public static float intercept(Edge edge) {
        if (isHorizontal(edge)) {
            return edge.start.y;
        }

        if (isVertical(edge)) {
            return Float.POSITIVE_INFINITY;
        }

        final float slope = slope(edge);
        return edge.start.y - slope * edge.start.x;
    }

    /**
     * Type 1 runs the edge from a point on the topLeft to topRight side to one on the bottomLeft
     * to bottomRight side; every other type runs it from the topLeft to bottomLeft side to the
     * topRight to bottomRight side. The four neighbour references are rotated between the two
     * cases, and start and end are always fresh IntersectionPoint objects.
     */
    public static Edge createEdge(EdgeCorners corners, int edgeType, float startPercent, float endPercent) {
        Edge edge = new Edge(edgeType);
        if (edgeType == 1) {
            IntersectionPoint start = new IntersectionPoint();
            interpolateEdgePoint(
                    start,
                    corners.topLeft,
                    corners.topRight,
                    1,
                    startPercent);
            edge.start = start;
            IntersectionPoint end = new IntersectionPoint();
            interpolateEdgePoint(
                    end,
                    corners.bottomLeft,
                    corners.bottomRight,
                    1,
                    endPercent);
            edge.end = end;
            edge.prevEdge = corners.neighborA;
            edge.nextEdge = corners.neighborC;
            edge.prevSide = corners.neighborD;
            edge.nextSide = corners.neighborB;
            return edge;
        }
        IntersectionPoint start = new IntersectionPoint();
        interpolateEdgePoint(
                start,
                corners.topLeft,
                corners.bottomLeft,
                2,
                startPercent);
        edge.start = start;
        IntersectionPoint end = new IntersectionPoint();
        interpolateEdgePoint(
                end,
                corners.topRight,
                corners.bottomRight,
                2,
                endPercent);
        edge.end = end;
        edge.prevEdge = corners.neighborB;
        edge.nextEdge = corners.neighborD;
        edge.prevSide = corners.neighborC;
        edge.nextSide = corners.neighborA;
        return edge;
    }

    /**
     * Returns the z component of the 2D cross product; for (1,0) and (0,1) it is 1, and the sign
     * flips when the arguments swap.
     */
    public static float cross(PointF vector1, PointF vector2) {
        return vector1.x * vector2.y - vector2.x * vector1.y;
    }

    /**
     * Euclidean distance computed in double and narrowed to float; (0,0) to (3,4) gives 5.
     */
    public static float distance(PointF pointA, PointF pointB) {
        return (float) Math.sqrt(Math.pow(pointB.x - pointA.x, 2) + Math.pow(pointB.y - pointA.y, 2));
    }

    // Writes the point at the given fraction between two corners into target.
    // Side 1 sets x from the left, any other side sets y from the bottom.
    public static void interpolateEdgePoint(
            PointF target,
            PointF startCorner,
            PointF endCorner,
            int side,
            float percent) {

        final float height = Math.abs(startCorner.y - endCorner.y);
        final float width = Math.abs(startCorner.x - endCorner.x);
        final float topY = Math.max(
                startCorner.y,
                endCorner.y);

        final float bottomY = Math.min(
                startCorner.y,
                endCorner.y);

        final float rightX = Math.max(
                startCorner.x,
                endCorner.x);

        final float leftX = Math.min(
                startCorner.x,
                endCorner.x);

        // Here y follows the start corner toward the end corner whichever way they lie: start
        // (0,0), end (10,2), percent 0.5 gives x 5 and y 0 + 2*0.5 = 1; with the y values swapped,
        // y is 2 - 1 = 1, counted down from the larger y.
        if (side == 1) {
            target.x = width * percent + leftX;
            if (startCorner.y < endCorner.y) {
                target.y = height * percent + bottomY;
            } else {
                target.y = topY - height * percent;
            }
        } else {
            target.y = height * percent + bottomY;
            if (startCorner.x < endCorner.x) {
                target.x = width * percent + leftX;
            } else {
                target.x = rightX - width * percent;
            }
        }
    }

    public static void intersect(IntersectionPoint target, Edge edge1, Edge edge2) {
        target.edgeA = edge1;
        target.edgeB = edge2;
        // Equal slopes, including two vertical edges (both infinity) or two horizontal ones (both
        // 0), count as parallel and yield (0,0), with edgeA and edgeB still recorded.
        if (slope(edge1) == slope(edge2)) {
            // Parallel lines
            target.set(0, 0);
        } else {
            // Axis-aligned pairs are handled before the general formula so an infinite slope or
            // intercept is never used in arithmetic.
            if (isHorizontal(edge1) && isVertical(edge2)) {
                target.set(edge2.start.x, edge1.start.y);
            } else if (isVertical(edge1) && isHorizontal(edge2)) {
                target.set(edge1.start.x, edge2.start.y);
            } else if (isHorizontal(edge1) && !isVertical(edge2)) {
                final float slope = slope(edge2);
                final float intercept = intercept(edge2);
                target.y = edge1.start.y;
                target.x = (target.y - intercept) / slope;
            } else if (isVertical(edge1) && !isHorizontal(edge2)) {
                final float slope = slope(edge2);
                final float intercept = intercept(edge2);
                target.x = edge1.start.x;
                target.y = slope * target.x + intercept;
            } else if (isHorizontal(edge2) && !isVertical(edge1)) {
                final float slope = slope(edge1);
                final float intercept = intercept(edge1);
                target.y = edge2.start.y;
                target.x = (target.y - intercept) / slope;
            } else if (isVertical(edge2) && !isHorizontal(edge1)) {
                final float slope = slope(edge1);
                final float intercept = intercept(edge1);
                target.x = edge2.start.x;
                target.y = slope * target.x + intercept;
            } else {
                final float slope1 = slope(edge1);
                final float intercept1 = intercept(edge1);
                final float slope2 = slope(edge2);
                final float intercept2 = intercept(edge2);

                // Both edges are slanted here: for y = 2x + 1 and y = -x + 4, x = (4 - 1) / (2 +
                // 1) = 1 and y = 3.
                target.x = (intercept2 - intercept1) / (slope1 - slope2);
                target.y = slope1 * target.x + intercept1;
            }
        }
    }

    /**
     * Exact comparison, so a zero-length edge is both horizontal and vertical.
     */
    public static boolean isHorizontal(Edge edge) {
        return edge.start.y == edge.end.y;
    }

    public static boolean isVertical(Edge edge) {
        return edge.start.x == edge.end.x;
    }
}
