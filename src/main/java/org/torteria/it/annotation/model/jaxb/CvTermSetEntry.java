/*
 * Carries a term collection between a CvTermSet and a termSet XML element, with one term element
 * per item: the set constructor takes the set's terms for writing, and unmarshal hands the read
 * terms to the target set's addTerms.
 */
package org.torteria.it.annotation.model.jaxb;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.torteria.it.annotation.model.cv.CvTerm;
import org.torteria.it.annotation.model.cv.CvTermSet;

/**
 * This class is used to convert between CvTermSet and XML format.
 *
 */
@XmlRootElement(name="termSet")
public class CvTermSetEntry {

    private Collection<CvTerm> values;

    /**
     * Leaves values null until setValues is called.
     */
    public CvTermSetEntry() {
    }

    public CvTermSetEntry(CvTermSet set) {
        this.values = set.getTerms();
    }

    @XmlElement(name="term")
    public Collection<CvTerm> getValues() {
        return values;
    }

    public void setValues(Collection<CvTerm> values) {
        this.values = values;
    }

    public void unmarshal(CvTermSet set) throws Exception {
        set.addTerms(values);
    }
}
