/*
 * Marks a DataSet of SecondaryImage objects as an XML root element, so JAXB can read and write the
 * insertion-ordered set as one document.
 */
package org.torteria.it.annotation.model;

import java.util.Set;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SecondaryImageSet extends DataSet<SecondaryImage> {
    /**
     * A data set containing a set of SecondaryImages.
     */
    public SecondaryImageSet() {
    }
    /**
     * Each set entry becomes its own secondaryImage element, and the getter returns the inherited
     * set itself.
     */
    @XmlElement(name="secondaryImage")
    public Set<SecondaryImage> getSecondaryImages() {
        return super.getDataSet();
    }

}
