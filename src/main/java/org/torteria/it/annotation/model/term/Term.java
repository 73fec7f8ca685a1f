/*
 * Holds one term's id, name, definition, relationships, synonyms and namespace for XML binding,
 * and also acts as a Swing tree node with links to a parent and child terms. The protected
 * setParent and addChild build the tree. setQualifiedName then derives a display name from up to
 * two ancestors, and clearTree undoes the links and that name. getParentTermId reads a parent id
 * from relationship data and is separate from the parent link. NAME_COMPARATOR, toString and
 * getPathString depend on the display name or the linked ancestors.
 */
package org.torteria.it.annotation.model.term;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;

import javax.swing.tree.TreeNode;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "term")
@XmlType(
  propOrder = { "id", "name", "definition", "synonyms", "relationships", "oboIsARelationships", "namespace" },
  name = ""
)
public class Term  implements TreeNode {

    private String                     id;
    private String                     name;
    private OboDefinition              definition;
    private List< OboRelationship >    relationships;
    private List< OboIsARelationship > oboIsARelationships;
    private List< OboSynonym >         synonyms;
    private String                     namespace;

    private Term     parent;
    private ArrayList<Term> children;
    private String   qualifiedName;

    // Orders terms by display name. A term with a null display name sorts after any term that has
    // one, and two nulls compare equal, so a list like ["b", null, "a"] sorts to ["a", "b", null].
    public static final Comparator<Term> NAME_COMPARATOR = new Comparator<Term>() {
        @Override
        public int compare(Term o1, Term o2) {
            int result = 0;
            if (o1.qualifiedName != null) {
                if (o2.qualifiedName != null) {
                    result = o1.qualifiedName.compareTo(o2.qualifiedName);
                } else {
                    result = -1;
                }
            } else if (o2.qualifiedName != null) {
                result = 1;
            }
            return result;
        }
    };

    public Term() {
        this(null,
             null);
    }

    // The lists start empty so that the add methods work at once. The definition and namespace
    // start null, and setName also seeds the display name.
    public Term(String id,
                String name) {
        this.setId(id);
        this.setName(name);
        this.definition        = null;
        this.relationships     = new ArrayList< OboRelationship >();
        this.oboIsARelationships = new ArrayList< OboIsARelationship >();
        this.synonyms            = new ArrayList< OboSynonym >();
        this.children = new ArrayList<Term>();
    }

    @XmlElement(name = "id")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @XmlElement(name = "name")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        // Any ancestor-based display name is lost here until setQualifiedName runs again.
        this.qualifiedName = this.name;
    }

    @XmlElementRef
    public OboDefinition getDefinition() {
        return definition;
    }

    public void setDefinition(OboDefinition definition) {
        this.definition = definition;
    }

    @XmlElementRef
    public List< OboRelationship > getRelationships() {
        return relationships;
    }

    public void addRelationship(OboRelationship relationship) {
        this.relationships.add(relationship);
    }

    @XmlElement(name = "is_a")
    public List< OboIsARelationship > getOboIsARelationships() {
        return oboIsARelationships;
    }

    public void addOboIsARelationship(OboIsARelationship oboIsARelationship) {
        this.oboIsARelationships.add(oboIsARelationship);
    }

    // The first parent reference in relationships wins. The is_a list is searched only when
    // relationships has none, and null is returned when neither list has one.
    public String getParentTermId() {
        String parentTermId = null;

        for (TermRelationship relationship : relationships) {
            if (relationship.isParentReference()) {
                parentTermId = relationship.getTo();
                break;
            }
        }

        if (parentTermId == null) {
            for (OboIsARelationship oboIsARelationship : oboIsARelationships) {
                if (oboIsARelationship.isParentReference()) {
                    parentTermId = oboIsARelationship.getTo();
                    break;
                }
            }
        }

        return parentTermId;
    }

    @XmlElementRef
    public List< OboSynonym > getSynonyms() {
        return synonyms;
    }

    // Joins the non-null synonym texts with ", ". The index counts only appended texts, so nulls
    // add no stray separator: "a", null, "b" gives "a, b". No synonyms gives an empty string.
    public String getTextForAllSynonyms() {
    	
    	String names = "";
    	if (synonyms.size() > 0) {
    		
    		final StringBuilder sb = new StringBuilder(128);
    		
    		String text;
    		int index = 0;
    		for (OboSynonym synonym : synonyms) {
    			text = synonym.getText();
    			if (text != null) {
    				if (index > 0) {
    					sb.append(", ");
    				}
    				sb.append(text);
    				index++;
    			}
    		}
    		names = sb.toString();
    	}
    	
    	return names;
    }

    public void setSynonyms(List< OboSynonym > synonyms) {
        this.synonyms = synonyms;
    }

    public void addSynonym(OboSynonym synonym) {
        this.synonyms.add(synonym);
    }

    @XmlElement(name = "namespace")
    public String getNamespace() {
        return namespace;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    @XmlTransient
    public String getQualifiedName() {
        return qualifiedName;
    }

    @Override
    public String toString() {
        return qualifiedName;
    }

    public String toNameAndIdString() {
        final StringBuilder sb = new StringBuilder(128);
        sb.append("term '");
        sb.append(this.getName());
        sb.append("' with id '");
        sb.append(this.getId());
        sb.append("'");
        return sb.toString();
    }

    // Collects ancestors from the nearest up to the root, then writes them root first. With root
    // R, middle C and this term T the result is "/R/C/T", and a term without a parent gives "/T".
    public String getPathString() {
        final ArrayList<Term> termLineage = new ArrayList<Term>();
        Term termParent = this.getParentTerm();
        while (termParent != null) {
            termLineage.add(termParent);
            termParent = termParent.getParentTerm();
        }
        final StringBuilder termPath = new StringBuilder();
        termPath.append('/');
        for (int i = termLineage.size() - 1; i > -1; i--) {
            termParent = termLineage.get(i);
            termPath.append(termParent.getName());
            termPath.append('/');
        }
        termPath.append(this.name);
        return termPath.toString();
    }

    // An index past the end yields null rather than throwing, but a negative index still reaches
    // ArrayList.get and throws.
    public TreeNode getChildAt(int childIndex) {
        TreeNode node = null;
        if (childIndex < children.size()) {
            node = children.get(childIndex);
        }
        return node;
    }

    public int getChildCount() {
        return children.size();
    }

    @XmlTransient
    public TreeNode getParent() {
        return parent;
    }

    public Term getParentTerm() {
        return parent;
    }

    public int getIndex(TreeNode node) {
        return children.indexOf(node);
    }

    // Reports true only when children are already present, so an empty node claims not to allow
    // them.
    public boolean getAllowsChildren() {
        return (children.size() > 0);
    }

    public boolean isLeaf() {
        return (children.size() == 0);
    }

    public Enumeration children() {
        return Collections.enumeration(children);
    }

    public List<Term> getChildren() {
        return children;
    }

    protected void setParent(Term parentTerm) {
        parent = parentTerm;
    }

    protected void addChild(Term childTerm) {
        children.add(childTerm);
    }

    // Needs the parent link set first. It uses the ancestors' plain names, not their display
    // names: leaf under mid under root becomes "leaf (mid, root)", and a single ancestor gives
    // "leaf (mid)". Without a parent the display name is left unchanged.
    protected void setQualifiedName() {

        final Term parent = this.getParentTerm();

        if (parent != null) {
            final int numParents = 2;
            final StringBuilder sb = new StringBuilder(128);
            sb.append(name);
            Term p = parent;
            for (int i = 0; (i < numParents) && (p != null); i++, p = p.getParentTerm()) {
                if (i == 0) {
                    sb.append(" (");
                } else {
                    sb.append(", ");
                }
                sb.append(p.getName());
            }
            sb.append(")");
            qualifiedName = sb.toString();
        }
    }

    // A fresh list is assigned, so lists taken earlier from getChildren keep their old contents.
    // The display name goes back to the plain name, as setName leaves it.
    protected void clearTree() {
        parent   = null;
        children = new ArrayList<Term>();
        qualifiedName = name;
    }

    // Appends in depth-first preorder, this term before each child's subtree, and returns the same
    // list it was given.
    protected List<Term> addHierarchyToList(List<Term> list) {
        list.add(this);
        for (Term child : children) {
            list = child.addHierarchyToList(list);
        }
        return list;
    }

}
