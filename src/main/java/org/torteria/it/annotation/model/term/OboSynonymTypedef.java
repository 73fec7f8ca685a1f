/*
 * Binds an OBO synonym type definition as a synonymtypedef element with id, name and scope
 * children in that order.
 */
package org.torteria.it.annotation.model.term;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An OBO header's definition of a synonym type, such as ABBREVIATION.
 *
 */
@XmlRootElement(name="synonymtypedef")
@XmlType(
        name="",
        propOrder={"id","name","scope"}
)
public class OboSynonymTypedef {

    private String id;
    private String name;
    private String scope;

    // JAXB creates the object here with all three fields null, then fills each from its child
    // element through the setters.
    public OboSynonymTypedef() {
        this(null, null, null);
    }

    public OboSynonymTypedef(String id,
                             String name,
                             String scope) {
        this.id = id;
        this.name = name;
        this.scope = scope;
    }

    @XmlElement(name="id")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @XmlElement(name="name")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    // Here scope is a child element, unlike OboSynonym, where the same property is an attribute.
    @XmlElement(name="scope")
    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

}
