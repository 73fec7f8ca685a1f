package org.torteria.it.annotation.model;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A wrapper for a list (set) of AnnotationLabs.
 */
@XmlRootElement
public class AnnotationLabs implements Linkable {
    private String href;
    /**
     * LinkedHashSet keeps labs in the order they were added and drops any lab equal to one already
     * held, as decided by AnnotationLab's equals and hashCode.
     */
    private Set<AnnotationLab> labs;

    /** Creates an uninitialized set. */
    public AnnotationLabs() {
        this.labs = new LinkedHashSet<AnnotationLab>();
    }

    /** @return a URL for this object. */
    @XmlAttribute
    public String getHref() {
        return href;
    }

    /**
     * @param  href  a URL for this object.
     */
    public void setHref(String href) {
        this.href = href;
    }

    /** @return the wrapped list. */
    @XmlElementRef
    public Set<AnnotationLab> getLabs() {
        // Returns the live set, not a copy, so changes made through it change this wrapper.
        return labs;
    }

    /**
     * Adds the specified lab to this wrapper.
     *
     * @param  lab to add.
     *
     * @return true if lab was unique in set, otherwise false.
     */
    public boolean addLab(AnnotationLab lab) {
        // Returns false and leaves the set unchanged when an equal lab is already present.
        return labs.add(lab);
    }

    /** @return number of items in the wrapped set. */
    public int size() {
        return labs.size();
    }

    /** @return a string representation of this instance. */
    @Override
    public String toString() {
        return "AnnotationLabs{" +
               "href='" + href + '\'' +
               ", labs=" + labs +
               '}';
    }
}
