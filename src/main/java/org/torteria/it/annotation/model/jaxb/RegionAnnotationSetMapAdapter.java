/*
 * Converts between a RegionAnnotationSetMap and an entry that holds its sets as a plain
 * collection, so each set is written as a regionAnnotationSet element and read back into a new
 * map.
 */
package org.torteria.it.annotation.model.jaxb;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import org.torteria.it.annotation.model.RegionAnnotationSetMap;

/**
 * This class is used to convert between RegionAnnotationSetMap and its XML representation.
 *
 */
public class RegionAnnotationSetMapAdapter extends XmlAdapter<RegionAnnotationSetMapEntry, RegionAnnotationSetMap> {

    @Override
    public RegionAnnotationSetMap unmarshal(RegionAnnotationSetMapEntry v) throws Exception {
        RegionAnnotationSetMap map = new RegionAnnotationSetMap();
        // The map is rebuilt only from the entry's collection, and v must not be null here.
        map.addSets(v.getValues());
        return map;
    }

    @Override
    public RegionAnnotationSetMapEntry marshal(RegionAnnotationSetMap v) throws Exception {
        RegionAnnotationSetMapEntry entry = null;
        // A null map gives a null entry.
        if (v != null) {
            entry = new RegionAnnotationSetMapEntry();
            entry.setValues(v.getSets());     
        }
        return entry;
    }

}
