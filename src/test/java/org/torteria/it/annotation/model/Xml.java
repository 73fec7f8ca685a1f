package org.torteria.it.annotation.model;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/**
 * Writes model objects as XML and reads them back, as callers of the library do.
 */
public final class Xml {

    private Xml() {
    }

    /** @return the XML form of the specified root object. */
    public static String write(Object root) throws JAXBException {
        StringWriter writer = new StringWriter();
        JAXBContext.newInstance(root.getClass()).createMarshaller().marshal(root, writer);
        return writer.toString();
    }

    /** @return the object of the specified root class read from the XML. */
    public static <T> T read(String xml, Class<T> rootClass) throws JAXBException {
        return rootClass.cast(JAXBContext.newInstance(rootClass).createUnmarshaller()
                                      .unmarshal(new StringReader(xml)));
    }

}
