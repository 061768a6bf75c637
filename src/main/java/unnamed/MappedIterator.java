/*
 * The delegate iterator is taken once at construction. The transformer runs lazily, once for each
 * call to next, and remove always throws, so the mapped view stays read-only.
 */
package unnamed;

import java.util.Iterator;

/** Iterates the source sequence and applies the source's transformer to each element. */
public final class MappedIterator implements Iterator, FlowIterator {
  public final FilteringSequence source;
  public final Iterator delegate;

  public MappedIterator(FilteringSequence source) {
    this.source = source;
    this.delegate = source.sequence.iterator();
  }

  @Override
  public boolean hasNext() {
    return delegate.hasNext();
  }

  @Override
  public Object next() {
    // No element is cached, so calling next on an exhausted delegate fails in the delegate before
    // the transformer runs.
    return source.transformer.invoke(delegate.next());
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
