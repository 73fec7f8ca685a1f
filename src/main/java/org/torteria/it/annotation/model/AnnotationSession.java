package org.torteria.it.annotation.model;

import java.util.Date;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * This class represents a Flux Farm annotation session
 * with its properties, observations and scores.
 *
 * @see Annotation
 * @see AnnotationSet
 */
@XmlRootElement
public class AnnotationSession implements Linkable {

    private Integer id;
    private String name;
    private String href;
    private String lab;
    private String createdBy;
    private Date createdDate;
    private String lastModifiedBy;
    private Date lastModifiedDate;
    private AnnotationSet properties;
    private RegionAnnotationSetMap observations;
    private RegionAnnotationSetMap scores;
    private String lineName;
    private Line line;
    private String sessionTypeName;
    private AnnotationSessionType sessionType;

    /** Creates an uninitialized session object. */
    public AnnotationSession() {
        // Delegates so that a session built for unmarshalling also gets empty property,
        // observation and score containers.
        this(null);
    }

    /**
     * Creates an uninitialized session object with the specified name.
     *
     * @param  name            name for the session.
     */
    public AnnotationSession(String name) {
        this.name = name;
        this.line = null;
        // These setters turn null into an empty container, so the three fields are never null
        // after construction.
        setProperties(null);
        setObservations(null);
        setScores(null);
    }

    /**
     * This is the Flux Farm database id field.
     * It is not exposed via XML.
     *
     * @return the Flux Farm database id of the session.
     */
    @XmlTransient
    public Integer getId() {
        return id;
    }

    /**
     * @param  id  Flux Farm database id of the session.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /** @return name of the session. */
    @XmlAttribute
    public String getName() {
        return name;
    }

    /**
     * @param  name  name for the session.
     */
    public void setName(String name) {
        this.name = name;
    }

    /** @return a URL for this object (the session name if no URL was set). */
    @XmlAttribute
    public String getHref() {
        String hrefValue = href;
        // With neither href nor name set, this returns null.
        if (hrefValue == null) {
            hrefValue = name;
        }
        return hrefValue;
    }

    /**
     * @param  href  a URL for this object.  If null, the session name will be used.
     */
    public void setHref(String href) {
        this.href = href;
    }

    /** @return name of the lab under which the session was created. */
    @XmlAttribute(name="lab")
    public String getLab() {
        return lab;
    }

    /**
     * @param  lab  name of the lab under which the session was created.
     */
    public void setLab(String lab) {
        this.lab = lab;
    }

    /** @return user who created the session. */
    @XmlAttribute
    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * @param  createdBy  user who created the session.
     */
    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    /** @return date when the session was created. */
    @XmlAttribute
    public Date getCreatedDate() {
        return createdDate;
    }

    /**
     * @param  createdDate  date when the session was created.
     */
    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    /** @return user who last modified the session. */
    @XmlAttribute
    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    /**
     * @param  lastModifiedBy  user who last modified the session.
     */
    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    /** @return date when the session was last modified. */
    @XmlAttribute
    public Date getLastModifiedDate() {
        return lastModifiedDate;
    }

    /**
     * @param  lastModifiedDate  date when the session was last modified.
     */
    public void setLastModifiedDate(Date lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    /**
     * Returns the properties for the session.
     *
     * @return properties for the session.
     */
    @XmlElement
    public AnnotationSet getProperties() {
        return properties;
    }

    /**
     * @param  properties  properties for the session (an empty set is used if null).
     */
    public void setProperties(AnnotationSet properties) {
        // Null becomes a new empty set, so addProperty can always dereference the field.
        if (properties == null) {
            this.properties = new AnnotationSet();
        } else {
            this.properties = properties;
        }
    }

    /**
     * Convenience method to add a property to the session.
     * Note: also use this method to override standard
     *       properties associated with the session.
     *
     * @param propertyAnnotation to add.
     *
     * @return annotation with a matching name (key) that was replaced by the specified value.
     */
    public Annotation addProperty(Annotation propertyAnnotation) {
        // The set keys each annotation by Annotation's equals and hashCode. An equal entry is
        // replaced and returned, so a standard property can be overridden by adding one with the
        // same key.
        return properties.addAnnotation(propertyAnnotation);
    }

    /**
     * Returns all of the region specific manual observation data for the session.
     *
     * @return region specific manual observation collection for the session.
     */
    @XmlElement
    public RegionAnnotationSetMap getObservations() {
        return observations;
    }

    /**
     * @param  observations  region specific observation collection for the session.
     */
    public void setObservations(RegionAnnotationSetMap observations) {
        if (observations == null) {
            this.observations = new RegionAnnotationSetMap();
        } else {
            this.observations = observations;
        }
    }

    /**
     * Convenience method to add a region specific observation set to the session.
     *
     * @param  regionAnnotationSet of observations to add for the session.
     *
     * @return previous set for the same region or null if no such set existed.
     */
    public RegionAnnotationSet addObservationsForRegion(RegionAnnotationSet regionAnnotationSet) {
        // Sets are keyed by region name, so a set for a region already present replaces the old
        // one, and the old one is returned.
        return observations.addSet(regionAnnotationSet);
    }

    /**
     * Convenience method to get the region specific set
     * of observations with the specified region name.
     *
     * @param  regionName name for selected set.
     *
     * @return matching set of annotation data.
     *         Null is returned if no such data set exists.
     */
    public RegionAnnotationSet getObservationsForRegion(String regionName) {
        return observations.getSet(regionName);
    }

    /**
     * Returns all of the region specific score data for the session.
     *
     * @return region specific score collection for the session.
     */
    @XmlElement
    public RegionAnnotationSetMap getScores() {
        return scores;
    }

    /**
     * @param  scores  region specific score collection for the session.
     */
    public void setScores(RegionAnnotationSetMap scores) {
        if (scores == null) {
            this.scores = new RegionAnnotationSetMap();
        } else {
            this.scores = scores;
        }
    }

    /**
     * Convenience method to get the region specific set
     * of score data with the specified region name.
     *
     * @param  regionName name for selected set.
     *
     * @return matching set of annotation data.
     *         Null is returned if no such data set exists.
     */
    public RegionAnnotationSet getScoresForRegion(String regionName) {
        return scores.getSet(regionName);
    }

    /**
     * Convenience method to add a region specific score set to the session.
     *
     * @param  regionAnnotationSet of scores to add for the session.
     *
     * @return previous set for the same region or null if no such set existed.
     */
    public RegionAnnotationSet addScoresForRegion(RegionAnnotationSet regionAnnotationSet) {
        return scores.addSet(regionAnnotationSet);
    }

    /**
     * @return line name for the session.
     */
    @XmlAttribute(name="line")
    public String getLineName() {
        return lineName;
    }
    
    /**
     * @param  lineName  line name for the session.
     */
    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    /**
     * Only the type name is written to XML; the AnnotationSessionType object itself is transient.
     */
    @XmlAttribute(name="sessionType")
    public String getSessionTypeName() {
        return sessionTypeName;
    }

    public void setSessionTypeName(String sessionTypeName) {
        this.sessionTypeName = sessionTypeName;
    }

    /**
     * @return line associated with the session.
     */
    @XmlTransient
    public Line getLine() {
        return line;
    }

    /** @return the session type for the session (project and type). */
    @XmlTransient
    public AnnotationSessionType getSessionType() {
        return sessionType;
    }

    /**
     * @param  sessionType  to associate with this session.
     */
    public void setSessionType(AnnotationSessionType sessionType) {
        this.sessionType = sessionType;
        // Keeps the XML type name in step with the object. Null is not accepted here, because
        // getName is called on the argument after the field is assigned.
        setSessionTypeName(sessionType.getName());
    }

    /**
     * @see Object#equals(Object)
     *
     * @param  that  object to check for equality.
     *
     * @return true if both objects have the same name; otherwise false.
     */
    @SuppressWarnings({"SimplifiableIfStatement"})
    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof AnnotationSession)) {
            return false;
        }

        // Sessions are equal by name alone; id, href and contents are ignored, and two sessions
        // with null names are equal.
        AnnotationSession thatSession = (AnnotationSession) that;
        if (this.name == null) {
            return thatSession.name == null;
        } else {
            return this.name.equals(thatSession.name);
        }
    }

    /**
     * Must stay consistent with equals: the name's hash, or 0 for a null name.
     */
    @Override
    public int hashCode() {
        int result = 0;
        if (name != null) {
            result = name.hashCode();
        }
        return result;
    }

    @Override
    public String toString() {
        // lab, lineName and the session type are left out of this string.
        return "AnnotationSession{" +
               "id=" + id +
               ", name='" + name + '\'' +
               ", href='" + href + '\'' +
               ", createdBy='" + createdBy + '\'' +
               ", createdDate=" + createdDate +
               ", lastModifiedBy='" + lastModifiedBy + '\'' +
               ", lastModifiedDate=" + lastModifiedDate +
               ", properties=" + properties +
               ", observations=" + observations +
               ", scores=" + scores +
               '}';
    }

    /**
     * @return formatted string id for error messages
     *         that includes the session name, project name and type name.
     */
    public String formatErrorId() {
        // Reads the names from sessionType, not from the sessionTypeName field, so setting only
        // the name still gives null for type and project here.
        String sessionTypeName = null;
        String projectName = null;
        if (sessionType != null) {
            sessionTypeName = sessionType.getName();
            projectName = sessionType.getProjectName();
        }
        return formatErrorId(name, sessionTypeName, projectName);
    }

    /**
     * Arguments are printed as project before type, the reverse of the parameter order.
     */
    public static String formatErrorId(String sessionName,
                                     String sessionTypeName,
                                     String projectName) {
        // 256 is only the starting capacity; longer ids grow the buffer.
        final StringBuilder sb = new StringBuilder(256);
        sb.append("'");
        sb.append(sessionName);
        sb.append("' session with '");
        sb.append(projectName);
        sb.append("' type '");
        sb.append(sessionTypeName);
        sb.append("'");
        return sb.toString();
    }

}
