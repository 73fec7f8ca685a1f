package org.torteria.it.annotation.model;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * This class represents a line lab, identified by its name.
 */
@XmlRootElement
public class LineLab {

    private String name;

    /** Creates an uninitialized line lab (needed for JAXB unmarshalling). */
    public LineLab() {
        this(null);
    }

    /**
     * Creates a line lab with the specified name.
     *
     * @param  name  name of the line lab.
     */
    public LineLab(String name) {
        this.name = name;
    }

    /** @return name of the line lab. */
    @XmlAttribute
    public String getName() {
        return name;
    }

    /**
     * @param  name  name of the line lab.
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
        if (!(that instanceof LineLab)) {
            return false;
        }

        LineLab thatLineLab = (LineLab) that;
        if (this.name == null) {
            return thatLineLab.name == null;
        } else {
            return this.name.equals(thatLineLab.name);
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
        return "LineLab{" +
               "name='" + name + '\'' +
               '}';
    }

}
