package org.torteria.it.annotation.model;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * This class represents a project, identified by its name.
 */
@XmlRootElement
public class AnnotationProject {

    private String name;

    /** Creates an uninitialized project (needed for JAXB unmarshalling). */
    public AnnotationProject() {
        this(null);
    }

    /**
     * Creates a project with the specified name.
     *
     * @param  name  name of the project.
     */
    public AnnotationProject(String name) {
        this.name = name;
    }

    /** @return name of the project. */
    @XmlAttribute
    public String getName() {
        return name;
    }

    /**
     * @param  name  name of the project.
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
        if (!(that instanceof AnnotationProject)) {
            return false;
        }

        AnnotationProject thatAnnotationProject = (AnnotationProject) that;
        if (this.name == null) {
            return thatAnnotationProject.name == null;
        } else {
            return this.name.equals(thatAnnotationProject.name);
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
        return "AnnotationProject{" +
               "name='" + name + '\'' +
               '}';
    }

}
