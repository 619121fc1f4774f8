package range;

import java.util.Iterator;

/**
 * first, first + step, ... up to last. last is stored as the last element actually reached, so
 * (1, 8, 3) keeps last 7 and the iterator, which stops only on an exact hit, ends there.
 */
public class IntProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int first, int last, int step) {
        this.first = first;
        this.last = lastElement(first, last, step);
        this.step = step;
    }

    private static int mod(int a, int b) {
        int m = a % b;
        return m >= 0 ? m : m + b;
    }

    private static int lastElement(int start, int end, int step) {
        if (step > 0) {
            return start >= end ? end : end - mod(mod(end, step) - mod(start, step), step);
        }
        return start <= end ? end : end + mod(mod(start, -step) - mod(end, -step), -step);
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntProgressionIterator(first, last, step);
    }
}
