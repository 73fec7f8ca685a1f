package org.torteria.it.annotation.model.term;

/**
 * Typed link from a term to the term with id getTo.
 */
public interface TermRelationship {

    public abstract String getType();

    public abstract String getTo();

    /**
     * True when getTo names this term's parent.
     */
    public abstract boolean isParentReference();

}
