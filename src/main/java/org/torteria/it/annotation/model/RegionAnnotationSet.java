package org.torteria.it.annotation.model;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.torteria.it.annotation.model.jaxb.RegionAnnotationSetAdapter;

/**
 * This class stores a list of annotations for a region and provides
 * methods for accessing the annotations by name.
 * The set may contain nested sets
 * containing more detailed annotation-like information.
 *
 * @see Annotation
 */
@XmlJavaTypeAdapter(RegionAnnotationSetAdapter.class)
public class RegionAnnotationSet extends AnnotationSet {

    private String regionId;
    private String regionName;

    /** Creates an uninitialized set of annotations. */
    public RegionAnnotationSet() {
        // Leaves the region name null; such sets are all equal to one another.
        this(null);
    }

    /**
     * Creates an uninitialized set of annotations
     * for the specified region.
     *
     * @param  regionName  name of region that this set annotates.
     */
    public RegionAnnotationSet(String regionName) {
        super();
        this.regionName = regionName;
    }

    /** @return Flux Farm identifier for this region. */
    public String getRegionId() {
        return regionId;
    }

    /**
     * @param  regionId   Flux Farm identifier for this region.
     */
    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    /** @return name of region that this set annotates. */
    public String getRegionName() {
        return regionName;
    }

    /**
     * @param  regionName   name of region that this set annotates.
     */
    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    /**
     * @see Object#equals(Object)
     *
     * @param  that  object to check for equality.
     *
     * @return true if both objects annotate the same region; otherwise false.
     */
    @SuppressWarnings({"SimplifiableIfStatement"})
    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof RegionAnnotationSet)) {
            return false;
        }

        // Sets are equal by region name alone; regionId and the stored annotations are ignored.
        RegionAnnotationSet thatSet = (RegionAnnotationSet) that;
        if (this.regionName == null) {
            return thatSet.regionName == null;
        } else {
            return this.regionName.equals(thatSet.regionName);
        }
    }

    /**
     * Must stay consistent with equals: the region name's hash, or 0 for a null name.
     */
    @Override
    public int hashCode() {
        int result = 0;
        if (regionName != null) {
            result = regionName.hashCode();
        }
        return result;
    }

    /**
     * @see Object#toString()
     *
     * @return string representation of this region set.
     */
    @Override
    public String toString() {
        return "RegionAnnotationSet{" +
               "regionId='" + regionId + '\'' +
               ", regionName='" + regionName + '\'' +
               ", " + getBaseString() +
               '}';
    }

    /**
     * Convenience method to get an initialized region set with a single annotation.
     *
     * @param  regionName         name of region that the set annotates.
     * @param  annotationToStore  to store in the set.
     *
     * @return initialized region set.
     */
    public static RegionAnnotationSet getSet(String regionName,
                                             Annotation annotationToStore) {
        // The region name is set before the annotation is added, so the returned set is ready to
        // pass to RegionAnnotationSetMap.addSet.
        final RegionAnnotationSet set = new RegionAnnotationSet(regionName);
        set.addAnnotation(annotationToStore);
        return set;
    }

}
