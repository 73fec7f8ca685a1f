/*
 * Holds an insertion-ordered set of Cv objects as an XML root element. Cv does not override
 * equals, so addCv returns false only when that same instance was already added.
 */
package org.torteria.it.annotation.model.cv;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class CvSet {

    private Set<Cv> cvs = new LinkedHashSet<Cv>();

    public CvSet() {
    }

    @XmlElementRef
    public Set<Cv> getCvs() {
        return cvs;
    }

    public boolean addCv(Cv cv) {
        return cvs.add(cv);
    }

    public int size() {
        return cvs.size();
    }

    @Override
    public String toString() {
        return "CvSet{" +
               "cvs=" + cvs +
               '}';
    }
}
