package model;

/** An entry with its place in a list and its names; SortComparator orders by index, then by names. */
public class IndexedEntry {
    /**
     * Primary sort key; names only orders entries with equal index.
     */
    public int index;
    public String names;
}
