/*
 * Wraps a raw Iterator so callers call advance() and then read the fetched element from current.
 */
package app.text;

import java.util.Iterator;

public class IteratorCursor {

  public Iterator iterator;
  public Object current = null;

  public IteratorCursor(Iterator iterator) {
    this.iterator = iterator;
  }

  public boolean advance() {
    if (iterator.hasNext()) {
      current = iterator.next();
      return true;
    }
    // When exhausted, current keeps the last element, so check the return value first.
    return false;
  }

}
