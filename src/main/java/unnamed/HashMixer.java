package unnamed;

public abstract class HashMixer {
    // Scrambles a hash code with the Murmur3 mixing constants.
    public static int mixHashCode(int value) {
        // The multiplications wrap in int arithmetic, and that overflow is part of the mixing.
        return Integer.rotateLeft(value * -862048943, 15) * 461845907;
    }
}
