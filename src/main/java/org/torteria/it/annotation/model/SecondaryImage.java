package org.torteria.it.annotation.model;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class SecondaryImage extends Image  {
    /**
     * Callers fix product through the constructor; only JAXB sets it through the private setter.
     */
    private String product;
    /**
     * A class that represents a Secondary Image, i.e. an image that is of the
     * same family as another image class but of a different product type.
     */
    public SecondaryImage() {
        // All four values start null; the no-argument constructor is needed for JAXB
        // unmarshalling.
        this(null, null, null, null);
    }

    /**
     * Constructor that creates a SecondaryImage with the specified parameters
     * @param name - the name identifier of the screen-line Image
     * @param lineName - the line that this image is associated with
     * @param url - the uri used to access this image
     * @param product - the product for this secondary image
     */
    public SecondaryImage(String name, String lineName, String url, String product) {
        // name, lineName and url are held by Image; only product is stored here.
        super(name, lineName, url);
        this.product = product;
    }

    /**
     * Marshalled as a child element, not an attribute.
     */
    @XmlElement
    public String getProduct() {
        return product;
    }

    /**
     * Used by JAXB when reading XML.
     * @param product - the product for this secondary image
     */
    private void setProduct(String product) {
        this.product = product;
    }

    @Override
    public String toString() {
        // Builds the text from Image's getters rather than super.toString, so the fields printed
        // must be kept in step with Image by hand.
        return "SecondaryImage{" +
                "name='" + getName() + '\'' +
                ", lineName='" + getLineName() + '\'' +
                ", url='" + getUrl() +  '\'' +
                ", product='" + product + '\'' +
                '}';
    }
}
