package org.torteria.it.annotation.model;

/**
 * This class represents the line associated with an annotation session.
 *
 * @see AnnotationSession#getLine()
 */
public class Line {
}
