// Stand-in for Compose's vector PathBuilder: records the path commands in nodes, under the spellings the screens call.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PathBuilder {
    /** One path command: its SVG letter and arguments. */
    static final class Command {
        final char letter;
        final float[] args;

        Command(char letter, float[] args) {
            this.letter = letter;
            this.args = args;
        }
    }

    /**
     * nodes holds Command records rather than Compose's PathNode objects, and the builder methods
     * here return nothing, unlike Compose's, which return the builder.
     */
    public final List nodes = new ArrayList<Command>();

    public PathBuilder(int defaults, boolean unused) {
    }

    private void add(char letter, float... args) {
        nodes.add(new Command(letter, args));
    }

    public void moveTo(float x, float y) {
        add('M', x, y);
    }

    public void lineTo(float x, float y) {
        add('L', x, y);
    }

    public void lineToRelative(float dx, float dy) {
        add('l', dx, dy);
    }

    public void relativeLineTo(float dx, float dy) {
        lineToRelative(dx, dy);
    }

    public void horizontalLineTo(float x) {
        add('H', x);
    }

    public void horizontalLineToRelative(float dx) {
        add('h', dx);
    }

    public void horizontalLineRelative(float dx) {
        horizontalLineToRelative(dx);
    }

    public void verticalLineTo(float y) {
        add('V', y);
    }

    public void verticalLineToRelative(float dy) {
        add('v', dy);
    }

    public void verticalLineRelative(float dy) {
        verticalLineToRelative(dy);
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        add('C', x1, y1, x2, y2, x3, y3);
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        add('c', dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void reflectiveCurveTo(float x2, float y2, float x3, float y3) {
        add('S', x2, y2, x3, y3);
    }

    public void reflectiveCurveToRelative(float dx2, float dy2, float dx3, float dy3) {
        add('s', dx2, dy2, dx3, dy3);
    }


    public void close() {
        add('Z');
    }
}
