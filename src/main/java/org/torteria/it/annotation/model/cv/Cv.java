/*
 * Models one controlled vocabulary: its name, display name, definition and version, a set of
 * vocabulary-level relationships and a CvTermSet holding its terms. The constructors chain down to
 * the seven-argument form, which always starts with empty relationship and term collections. Term
 * operations (addTerm, size and the two lookups) forward to the CvTermSet, so its duplicate-name
 * and duplicate-id rules apply here. The JAXB annotations write name, displayName, definition,
 * relationships and terms in that order and leave the id out.
 */
package org.torteria.it.annotation.model.cv;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlType(name = "", propOrder = {"name", "displayName", "definition", "relationships", "terms"})
public class Cv {
    private Integer id;
    private String name;
    private String displayName;
    private String definition;
    // version, isCurrent and createDate have no getters or setters; outside the constructors only
    // toString reads them.
    private Integer version;
    private boolean isCurrent;
    private Date createDate;
    private Set<CvRelationship> relationships;
    private CvTermSet terms;

    // No-argument constructor for JAXB; it leaves id, name, displayName and definition null,
    // version 0, isCurrent true and createDate null.
    @SuppressWarnings({"UnusedDeclaration"})
    private Cv() {
        this(null, null);
    }

    public Cv(String name,
              String definition) {
        // The name doubles as the display name and the version starts at 0, so Cv("regions", "d")
        // has displayName "regions".
        this(null, name, name, definition, 0);
    }

    public Cv(Integer id,
              String name,
              String displayName,
              String definition,
              Integer version) {
        this(id,
             name,
             displayName,
             definition,
             version,
             true,
             null);
    }

    public Cv(Integer id,
              String name,
              String displayName,
              String definition,
              Integer version,
              boolean isCurrent,
              Date createDate) {
        this.id = id;
        this.name = name;
        this.displayName = displayName;
        this.definition = definition;
        this.version = version;
        this.isCurrent = isCurrent;
        this.createDate = createDate;
        this.relationships = new LinkedHashSet<CvRelationship>();
        this.terms = new CvTermSet();
    }

    @XmlTransient
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    @XmlElement
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @XmlElement
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    @XmlElement
    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    @XmlElementRef
    public Set<CvRelationship> getRelationships() {
        return relationships;
    }

    // CvRelationship does not override equals, so the set ignores only a repeat add of the same
    // instance; two objects with equal fields are both kept.
    public void addRelationship(CvRelationship relationship) {
        relationships.add(relationship);
    }

    @XmlElementRef
    public CvTermSet getTerms() {
        return terms;
    }

    public void setTerms(CvTermSet terms) {
        this.terms = terms;
    }

    // CvTermSet.addTerm rejects a term whose name or id is already present and leaves the set
    // unchanged when it does.
    public void addTerm(CvTerm cvTerm) throws IllegalArgumentException {
        this.terms.addTerm(cvTerm);
    }

    // Counts terms only, not relationships.
    public int size() {
        return terms.size();
    }

    public CvTerm getTermWithName(String termName) {
        return terms.getTermWithName(termName);
    }

    public CvTerm getTermWithId(Integer termId) {
        return terms.getTermWithId(termId);
    }

    @Override
    public String toString() {
        return "Cv{" +
               "id=" + id +
               ", name='" + name + '\'' +
               ", displayName='" + displayName + '\'' +
               ", definition='" + definition + '\'' +
               ", version=" + version +
               ", isCurrent=" + isCurrent +
               ", createDate=" + createDate +
               ", relationships=" + relationships +
               ", terms=" + terms +
               '}';
    }
}
