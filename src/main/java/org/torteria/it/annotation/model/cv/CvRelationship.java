/*
 * Describes one directed link from a subject term to an object term through a relationship type,
 * with each side held as both an id and a name. Only the three names are written to XML, in
 * subject, type, object order; the ids are transient and have no setters, so they are fixed at
 * construction. The two type predicates classify a relationship by its type name alone.
 */
package org.torteria.it.annotation.model.cv;

import java.util.Date;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlType(name = "", propOrder = { "subjectName", "typeName", "objectName" })
public class CvRelationship {

    // Type names that isSynonymType and isAbbreviationType test for; the match is exact and
    // case-sensitive.
    public static final String SYN_REL_TYPE = "has_synonym";
    public static final String ABBREVIATION_REL_TYPE = "has_abbreviation";

    private Integer id;
    private Integer subjectId;
    private String subjectName;
    private Integer typeId;
    private String typeName;
    private Integer objectId;
    private String objectName;
    private boolean isCurrent;
    private Date createDate;

    // No-argument constructor for JAXB; every id and name starts null, isCurrent true and
    // createDate null.
    @SuppressWarnings({"UnusedDeclaration"})
    private CvRelationship() {
        this(null, null, null);
    }

    // Id-only form: the names stay null, so both type predicates return false until setTypeName is
    // called.
    public CvRelationship(Integer subjectId, Integer typeId, Integer objectId) {
        this(subjectId, null, typeId, null, objectId, null);
    }

    public CvRelationship(Integer subjectId, String subjectName, Integer typeId, String typeName, Integer objectId, String objectName) {
        // The relationship's own id and createDate stay null and it starts as current.
        this(null, subjectId, subjectName, typeId, typeName, objectId, objectName, true, null);
    }

    public CvRelationship(Integer id, Integer subjectId, String subjectName, Integer typeId, String typeName, Integer objectId, String objectName, boolean current, Date createDate) {
        this.id = id;
        this.subjectId = subjectId;
        this.subjectName = subjectName;
        this.typeId = typeId;
        this.typeName = typeName;
        this.objectId = objectId;
        this.objectName = objectName;
        isCurrent = current;
        this.createDate = createDate;
    }

    @XmlTransient
    public Integer getId() {
        return id;
    }

    @XmlElement
    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    @XmlTransient
    public Integer getTypeId() {
        return typeId;
    }

    @XmlElement
    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean isAbbreviationType() {
        // Calling equals on the constant makes a null typeName give false instead of a
        // NullPointerException.
        return ABBREVIATION_REL_TYPE.equals(typeName);
    }

    public boolean isSynonymType() {
        return SYN_REL_TYPE.equals(typeName);
    }

    @XmlTransient
    public Integer getSubjectId() {
        return subjectId;
    }

	@XmlTransient
    public Integer getObjectId() {
        return objectId;
    }

    @XmlElement
    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    @Override
    public String toString() {
        return "CvRelationship{" +
               "id=" + id +
               ", subjectId=" + subjectId +
               ", typeId=" + typeId +
               ", typeName='" + typeName + '\'' +
               ", objectId=" + objectId +
               ", objectName='" + objectName + '\'' +
               ", isCurrent=" + isCurrent +
               ", createDate=" + createDate +
               '}';
    }
}
