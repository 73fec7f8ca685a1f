package org.torteria.it.annotation.model.jaxb;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import org.torteria.it.annotation.model.RegionAnnotationSet;

/**
 * This class is used to convert between RegionAnnotationSet and their XML representation.
 *
 */
public class RegionAnnotationSetAdapter extends XmlAdapter<RegionAnnotationSetEntry, RegionAnnotationSet> {

    @Override
    public RegionAnnotationSet unmarshal(RegionAnnotationSetEntry v) throws Exception {
        // The entry's unmarshal fills the inherited annotation fields as well as the region
        // fields.
        RegionAnnotationSet set = new RegionAnnotationSet();
        v.unmarshal(set);
        return set;
    }

    /**
     * A null region set gives a null entry. Otherwise the name, href, region id, region name and
     * annotations are set on the new entry.
     */
    @Override
    public RegionAnnotationSetEntry marshal(RegionAnnotationSet v) throws Exception {
        RegionAnnotationSetEntry entry = null;
        if (v != null) {
            entry = new RegionAnnotationSetEntry();
            entry.setPropertySetName(v.getPropertySetName());
            entry.setHref(v.getHref());
            entry.setRegionId(v.getRegionId());
            entry.setRegionName(v.getRegionName());
            entry.setValues(v.getAnnotations());     
        }
        return entry;
    }

}
