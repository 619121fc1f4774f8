/*
 * Closed integer range first..last that exposes its bounds as Integer values and is empty when
 * first exceeds last.
 */
package range;

public final class IntRange extends IntProgression implements ClosedRange {
    /**
     * Empty because first 1 is greater than last 0.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }

    @Override // range.ClosedRange
    public final Comparable getEndInclusive() {
        return Integer.valueOf(this.last);
    }

    @Override // range.ClosedRange
    public final Comparable getStart() {
        return Integer.valueOf(this.first);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            // Empty ranges all equal each other whatever their bounds, and step is never compared.
            return isEmpty() ? ((IntRange) other).isEmpty() : this.first == ((IntRange) other).first && this.last == ((IntRange) other).last;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1 to match equals; otherwise the range 2..5 hashes to
        // 2*31+5 = 67.
        if (isEmpty()) {
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
