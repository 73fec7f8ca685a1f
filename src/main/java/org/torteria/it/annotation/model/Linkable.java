package org.torteria.it.annotation.model;

/**
 * This interface specifies URLs for Object to URI resolution (marshalling).
 *
 * @see AnnotationSession
 */
public interface Linkable {

    /** @return a URL for this object. */
    String getHref();

}
