package org.torteria.it.annotation.model;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.torteria.it.annotation.model.jaxb.RegionAnnotationSetMapAdapter;

/**
 * A map containing region specific RegionAnnotationSets.
 *
 * @see RegionAnnotationSet
 */
@XmlRootElement
@XmlJavaTypeAdapter(RegionAnnotationSetMapAdapter.class)
public class RegionAnnotationSetMap {

    /**
     * Keyed by the region name read at addSet time; renaming a set afterwards does not move its
     * entry.
     */
    private Map<String,RegionAnnotationSet> map;

    /** Creates an uninitialized map. */
    public RegionAnnotationSetMap() {
        this.map = new LinkedHashMap<String, RegionAnnotationSet>();
    }

    /** @return the set of regions for which annotation sets have been stored in this map. */
    public Set<String> getRegions() {
        // Live view: removing a region from it removes that entry from the map.
        return map.keySet();
    }

    /** @return collection of region specific annotation sets. */
    public Collection<RegionAnnotationSet> getSets() {
        return map.values();
    }

    /**
     * Convenience method to add a collection of annotation sets to this map.
     *
     * @param  regionAnnotationSetCollection to add.
     */
    public void addSets(Collection<RegionAnnotationSet> regionAnnotationSetCollection) {
        // Later sets replace earlier ones with the same region name, so only the last one for each
        // region is kept.
        for (RegionAnnotationSet set : regionAnnotationSetCollection) {
            addSet(set);
        }
    }

    /**
     * Adds the specified set to this map.
     *
     * @param  annotationSet to add.
     *
     * @return set for the same region that was replaced by the specified set,
     *         or null if none exists.
     */
    public RegionAnnotationSet addSet(RegionAnnotationSet annotationSet) {
        // A null region name is a valid key here. A null set throws, because getRegionName is
        // called on it.
        return map.put(annotationSet.getRegionName(), annotationSet);
    }

    /**
     * Gets the set of annotations associated with the specified region.
     *
     * @param  regionName      Flux Farm token/symbol representing a region.
     *
     * @return region specific set of annotations
     *         or null if no matching set exists.
     */
    public RegionAnnotationSet getSet(String regionName) {
        return map.get(regionName);
    }

    /**
     * Convenience method to determine if this map contains annotation
     * data for the specified region.
     *
     * @param regionName name of region to check.
     *
     * @return true if this map contains an entry for the region; otherwise false.
     */
    public boolean hasRegionName(String regionName) {
        return map.containsKey(regionName);
    }

    /**
     * Convenience method that checks whether or not this map contains any
     * entries.
     *
     * @return true if this map contains one or more entries; otherwise false.
     */
    public boolean hasRegions() {
        return map.size() > 0;
    }

    /** @return number of region specific annotation sets stored in this map. */
    public int size() {
        return map.size();
    }

    @Override
    public String toString() {
        return "RegionAnnotationSetMap{" +
               "map=" + map +
               '}';
    }

}
