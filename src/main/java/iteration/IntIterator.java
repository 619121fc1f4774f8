package iteration;

import java.util.Iterator;

/**
 * An Iterator over ints; next boxes nextInt.
 */
public abstract class IntIterator implements Iterator<Integer> {
    public abstract int nextInt();

    @Override
    public final Integer next() {
        return nextInt();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove");
    }
}
