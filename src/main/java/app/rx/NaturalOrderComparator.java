/*
 * A singleton comparator that casts the first value to Comparable and calls its compareTo, so a
 * first value that is not Comparable throws ClassCastException.
 */
package app.rx;

import java.util.Comparator;

/** Natural order Comparator. */
public enum NaturalOrderComparator implements Comparator<Object> {
    INSTANCE;

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public int compare(Object o1, Object o2) {
        return ((Comparable) o1).compareTo(o2);
    }
}
