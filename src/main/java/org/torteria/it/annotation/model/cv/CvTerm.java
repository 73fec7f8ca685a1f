/*
 * Models one term of a vocabulary, with its name, definition, display name and data type, plus the
 * relationships in which it is the subject. Relationships are kept twice: in an ordered list that
 * is serialized and printed, and in a map from type id to the relationships of that type, which
 * hasRelationship searches. addRelationship is the only code that fills both, so relationships
 * must go through it for lookups to see them.
 */
package org.torteria.it.annotation.model.cv;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlType(name="", propOrder={"name", "dataType", "displayName", "definition", "relationships"})
public class CvTerm {

    private Integer id;
    private Integer cvId;
    private String name;
    private String definition;
    private boolean isCurrent;
    private String displayName;
    private String dataType;
    private Date createDate;
    private List<CvRelationship> relationships;
    // Index keyed by type id; a relationship with a null type id is in the list but not here.
    private Map<Integer,List<CvRelationship>> typeIdToRelationshipsMap;

    // No-argument constructor for JAXB; all ids and strings start null and the term is current.
    @SuppressWarnings({"UnusedDeclaration"})
    private CvTerm() {
        this(null, null, null);
    }

    public CvTerm(Integer cvId, String name, String definition) {
        this(null, cvId, name, definition);
    }

    public CvTerm(Integer id, Integer cvId, String name, String definition) {
        this(id, cvId, name, definition, null, null);
    }

    public CvTerm(Integer id, Integer cvId, String name, String definition, String displayName, String dataType) {
        // Terms built this way are current and have no createDate.
        this(id, cvId, name, definition, true, displayName, dataType, null);
    }

    public CvTerm(Integer id, Integer cvId, String name, String definition, boolean isCurrent, String displayName, String dataType, Date createDate) {
        this.id = id;
        this.cvId = cvId;
        this.name = name;
        this.definition = definition;
        this.isCurrent = isCurrent;
        this.displayName = displayName;
        this.dataType = dataType;
        this.createDate = createDate;
        this.relationships = new ArrayList<CvRelationship>();
        this.typeIdToRelationshipsMap = new HashMap<Integer, List<CvRelationship>>();
    }

    @XmlTransient
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    @XmlTransient
    public Integer getCvId() {
        return cvId;
    }

    @XmlElement
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @XmlElement
    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    @XmlElement
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    @XmlElement
    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    // Returns the live list; anything added to it directly is missing from the type index, so
    // hasRelationship will not find it.
    @XmlElementRef(name="cvTermRelationship")
    public List<CvRelationship> getRelationships() {
        // todo should this be wrapped in an immutable collector?
        return relationships;
    }

    // Scans only the bucket for typeId. A null objectId, or a type id never added (null included),
    // gives false; after adding (subject 5, type 2, object 9), hasRelationship(2, 9) is true and
    // hasRelationship(3, 9) is false.
    public boolean hasRelationship(Integer typeId,
                                   Integer objectId) {
        boolean found = false;

        if (objectId != null) {
            final List<CvRelationship> relationshipsWithType = typeIdToRelationshipsMap.get(typeId);
            if (relationshipsWithType != null) {
                for (final CvRelationship r : relationshipsWithType) {
                    if (objectId.equals(r.getObjectId())) {
                        found = true;
                        break;
                    }
                }
            }
        }

        return found;
    }

    public void addRelationship(CvRelationship relationship) {
        // A term with an id accepts only relationships whose subject id equals it, so id 5 rejects
        // subject 6; a term with a null id accepts any subject.
        if ((id != null) && (! id.equals(relationship.getSubjectId()))) {
            throw new IllegalArgumentException("subject id should be " + id + " for " + relationship);
        }

        // Duplicates are not checked; adding the same relationship twice stores it twice, in the
        // list and in its type bucket.
        relationships.add(relationship);
        final Integer typeId = relationship.getTypeId();
        if (typeId != null) {
            List<CvRelationship> relationshipsWithType = typeIdToRelationshipsMap.get(typeId);
            // First relationship of this type, so its bucket is created before the add.
            if (relationshipsWithType == null) {
                relationshipsWithType = new ArrayList<CvRelationship>();
                typeIdToRelationshipsMap.put(typeId, relationshipsWithType);
            }
            relationshipsWithType.add(relationship);
        }
    }

    @Override
    public String toString() {
        return "CvTerm{" +
               "id=" + id +
               ", cvId=" + cvId +
               ", name='" + name + '\'' +
               ", definition='" + definition + '\'' +
               ", isCurrent=" + isCurrent +
               ", displayName='" + displayName + '\'' +
               ", dataType='" + dataType + '\'' +
               ", createDate=" + createDate +
               ", relationships=" + relationships +
               '}';
    }

}
