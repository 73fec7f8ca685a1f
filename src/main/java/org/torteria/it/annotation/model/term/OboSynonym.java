/*
 * Binds an OBO synonym as a synonym element whose scope is an attribute and whose text is a
 * synonym_text child.
 */
package org.torteria.it.annotation.model.term;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * An OBO synonym of a term.
 *
 */
@XmlRootElement(name="synonym")
public class OboSynonym {

    private String scope;
    private String text;

    public OboSynonym() {
        this(null, null);
    }

    public OboSynonym(String scope,
                      String text) {
        this.scope = scope;
        this.text = text;
    }

    @XmlAttribute(name="scope")
    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    /**
     * The XML child name differs from the property name, so both must change together to keep
     * existing files readable.
     */
    @XmlElement(name="synonym_text")
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

}
