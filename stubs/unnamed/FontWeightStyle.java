// Stand-in for Compose's FontWeight with the constants the screens read.
package unnamed;

public final class FontWeightStyle {
    public static final FontWeightStyle medium = new FontWeightStyle(500);
    public static final FontWeightStyle Medium = medium;
    public static final FontWeightStyle LABEL = medium;
    public static final FontWeightStyle semiBold = new FontWeightStyle(600);
    public static final FontWeightStyle TITLE = semiBold;
    public static final FontWeightStyle buttonWeight = semiBold;
    public static final FontWeightStyle bold = new FontWeightStyle(700);
    public static final FontWeightStyle Bold = bold;
    public static final FontWeightStyle titleWeight = bold;

    public final int weight;

    /**
     * Unlike Compose's FontWeight, no check here rejects weights outside 1 to 1000.
     */
    public FontWeightStyle(int weight) {
        this.weight = weight;
    }
}
