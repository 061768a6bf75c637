package unnamed;

/**
 * Content rule value identified by a layer index and a text index, with equality and hashing over
 * both.
 */
public final class TextRule implements ContentRule {

    public final int layerIndex;

    public final int textIndex;

    public TextRule(int layerIndex, int textIndex) {
        this.layerIndex = layerIndex;
        this.textIndex = textIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextRule)) {
            // A null argument fails the instanceof test and lands here.
            return false;
        } else {
            TextRule rule = (TextRule)other;
            if (this.layerIndex != rule.layerIndex) {
                return false;
            } else {
                return this.textIndex == rule.textIndex;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so layer 2 and text 5 hash to 2 * 31 + 5 =
        // 67.
        return (Integer.hashCode(this.layerIndex) * 31 + Integer.hashCode(this.textIndex));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TextRule(layerIndex=")
                .append(this.layerIndex)
                .append(", textIndex=");
        return StringBuilders.appendAndClose(builder, ")", this.textIndex);
    }
}
