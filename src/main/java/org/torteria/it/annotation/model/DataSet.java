package org.torteria.it.annotation.model;

import java.util.LinkedHashSet;
import java.util.Set;

public class DataSet<T> {

    /**
     * LinkedHashSet keeps insertion order and silently drops elements equal to one already
     * present. getDataSet hands out this live set.
     */
    private Set<T> dataSet;
    /** Creates an uninitialized data set. */
    public DataSet() {
        this.dataSet =
                new LinkedHashSet<T>();
    }
    public Set<T> getDataSet() {
        return dataSet;
    }
     /** Adds the specified object to the set, if it is not already present. */
    public void addElement(T obj) {
        dataSet.add(obj);
    }
    @Override
    public String toString() {
        return "DataSet{" +
                "dataSet=" + dataSet +
                '}';
    }
}
