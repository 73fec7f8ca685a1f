/*
 * Holds a map's region annotation sets as a flat collection whose items are written as
 * regionAnnotationSet elements; this class has no root element of its own.
 */
package org.torteria.it.annotation.model.jaxb;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;

import org.torteria.it.annotation.model.RegionAnnotationSet;

/**
 * This is the XML representation of the RegionAnnotationSetMap class.
 *
 */
public class RegionAnnotationSetMapEntry {

    private Collection<RegionAnnotationSet> values;

    @XmlElement(name="regionAnnotationSet")
    public Collection<RegionAnnotationSet> getValues() {
        return values;
    }

    public void setValues(Collection<RegionAnnotationSet> values) {
        this.values = values;
    }

}
