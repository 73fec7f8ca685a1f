package org.torteria.it.annotation.model;

import javax.xml.bind.annotation.XmlAttribute;

/**
 * A class that represents an Image of a line, reachable through its url.
 *
 * @see ImageSet
 */
public class Image {

    private String name;
    private String lineName;
    private String url;

    /** Creates an uninitialized image (needed for JAXB unmarshalling). */
    public Image() {
        this(null, null, null);
    }

    /**
     * Constructor that creates an Image with the specified parameters
     * @param name - the name identifier of the Image
     * @param lineName - the line that this image is associated with
     * @param url - the uri used to access this image
     */
    public Image(String name, String lineName, String url) {
        this.name = name;
        this.lineName = lineName;
        this.url = url;
    }

    /** @return the name identifier of the image. */
    @XmlAttribute
    public String getName() {
        return name;
    }

    /**
     * @param  name  the name identifier of the image.
     */
    public void setName(String name) {
        this.name = name;
    }

    /** @return the line that this image is associated with. */
    @XmlAttribute
    public String getLineName() {
        return lineName;
    }

    /**
     * @param  lineName  the line that this image is associated with.
     */
    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    /** @return the uri used to access this image. */
    @XmlAttribute
    public String getUrl() {
        return url;
    }

    /**
     * @param  url  the uri used to access this image.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "Image{" +
                "name='" + name + '\'' +
                ", lineName='" + lineName + '\'' +
                ", url='" + url +  '\'' +
                '}';
    }
}
