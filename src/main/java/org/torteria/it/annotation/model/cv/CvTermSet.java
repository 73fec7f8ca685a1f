/*
 * Indexes a vocabulary's terms by name and, where set, by id, and returns them in insertion order.
 * addTerm keeps the two maps consistent by undoing its own changes before it throws on a clash.
 * XML conversion goes through CvTermSetAdapter.
 */
package org.torteria.it.annotation.model.cv;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.torteria.it.annotation.model.jaxb.CvTermSetAdapter;

@XmlJavaTypeAdapter(CvTermSetAdapter.class)
public class CvTermSet {

    /**
     * Every term is here, keyed by name in insertion order; only terms with a non-null id are also
     * in idToTermMap.
     */
    private Map<String,CvTerm> nameToTermMap;
    private Map<Integer,CvTerm> idToTermMap;

    @SuppressWarnings("UnusedDeclaration")
    public CvTermSet() {
        nameToTermMap = new LinkedHashMap<String, CvTerm>();
        idToTermMap = new HashMap<Integer, CvTerm>();
    }

    /**
     * Returns a live view of the name map's values, in insertion order.
     */
    @XmlElementRef
    public Collection<CvTerm> getTerms() {
        return nameToTermMap.values();
    }

    public void addTerm(CvTerm cvTerm) throws IllegalArgumentException {
        final String termName = cvTerm.getName();

        // put serves as the duplicate test; on a clash the earlier term is put back, so the set is
        // unchanged when the exception is thrown.
        CvTerm previouslyMappedTerm = nameToTermMap.put(termName, cvTerm);
        if (previouslyMappedTerm != null) {
            // undo map change ...
            nameToTermMap.put(termName, previouslyMappedTerm);
            throw new IllegalArgumentException("'" + termName + "' term already exists");
        }

        final Integer termId = cvTerm.getId();
        if (termId != null) {
            previouslyMappedTerm = idToTermMap.put(termId, cvTerm);
            if (previouslyMappedTerm != null) {
                idToTermMap.put(termId, previouslyMappedTerm);
                // The name entry was new, so removing it restores the set; with "A" holding id 1,
                // adding "B" with id 1 leaves only "A".
                nameToTermMap.remove(termName);
                throw new IllegalArgumentException("existing '" + previouslyMappedTerm.getName() +
                                                   "' term has same id (" + termId +
                                                   ") as '" + termName + "' term being added");
            }
        }

    }

    /**
     * Stops at the first rejected term; the terms added before it remain.
     */
    public void addTerms(Collection<CvTerm> terms) throws IllegalArgumentException {
        for (CvTerm term : terms) {
            addTerm(term);
        }
    }

    public int size() {
        return nameToTermMap.size();
    }

    public CvTerm getTermWithName(String termName) {
        return nameToTermMap.get(termName);
    }

    public CvTerm getTermWithId(Integer termId) {
        return idToTermMap.get(termId);
    }

    @Override
    public String toString() {
        return "CvTermSet{" +
               "terms=" + getTerms() +
               '}';
    }

}
