package unnamed;

public abstract class ConstantsHolder2 {
    public static final int DEFAULT_FLAG = 0;
}
