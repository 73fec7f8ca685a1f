package org.torteria.it.annotation.model.jaxb;

import java.util.ArrayList;
import java.util.Collection;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.torteria.it.annotation.model.Annotation;
import org.torteria.it.annotation.model.AnnotationSet;

/**
 * This class is the XML-friendly version of the AnnotationSet class.
 *
 */
@XmlRootElement(name="annotationSet")
public class AnnotationSetEntry {

    private String propertySetName;
    private String href;
    private Collection<Annotation> values;

    /**
     * No-argument constructor for JAXB, which creates an empty entry when reading XML. The
     * annotations start empty, so an element with no annotation children reads as an empty set.
     */
    public AnnotationSetEntry() {
        this.values = new ArrayList<Annotation>();
    }

    /**
     * Takes whatever collection getAnnotations returns; no copy is made here.
     */
    public AnnotationSetEntry(AnnotationSet set) {
        propertySetName = set.getPropertySetName();
        href = set.getHref();
        values = set.getAnnotations();
    }

    /**
     * The name and href become attributes of the annotationSet element, and each annotation
     * becomes a repeated annotation element.
     */
    @XmlAttribute
    public String getPropertySetName() {
        return propertySetName;
    }

    public void setPropertySetName(String propertySetName) {
        this.propertySetName = propertySetName;
    }

    @XmlAttribute
    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    @XmlElement(name="annotation")
    public Collection<Annotation> getValues() {
        return values;
    }

    public void setValues(Collection<Annotation> values) {
        this.values = values;
    }

    /**
     * Copies this entry's fields into an existing set. Annotations go through addAnnotations
     * rather than a setter.
     */
    public void unmarshal(AnnotationSet set) throws Exception {
        set.setPropertySetName(propertySetName);
        set.setHref(href);
        set.addAnnotations(values);
    }
}
