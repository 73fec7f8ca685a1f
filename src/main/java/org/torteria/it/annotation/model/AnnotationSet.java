package org.torteria.it.annotation.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.torteria.it.annotation.model.jaxb.AnnotationSetAdapter;

/**
 * This class stores a list of annotations and provides
 * methods for accessing the annotations by name.
 * The set may contain objects that contain annotation-
 * like data and/or other sets containing such data.
 *
 * @see Annotation
 */
@XmlJavaTypeAdapter(AnnotationSetAdapter.class)
public class AnnotationSet implements Linkable {

    private String propertySetName;
    private String href;
    /**
     * Each annotation is stored as both key and value, so lookups use Annotation's equals and
     * hashCode, the name key in the docs below.
     */
    private HashMap<Annotation, Annotation> annotations;
    private List<AnnotationSet> nestedSets;

    /** Creates an uninitialized set of annotations. */
    public AnnotationSet() {
        this.annotations = new LinkedHashMap<Annotation, Annotation>();
        this.nestedSets = new ArrayList<AnnotationSet>();
    }

    /** @return name which identifies this property set. */
    public String getPropertySetName() {
        return propertySetName;
    }

    /**
     * @param  propertySetName   name for this property set.
     */
    public void setPropertySetName(String propertySetName) {
        this.propertySetName = propertySetName;
    }

    /** @return a URL for this object. */
    public String getHref() {
        return href;
    }

    /**
     * @param  href  a URL for this object.
     */
    public void setHref(String href) {
        this.href = href;
    }

    /** @return list of annotation objects in this set. */
    public Collection<Annotation> getAnnotations() {
        // Live view of the map's values; removing through it removes from this set.
        return annotations.values();
    }

    /**
     * Adds the specified annotation to this set.
     *
     * @param  annotation to add.
     *
     * @return annotation with a matching name (key)
     *         that was replaced by the specified annotation,
     *         or null if none exists.
     */
    public Annotation addAnnotation(Annotation annotation) {
        return annotations.put(annotation, annotation);
    }

    /**
     * Adds the specified annotations to this set.
     *
     * @param  someAnnotations to add.
     *
     * @return true if any annotation replaced one with a matching name (key),
     *         otherwise false.
     */
    public boolean addAnnotations(Collection<Annotation> someAnnotations) {
        // Reports replacements only, unlike Collection.addAll. Adding only new annotations, or an
        // empty collection, returns false.
        boolean modified = false;
        for (Annotation annotation : someAnnotations) {
            if (addAnnotation(annotation) != null) {
                modified = true;
            }
        }
        return modified;
    }

    /**
     * @return list of nested annotation property sets.
     */
    public List<AnnotationSet> getNestedSets() {
        return nestedSets;
    }

    /**
     * The list keeps duplicates, so this always returns true.
     */
    public boolean addNestedSet(AnnotationSet nestedSet) {
        return nestedSets.add(nestedSet);
    }

    /**
     * @return true if this set or any of this set's nested sets contain an annotation; otherwise false.
     */
    public boolean hasAnnotations() {
        // Recurses into nested sets, so the sets must not nest in a cycle.
        boolean found = annotations.size() > 0;
        if (! found) {
            for (AnnotationSet nestedSet : nestedSets) {
                if (nestedSet.hasAnnotations()) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    /**
     * Convenience method to check if an annotation with the same
     * annotation name (key) exists in this set.
     *
     * @param  annotation to find.
     *
     * @return true if a matching annotation name is found,
     *         otherwise false.
     */
    public boolean hasAnnotation(Annotation annotation) {
        return annotations.containsKey(annotation);
    }

    /**
     * Convenience method to get an annotation with the same
     * annotation name (key) as that of the specified annotation.
     *
     * @param  annotation to find.
     *
     * @return annotation with matching name (key) as the specified value
     *         or null if the same name doesn't exist in this set.
     */
    public Annotation getAnnotation(Annotation annotation) {
        return annotations.get(annotation);
    }

    /**
     * Convenience method to get an annotation with the same
     * annotation name as the one specified.
     *
     * @param  annotationName name to find.
     * @param  run in which annotation occurs.
     *
     * @return annotation with matching name
     *         or null if a match is not found.
     */
    public Annotation getAnnotation(String annotationName,
                                    Integer run) {
        // Builds a probe annotation and returns whichever stored annotation equals it.
        return getAnnotation(new Annotation(annotationName, run));
    }

    /**
     * @return number of annotations in this set.
     */
    public int size() {
        // Counts direct annotations only; nested sets are not included.
        return annotations.size();
    }

    /**
     * @see Object#toString()
     *
     * @return string representation of this set.
     */
    @Override
    public String toString() {
        return "AnnotationSet{" + getBaseString() + '}';
    }

    /**
     * @return base string representation of object.
     *         This has been extracted into a separate method
     *         so that it can be used for overrides/extensions
     *         of this class.
     */
    protected String getBaseString() {
        // Protected so subclasses can put these fields into their own toString, as
        // RegionAnnotationSet does.
        return "propertySetName='" + propertySetName + '\'' +
               ", href='" + href + '\'' +
               ", annotations=" + annotations.values() +
               ", nestedSets=" + nestedSets;
    }

}
