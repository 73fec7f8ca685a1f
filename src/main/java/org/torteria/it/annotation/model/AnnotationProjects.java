package org.torteria.it.annotation.model;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A wrapper for a list (set) of AnnotationProjects.
 */
@XmlRootElement
public class AnnotationProjects implements Linkable {
    private String href;
    /**
     * LinkedHashSet keeps projects in the order they were added and drops any project equal to one
     * already held, as decided by AnnotationProject's equals and hashCode.
     */
    private Set<AnnotationProject> projects;

    /** Creates an uninitialized set. */
    public AnnotationProjects() {
        this.projects = new LinkedHashSet<AnnotationProject>();
    }

    /** @return a URL for this object. */
    @XmlAttribute
    public String getHref() {
        return href;
    }

    /**
     * @param  href  a URL for this object.
     */
    public void setHref(String href) {
        this.href = href;
    }

    /** @return the wrapped list. */
    @XmlElementRef
    public Set<AnnotationProject> getProjects() {
        // Returns the live set, not a copy, so changes made through it change this wrapper.
        return projects;
    }

    /**
     * Adds the specified project to this wrapper.
     *
     * @param  project to add.
     *
     * @return true if project was unique in set, otherwise false.
     */
    public boolean addProject(AnnotationProject project) {
        // Returns false and leaves the set unchanged when an equal project is already present.
        return projects.add(project);
    }

    /** @return number of items in the wrapped set. */
    public int size() {
        return projects.size();
    }

    /** @return a string representation of this instance. */
    @Override
    public String toString() {
        return "AnnotationProjects{" +
               "href='" + href + '\'' +
               ", projects=" + projects +
               '}';
    }
}
