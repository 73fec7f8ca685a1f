package org.torteria.it.annotation.model.jaxb;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import org.torteria.it.annotation.model.AnnotationSet;

/**
 * This class can be used to adapt an AnnotationSet to an AnnotationSetEntry (for marshalling)
 * and vice-versa (for unmarshalling).
 *
 */
public class AnnotationSetAdapter extends XmlAdapter<AnnotationSetEntry, AnnotationSet> {

    /**
     * Always returns a new set, filled by the entry's own unmarshal.
     */
    @Override
    public AnnotationSet unmarshal(AnnotationSetEntry v) throws Exception {
        AnnotationSet set = new AnnotationSet();
        v.unmarshal(set);
        return set;
    }

    /**
     * A null set yields a null entry rather than an empty one, because the entry constructor reads
     * fields from its argument.
     */
    @Override
    public AnnotationSetEntry marshal(AnnotationSet v) throws Exception {
        AnnotationSetEntry entry = null;
        if (v != null) {
            entry = new AnnotationSetEntry(v);
        }
        return entry;
    }
    
}
