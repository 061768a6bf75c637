/*
 * Pairs a byte format and a number format into one hex format; DEFAULT is built from the default
 * of each.
 */
package unnamed;

public final class HexFormatter {
    public static final HexFormatter DEFAULT = new HexFormatter(BytesHexFormat.DEFAULT,
            NumberHexFormat.DEFAULT);
    public final BytesHexFormat bytesFormat;
    public final NumberHexFormat numberFormat;

    public HexFormatter(BytesHexFormat bytesFormat, NumberHexFormat numberFormat) {
        this.bytesFormat = bytesFormat;
        this.numberFormat = numberFormat;
    }

    @Override
    public final String toString() {
        // Builds a multi-line description in which each nested format writes its own fields
        // through appendTo, given an indent prefix and the shared builder. The upperCase line is
        // fixed text and is not read from either format.
        StringBuilder builder = Utils.newBuilderOf("HexFormat(\n    upperCase = false,\n    bytes = BytesHexFormat(\n");

        this.bytesFormat.appendTo("", builder);
        builder.append('\n');
        builder.append("    ),");
        builder.append('\n');
        builder.append("    number = NumberHexFormat(");
        builder.append('\n');
        this.numberFormat.appendTo("        ", builder);
        builder.append('\n');
        builder.append("    )");
        builder.append('\n');
        builder.append(")");

        return builder.toString();
    }
}
