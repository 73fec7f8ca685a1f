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
     * A null region set gives a null entry. Otherwise the entry constructor copies the name, href,
     * region id, region name and annotations.
     */
    @Override
    public RegionAnnotationSetEntry marshal(RegionAnnotationSet v) throws Exception {
        RegionAnnotationSetEntry entry = null;
        if (v != null) {
            entry = new RegionAnnotationSetEntry(v);
        }
        return entry;
    }

}
