/*
 * Holds an OBO definition string and its cross-references, written as a def element with defstr
 * before the dbxref items. The setter normalizes the string's whitespace on every assignment,
 * including the one made by the constructor.
 */
package org.torteria.it.annotation.model.term;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Container for an OBO definition.
 *
 */
@XmlRootElement(name="def")
@XmlType(
        name="",
        propOrder={"value","crossReferences"}
)
public class OboDefinition {

    private String value;
    private List<OboDbxref> crossReferences;

    // Delegates with null, so the value stays null and the list starts empty.
    public OboDefinition() {
        this(null);
    }

    public OboDefinition(String value) {
        setValue(value);
        crossReferences = new ArrayList<OboDbxref>();
    }

    @XmlElement(name="defstr")
    public String getValue() {
        return value;
    }

    public void setValue(String value) {

        // convert all whitespace runs to single spaces
        if (value != null) {
            // For example, "  a\n\tb  " becomes " a b " here and "a b" after the trim.
            this.value = value.replaceAll("\\s+", " ");

            // strip leading and trailing spaces
            this.value = this.value.trim();
        } else {
            this.value = null;
        }
    }

    @XmlElement(name="dbxref")
    public List<OboDbxref> getCrossReferences() {
        return crossReferences;
    }

    public void setCrossReferences(List<OboDbxref> crossReferences) {
        this.crossReferences = crossReferences;
    }

    // Appends to whatever list is current, including one passed to setCrossReferences.
    public void addCrossReference(OboDbxref crossReference) {
        crossReferences.add(crossReference);
    }

}
