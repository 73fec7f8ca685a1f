package org.torteria.it.annotation.model.jaxb;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import org.torteria.it.annotation.model.cv.CvTermSet;

/**
 * This class can be used to adapt a CvTermSet to a CvTermSetEntry (for marshalling)
 * and vice-versa (for unmarshalling).
 *
 */
public class CvTermSetAdapter extends XmlAdapter<CvTermSetEntry, CvTermSet> {

    /**
     * Starts from an empty set and lets the entry add its terms.
     */
    @Override
    public CvTermSet unmarshal(CvTermSetEntry v) throws Exception {
        CvTermSet set = new CvTermSet();
        v.unmarshal(set);
        return set;
    }

    /**
     * A null term set gives a null entry, since the entry constructor calls getTerms on its
     * argument.
     */
    @Override
    public CvTermSetEntry marshal(CvTermSet v) throws Exception {
        CvTermSetEntry entry = null;
        if (v != null) {
            entry = new CvTermSetEntry(v);
        }
        return entry;
    }

}
