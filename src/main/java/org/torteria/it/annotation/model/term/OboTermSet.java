package org.torteria.it.annotation.model.term;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.swing.tree.TreeNode;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

/**
 * Container for an OBO ontology term file.
 *
 */
@XmlRootElement(name="obo")
@XmlType(
        name="",
        propOrder={"header","terms","typedefs"}
)
public class OboTermSet implements TreeNode {

    private OboHeader header;
    private List<Term> terms = new ArrayList<Term>();
    private List<OboTypedef> typedefs = new ArrayList<OboTypedef>();
    // The id map and root list are derived by buildTree and never written to XML. Only header,
    // terms and typedefs are.
    private Map<String, Term> idToTermMap = new HashMap<String, Term>();
    private List<Term> rootTerms = new ArrayList<Term>();
    private boolean isTreeBuilt = false;

    @XmlElementRef
    public OboHeader getHeader() {
        return header;
    }

    public void setHeader(OboHeader header) {
        this.header = header;    
    }

    // After the tree is built, this list is replaced by a hierarchy-ordered copy, so a reference
    // taken earlier no longer tracks the set.
    @XmlElementRef
    public List<Term> getTerms() {
        return terms;
    }

    @XmlElementRef
    public List<OboTypedef> getTypedefs() {
        return typedefs;
    }

    public void addTypedef(OboTypedef typedef) {
        typedefs.add(typedef);
    }

    public int size() {
        return terms.size();
    }

    // A term added after the tree is built is not in the id map or the roots until buildTree(true)
    // runs.
    public void addTerm(Term term) {
        terms.add(term);
    }

    /**
     * Returns the term that has the specified id.
     *
     * @param  termId  id of term to locate.
     *
     * @return corresponding term or null if no match is found.
     */
    public Term getTerm(String termId) {
        // Builds the tree on first use, so lookups work on a freshly unmarshalled set.
        lazyLoadTree();
        return idToTermMap.get(termId);
    }

    public boolean containsTermId(String termId) {
        lazyLoadTree();
        return idToTermMap.keySet().contains(termId);
    }
    
    /**
     * Constructs a tree out of the flattened terms set.
     * All tree members are Term objects.  The tree structure is defined
     * by id-parent relationships.
     *
     * @param  force  if true, this method will rebuild the tree even if
     *                it has already been built;
     *                if false, this method will only build the tree if it has
     *                not already been built.
     *
     * @throws IllegalStateException
     *   if the tree cannot be built appropriately due to some inconsistency
     *   in the term set; for example, a duplicate term id.
     */
    public synchronized void buildTree(boolean force)
            throws IllegalStateException {

        // Force resets every derived structure, including each term's own parent and child links,
        // before rebuilding.
        if (force) {
            isTreeBuilt = false;
            idToTermMap.clear();
            rootTerms = new ArrayList<Term>();
            for (Term term : terms) {
                term.clearTree();
            }
        }

        if (! isTreeBuilt) {

            for (Term term : terms) {
                String termId = term.getId();
                // put returns any term already under this id, which catches duplicates in a single
                // pass.
                Term previouslyMappedTerm = idToTermMap.put(termId, term);
                if (previouslyMappedTerm != null) {
                    // isTreeBuilt stays false, so every later lazy access retries the build and
                    // throws again.
                    idToTermMap.clear();
                    throw new IllegalStateException(
                            term.toNameAndIdString() + " and " +
                                    previouslyMappedTerm.toNameAndIdString() + " have the same id");
                }
            }

            HashMap<String, Term> nameToTermMap = new HashMap<String, Term>(terms.size());
            // Both maps are sized to the term count, so they do not need to grow while filling.
            HashSet<Term> duplicateNamedTerms = new HashSet<Term>(terms.size());

            for (Term term : terms) {
                // each term has a single parent term id
                String parentTermId = term.getParentTermId();
                // A term whose parent id matches no term id becomes a root.
                Term parent = idToTermMap.get(parentTermId);
                if (parent != null) {
                    term.setParent(parent);
                    parent.addChild(term);
                } else {
                    rootTerms.add(term);
                }

                // Both the first and later holders of a shared name are collected. With three
                // terms named x, all three end up in the set once each.
                Term previouslyMappedTerm = nameToTermMap.put(term.getName(), term);
                if (previouslyMappedTerm != null) {
                    duplicateNamedTerms.add(previouslyMappedTerm);
                    duplicateNamedTerms.add(term);
                }
            }

            for (Term term : duplicateNamedTerms) {
                term.setQualifiedName();
            }

            // re-assign terms in hierarchical sorted order
            List<Term> sortedTerms = new ArrayList<Term>(terms.size());
            // Roots keep their original relative order. Each root contributes itself and then its
            // descendants.
            for (Term term : rootTerms) {
                sortedTerms = term.addHierarchyToList(sortedTerms);
            }
            terms = sortedTerms;    

            // Set only after every step succeeds.
            isTreeBuilt = true;
        }
    }

    private void lazyLoadTree() {
        if (! isTreeBuilt) {
            buildTree(false);
        }
    }

    // The following implementations of the TreeNode interface
    // expose the root terms as the children of this set.

    @Override
    public TreeNode getChildAt(int childIndex) {
        lazyLoadTree();
        TreeNode childNode = null;
        // An index at or past the end yields null rather than an exception.
        if (childIndex < rootTerms.size()) {
            childNode = rootTerms.get(childIndex);
        }
        return childNode;
    }

    @Override
    public int getChildCount() {
        lazyLoadTree();
        return rootTerms.size();
    }

    @Override
    public TreeNode getParent() {
        // The set is always the top of the tree, so it has no parent.
        return null;
    }

    @Override
    public int getIndex(TreeNode node) {
        lazyLoadTree();
        // Returns -1 when the node is not a root term.
        return rootTerms.indexOf(node);
    }

    // A set has children exactly when it has at least one root term. An empty set is a leaf.
    @Override
    public boolean getAllowsChildren() {
        lazyLoadTree();
        return (rootTerms.size() > 0);
    }

    @Override
    public boolean isLeaf() {
        lazyLoadTree();
        return (rootTerms.size() == 0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Enumeration children() {
        lazyLoadTree();
        return Collections.enumeration(rootTerms);
    }

    // TreeNode implementations end here

    @XmlTransient
    public List<Term> getRootTerms() {
        lazyLoadTree();
        return rootTerms;
    }

}
