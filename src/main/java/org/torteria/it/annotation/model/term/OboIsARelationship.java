/*
 * Represents an OBO is_a link as an element whose text is the target term id. The type is always
 * is_a, and the link always reports itself as a parent reference.
 */
package org.torteria.it.annotation.model.term;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlValue;

/**
 * An OBO is_a relationship.
 *
 */
@XmlRootElement(name="is_a")
public class OboIsARelationship implements TermRelationship {

    public static final String IS_A_TYPE = "is_a";

    private String to;

    /**
     * Starts with a null target.
     */
    public OboIsARelationship() {
       this(null);
    }

    public OboIsARelationship(String to) {
        this.to = to;
    }

    @Override
    public String getType() {
        return IS_A_TYPE;
    }

    @XmlValue
    @Override
    public String getTo() {
        return to;
    }

    @Override
    public void setTo(String to) {
        this.to = to;
    }

    @Override
    public boolean isParentReference() {
        return true;
    }

}
