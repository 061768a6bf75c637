package unnamed;

public enum StitchOrientation {
    Vertical,
    Horizontal;

    StitchOrientation() {
    }
}
