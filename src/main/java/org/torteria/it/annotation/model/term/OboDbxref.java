/*
 * Holds an OBO cross reference as an accession and a database name, which JAXB writes as acc then
 * dbname child elements.
 */
package org.torteria.it.annotation.model.term;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An OBO database cross reference, such as the source of a definition.
 *
 */
@XmlType(
        name="",
        propOrder={"acc","dbname"}
)
public class OboDbxref {

    private String acc;
    private String dbname;

    public OboDbxref() {
        this(null, null);
    }

    // Takes the database name first, the reverse of the XML element order, so swapped arguments
    // swap the fields silently.
    public OboDbxref(String dbname,
                     String acc) {
        this.dbname = dbname;
        this.acc = acc;
    }

    @XmlElement(name="acc")
    public String getAcc() {
        return acc;
    }

    public void setAcc(String acc) {
        this.acc = acc;
    }

    @XmlElement(name="dbname")
    public String getDbname() {
        return dbname;
    }

    public void setDbname(String dbname) {
        this.dbname = dbname;
    }

}
