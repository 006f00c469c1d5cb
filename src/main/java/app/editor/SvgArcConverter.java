/*
 * Converts an SVG-style elliptical arc, given by its end points, radii, rotation and two flags,
 * into cubic Bezier curves appended to an android.graphics.Path. It maps the end points onto a
 * unit circle, finds the center, splits the sweep into pieces of at most 45 degrees and
 * approximates each with one cubicTo. Each cubicTo continues from the path's current point, and
 * addArc never moves to (x0, y0), so the caller must already be there.
 */
package app.editor;

import android.graphics.Path;

public final class SvgArcConverter {
    public float[] points;
    public char command;

    /**
     * Appends the elliptical arc from (x0, y0) to (x, y) to the path as cubic Bezier segments.
     */
    public static void addArc(Path path, float x0, float y0, float x, float y, float rx, float ry, float theta, boolean largeArcFlag, boolean sweepFlag) {
        double thetaD = Math.toRadians(theta);
        double cosTheta = Math.cos(thetaD);
        double sinTheta = Math.sin(thetaD);
        double startX = x0;
        double startY = y0;
        double radiusX = rx;
        // Rotates each end point by -theta and divides by the radii, so the ellipse becomes a unit
        // circle.
        double x0p = (startY * sinTheta + startX * cosTheta) / radiusX;
        double radiusY = ry;
        double y0p = (startY * cosTheta + -x0 * sinTheta) / radiusY;
        double endY = y;
        double xp = (endY * sinTheta + x * cosTheta) / radiusX;
        double yp = (endY * cosTheta + -x * sinTheta) / radiusY;
        double dx = x0p - xp;
        double dy = y0p - yp;
        double mx = (x0p + xp) / 2.0;
        double my = (y0p + yp) / 2.0;
        double dsq = dy * dy + dx * dx;
        // Coincident end points give a zero-length chord and add nothing to the path.
        if (dsq == 0.0) {
            return;
        }
        // disc is 1/d² minus 1/4, where d is the chord length; it is negative when d > 2, a chord
        // longer than the unit circle's diameter. Dividing d by the scale sqrt(d²)/1.99999 leaves
        // 1.99999, so the retry succeeds; for example d = 4 scales both radii by about 2.00001.
        double disc = 1.0 / dsq - 0.25;
        if (disc < 0.0) {
            // Radii too small to reach the end point: scale them up and retry
            float scale = (float) (Math.sqrt(dsq) / 1.99999);
            addArc(path, x0, y0, x, y, rx * scale, ry * scale, theta, largeArcFlag, sweepFlag);
            return;
        }
        double s = Math.sqrt(disc);
        double sdx = dx * s;
        double sdy = s * dy;
        double cx;
        double cy;
        // The center sits s times d from the chord midpoint along its perpendicular; equal flags
        // take one side, unequal flags the other.
        if (largeArcFlag == sweepFlag) {
            cx = mx - sdy;
            cy = my + sdx;
        } else {
            cx = mx + sdy;
            cy = my - sdx;
        }
        double startTheta = Math.atan2(y0p - cy, x0p - cx);
        double sweep = Math.atan2(yp - cy, xp - cx) - startTheta;
        // Wraps the sweep by 2π when its sign disagrees with sweepFlag; for example -π/2 with
        // sweepFlag true becomes 3π/2.
        if (sweepFlag != sweep >= 0.0) {
            if (sweep > 0.0) {
                sweep -= 6.283185307179586;
            } else {
                sweep += 6.283185307179586;
            }
        }
        // Maps the center back to path space by scaling with the radii and rotating by theta.
        double scaledCx = cx * radiusX;
        double scaledCy = cy * radiusY;
        double centerX = scaledCx * cosTheta - scaledCy * sinTheta;
        double centerY = scaledCy * cosTheta + scaledCx * sinTheta;
        // One segment per started quarter of π, so each spans at most 45 degrees; a sweep of 3π/2
        // gives 6 segments.
        int segments = (int) Math.ceil(Math.abs(sweep * 4.0 / 3.141592653589793));
        double cosT = Math.cos(thetaD);
        double sinT = Math.sin(thetaD);
        double cosStart = Math.cos(startTheta);
        double sinStart = Math.sin(startTheta);
        double negRadiusX = -radiusX;
        double negRxCos = negRadiusX * cosT;
        double rySin = radiusY * sinT;
        // Derivative of the ellipse point with respect to the angle at the start, used to place
        // the first control point of each curve.
        double derivX = negRxCos * sinStart - rySin * cosStart;
        double negRxSin = negRadiusX * sinT;
        double ryCos = radiusY * cosT;
        double derivY = cosStart * ryCos + sinStart * negRxSin;
        double anglePerSegment = sweep / segments;
        int i = 0;
        while (i < segments) {
            double endTheta = startTheta + anglePerSegment;
            double sinEnd = Math.sin(endTheta);
            double cosEnd = Math.cos(endTheta);
            double endPointX = radiusX * cosT * cosEnd + centerX - rySin * sinEnd;
            double endPointY = ryCos * sinEnd + (radiusX * sinT * cosEnd + centerY);
            double endDerivX = negRxCos * sinEnd - rySin * cosEnd;
            double endDerivY = cosEnd * ryCos + sinEnd * negRxSin;
            double segmentAngle = endTheta - startTheta;
            double tanHalf = Math.tan(segmentAngle / 2.0);
            double sinSegment = Math.sin(segmentAngle);
            // alpha scales the start and end tangents to place the two inner control points, so
            // each curve starts and ends on the ellipse along the ellipse's own tangent direction.
            double alpha = (Math.sqrt(tanHalf * 3.0 * tanHalf + 4.0) - 1.0) * sinSegment / 3.0;
            path.cubicTo((float) (derivX * alpha + startX), (float) (derivY * alpha + startY), (float) (endPointX - alpha * endDerivX),
                    (float) (endPointY - alpha * endDerivY), (float) endPointX, (float) endPointY);
            i++;
            // The segment's end point and tangent become the next segment's start, so consecutive
            // curves meet without a corner.
            startTheta = endTheta;
            startX = endPointX;
            startY = endPointY;
            derivY = endDerivY;
            derivX = endDerivX;
        }
    }
}
