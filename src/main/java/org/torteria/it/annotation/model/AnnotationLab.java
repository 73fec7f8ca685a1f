package org.torteria.it.annotation.model;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * This class represents a lab, identified by its name.
 */
@XmlRootElement
public class AnnotationLab {

    private String name;

    /** Creates an uninitialized lab (needed for JAXB unmarshalling). */
    public AnnotationLab() {
        this(null);
    }

    /**
     * Creates a lab with the specified name.
     *
     * @param  name  name of the lab.
     */
    public AnnotationLab(String name) {
        this.name = name;
    }

    /** @return name of the lab. */
    @XmlAttribute
    public String getName() {
        return name;
    }

    /**
     * @param  name  name of the lab.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @see Object#equals(Object)
     *
     * @param  that  object to check for equality.
     *
     * @return true if both objects have the same name; otherwise false.
     */
    @SuppressWarnings({"SimplifiableIfStatement"})
    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof AnnotationLab)) {
            return false;
        }

        AnnotationLab thatAnnotationLab = (AnnotationLab) that;
        if (this.name == null) {
            return thatAnnotationLab.name == null;
        } else {
            return this.name.equals(thatAnnotationLab.name);
        }
    }

    /**
     * Must stay consistent with equals: the name's hash, or 0 for a null name.
     */
    @Override
    public int hashCode() {
        int result = 0;
        if (name != null) {
            result = name.hashCode();
        }
        return result;
    }

    @Override
    public String toString() {
        return "AnnotationLab{" +
               "name='" + name + '\'' +
               '}';
    }

}
