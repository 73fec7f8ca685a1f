package org.torteria.it.annotation.model;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * This class represents a single annotation datum: a property,
 * an observation or a score with its name, run and value.
 * Annotations are keyed by name and run.
 *
 * @see AnnotationSet
 */
public class Annotation {

    private String name;
    private Integer run;
    private String value;

    /** Creates an uninitialized annotation (needed for JAXB unmarshalling). */
    public Annotation() {
        this(null, null);
    }

    /**
     * Creates an annotation with the specified key and no value.
     *
     * @param  name  name of the annotation.
     * @param  run   run in which the annotation occurs.
     */
    public Annotation(String name,
                      Integer run) {
        this(name, run, null);
    }

    /**
     * Creates an annotation with the specified key and value.
     *
     * @param  name   name of the annotation.
     * @param  run    run in which the annotation occurs.
     * @param  value  value of the annotation.
     */
    public Annotation(String name,
                      Integer run,
                      String value) {
        this.name = name;
        this.run = run;
        this.value = value;
    }

    /** @return name of the annotation. */
    @XmlAttribute
    public String getName() {
        return name;
    }

    /**
     * @param  name  name of the annotation.
     */
    public void setName(String name) {
        this.name = name;
    }

    /** @return run in which the annotation occurs. */
    @XmlAttribute
    public Integer getRun() {
        return run;
    }

    /**
     * @param  run  run in which the annotation occurs.
     */
    public void setRun(Integer run) {
        this.run = run;
    }

    /** @return value of the annotation. */
    @XmlAttribute
    public String getValue() {
        return value;
    }

    /**
     * @param  value  value of the annotation.
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * @see Object#equals(Object)
     *
     * @param  that  object to check for equality.
     *
     * @return true if both objects have the same name and run; otherwise false.
     */
    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof Annotation)) {
            return false;
        }

        // The value is ignored, so an annotation with the same name and run replaces the stored
        // one in an AnnotationSet.
        Annotation thatAnnotation = (Annotation) that;
        boolean isEqual;
        if (this.name == null) {
            isEqual = thatAnnotation.name == null;
        } else {
            isEqual = this.name.equals(thatAnnotation.name);
        }
        if (isEqual) {
            if (this.run == null) {
                isEqual = thatAnnotation.run == null;
            } else {
                isEqual = this.run.equals(thatAnnotation.run);
            }
        }
        return isEqual;
    }

    /**
     * Must stay consistent with equals: built from the name's and the run's hashes.
     */
    @Override
    public int hashCode() {
        int result = 0;
        if (name != null) {
            result = name.hashCode();
        }
        if (run != null) {
            result = 31 * result + run.hashCode();
        }
        return result;
    }

    @Override
    public String toString() {
        return "Annotation{" +
               "name='" + name + '\'' +
               ", run=" + run +
               ", value='" + value + '\'' +
               '}';
    }

}
