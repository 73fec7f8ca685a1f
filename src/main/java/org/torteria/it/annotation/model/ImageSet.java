package org.torteria.it.annotation.model;

import java.util.Set;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class ImageSet extends DataSet<Image> {
    /**
     * A data set containing a set of Images.
     */
    public ImageSet() {
    }
    /**
     * Same live set as getDataSet, exposed under the XML element name image.
     */
    @XmlElement(name="image")
    public Set<Image> getImages() {
        return super.getDataSet();
    }

}
