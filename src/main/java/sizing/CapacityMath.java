package sizing;

/** The growth of a list's backing array: size * multiplier / divisor + addend. */
public final class CapacityMath {
    private CapacityMath() {
    }

    public static int compute(int size, int multiplier, int divisor, int addend) {
        return size * multiplier / divisor + addend;
    }
}
