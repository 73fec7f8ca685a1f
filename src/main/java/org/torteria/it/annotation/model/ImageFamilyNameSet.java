package org.torteria.it.annotation.model;

import java.util.Set;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class ImageFamilyNameSet extends DataSet<String> {
    /**
     * A data set containing a set of Image family names
     */
    public ImageFamilyNameSet() {
    }
    @Override
    @XmlElement(name="name")
    public Set<String> getDataSet() {
        return super.getDataSet();
    }
}
