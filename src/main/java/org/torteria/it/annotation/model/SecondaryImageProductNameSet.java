package org.torteria.it.annotation.model;

import java.util.Set;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SecondaryImageProductNameSet extends DataSet<String> {
    /**
     * A data set containing a set of SecondaryImage product names
     */
    public SecondaryImageProductNameSet() {
    }
    @Override
    @XmlElement(name="name")
    public Set<String> getDataSet() {
        return super.getDataSet();
    }
}
