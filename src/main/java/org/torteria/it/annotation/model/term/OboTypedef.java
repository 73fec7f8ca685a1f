/*
 * Binds an OBO relationship type definition as a typedef element with an id child followed by a
 * name child.
 */
package org.torteria.it.annotation.model.term;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An OBO relationship type definition, such as part_of.
 *
 */
@XmlRootElement(name="typedef")
@XmlType(
        name="",
        propOrder={"id","name"}
)
public class OboTypedef {

    private String id;
    private String name;

    // JAXB entry point: id and name stay null until the unmarshaller calls the setters.
    public OboTypedef() {
        this(null, null);
    }

    // Arguments follow the XML order, id before name.
    public OboTypedef(String id,
                      String name) {
        this.id = id;
        this.name = name;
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

}
