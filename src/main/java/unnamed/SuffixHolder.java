package unnamed;

public abstract class SuffixHolder {
   /**
    * The three suffixes are fixed at class load.
    */
   public static final NameSet names = NameSet.of("nm", "mm", "hd");
}
