/*
 * Adds region id and region name attributes to the annotation set entry on a regionAnnotationSet
 * element, reusing the parent's handling of name, href and annotations in both directions.
 */
package org.torteria.it.annotation.model.jaxb;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

import org.torteria.it.annotation.model.RegionAnnotationSet;

/**
 * This is the XML representation of the RegionAnnotationSet class.
 *
 */
@XmlRootElement(name="regionAnnotationSet")
public class RegionAnnotationSetEntry extends AnnotationSetEntry {

    private String regionId;
    private String regionName;

    /**
     * The implicit call to the parent no-argument constructor starts the annotations as an empty
     * list.
     */
    public RegionAnnotationSetEntry() {
    }

    public RegionAnnotationSetEntry(RegionAnnotationSet set) {
        super(set);
        this.regionId = set.getRegionId();
        this.regionName = set.getRegionName();
    }

    @XmlAttribute
    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    @XmlAttribute
    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    /**
     * Sets the parent fields first, then the region fields. This overloads the parent method
     * rather than overriding it, so the region fields are set only when the call is made through
     * this type.
     */
    public void unmarshal(RegionAnnotationSet set) throws Exception {
        super.unmarshal(set);
        set.setRegionId(regionId);
        set.setRegionName(regionName);
    }
}
