/*
 * Wraps a non-null encoding name as a value object whose equality, hash and text form all come
 * from that name alone.
 */
package unnamed;

public final class EncodingName {
    public final String name;

    public EncodingName(String name) {
        if (name != null) {
            this.name = name;
        } else {
            // A null name fails here with NullPointerException, so equals and hashCode can use
            // name without null checks.
            throw new NullPointerException("name is null");
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof EncodingName)) {
            return false;
        }

        EncodingName encoding = (EncodingName) o;

        return name.equals(encoding.name);
    }

    @Override
    public final int hashCode() {
        int hashCode = (1000003 ^ name.hashCode());
        return hashCode;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Encoding{name=\"").append(name).append("\"}").toString();
    }
}
