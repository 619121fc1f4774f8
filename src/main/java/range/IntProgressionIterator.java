/*
 * Walks an integer sequence from first by step and stops after yielding last. last must be a value
 * the sequence actually reaches, because the stop test is equality with last.
 */
package range;

import iteration.IntIterator;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIterator {

    public final int step;

    public final int last;
    public boolean hasMore;
    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        // An empty sequence, such as first 5, last 1, step 1, starts with hasMore false.
        this.hasMore = step > 0 ? first <= last : first >= last;
        this.next = this.hasMore ? first : last;
    }

    @Override
    public final int nextInt() {
        int i = this.next;
        if (i != this.last) {
            this.next = this.step + i;
        } else {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        }
        return i;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }
}
