/*
 * Describes a typed link to another term by id that may mark that term as parent.
 */
package org.torteria.it.annotation.model.term;

public interface TermRelationship {

    public abstract String getType();

    public abstract String getTo();

    public abstract void setTo(String to);

    public abstract boolean isParentReference();

}
