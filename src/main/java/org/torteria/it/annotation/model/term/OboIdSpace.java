/*
 * Binds a mapping from a local id prefix to a global URI as an idspace element with local then
 * global children.
 */
package org.torteria.it.annotation.model.term;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An OBO header's mapping of a local id prefix to a global URI.
 *
 */
@XmlRootElement(name="idspace")
@XmlType(
        name="",
        propOrder={"local","global"}
)
public class OboIdSpace {

    private String local;
    private String global;

    // JAXB builds the object through this constructor with both fields null, then fills them
    // through the setters.
    public OboIdSpace() {
        this(null, null);
    }

    // Arguments follow the same order as the XML children.
    public OboIdSpace(String local,
                      String global) {
        this.local = local;
        this.global = global;
    }

    @XmlElement(name="local")
    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    @XmlElement(name="global")
    public String getGlobal() {
        return global;
    }

    public void setGlobal(String global) {
        this.global = global;
    }

}
