package org.torteria.it.annotation.model.term;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An OBO typed relationship, such as part_of.
 *
 */
@XmlRootElement(name="relationship")
@XmlType(
        name="",
        propOrder={"type","to"}
)
public class OboRelationship implements TermRelationship {

    public static final String PART_OF_TYPE = "part_of";

    private String type;
    private String to;

    /**
     * No-argument constructor for JAXB. The type and target start null until set.
     */
    public OboRelationship() {
        this(null, null);
    }

    public OboRelationship(String type,
                           String to) {
        this.type = type;
        this.to = to;
    }

    @XmlElement(name="type")
    @Override
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @XmlElement(name="to")
    @Override
    public String getTo() {
        return to;
    }

    @Override
    public void setTo(String to) {
        this.to = to;
    }

    /**
     * A term's region is part of its parent, so only a part_of link points to the parent.
     */
    @Override
    public boolean isParentReference() {
        return PART_OF_TYPE.equals(type);
    }

}
