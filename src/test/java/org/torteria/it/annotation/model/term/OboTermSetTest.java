/*
 * Checks that OBO XML is read into an OboTermSet whose terms form a tree, that a set built in code
 * is written to XML and read back to the same string, and that the set can serve as the root of a
 * Swing DefaultTreeModel. Each test reads or builds a set, then asserts on header data, term order
 * and labels, path strings, and synonym and definition text. The duplicate-id test expects
 * buildTree(false) to throw rather than keep either term.
 */
package org.torteria.it.annotation.model.term;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.DefaultTreeModel;

import org.junit.Test;
import org.torteria.it.annotation.model.Xml;

public class OboTermSetTest {

    /**
     * Terms appear before their parents (JFRC:3 comes first), so the expected tree shape must come
     * from the is_a and part_of links, not document order. The definition text carries leading,
     * trailing and inner whitespace, and two terms share the name lobe.
     */
    private static final String OBO_XML =
            "<obo><header><format-version>1.2</format-version>" +
            "<synonymtypedef><id>ABBREVIATION</id><name>abbreviation</name><scope>exact</scope></synonymtypedef>" +
            "<default-namespace>JFRC</default-namespace>" +
            "<idspace><local>JFRC</local><global>http://terms/JFRC</global></idspace></header>" +
            "<term><id>JFRC:3</id><name>lobe</name>" +
            "<relationship><type>part_of</type><to>JFRC:2</to></relationship>" +
            "<is_a>JFRC:1</is_a></term>" +
            "<term><id>JFRC:1</id><name>brain</name>" +
            "<def><defstr>  the\n\t brain  </defstr><dbxref><acc>123</acc><dbname>FB</dbname></dbxref></def>" +
            "<synonym scope=\"exact\"><synonym_text>cerebrum</synonym_text></synonym>" +
            "<synonym scope=\"related\"><synonym_text>br</synonym_text></synonym></term>" +
            "<term><id>JFRC:4</id><name>lobe</name><is_a>JFRC:1</is_a></term>" +
            "<term><id>JFRC:2</id><name>left</name><is_a>JFRC:1</is_a></term>" +
            "<typedef><id>part_of</id><name>part of</name></typedef></obo>";

    /**
     * Collects each term's toString in the order getTerms returns, which the tests compare against
     * a depth-first listing of the tree.
     */
    private static List<String> displayNames(OboTermSet termSet) {
        List<String> names = new ArrayList<String>();
        for (Term term : termSet.getTerms()) {
            names.add(term.toString());
        }
        return names;
    }

    @Test
    public void oboXmlIsReadIntoATermTree() throws Exception {
        OboTermSet termSet = Xml.read(OBO_XML, OboTermSet.class);
        assertEquals("http://terms/JFRC", termSet.getHeader().getIdSpaces().get(0).getGlobal());
        assertEquals("ABBREVIATION", termSet.getHeader().getSynonymTypedefs().get(0).getId());
        assertEquals("part of", termSet.getTypedefs().get(0).getName());

        Term brain = termSet.getTerm("JFRC:1");
        // Brain is the only term with no is_a or part_of parent, so it is the sole root.
        assertEquals(List.of(brain), termSet.getRootTerms());
        // The two lobe terms are told apart by their ancestor names: JFRC:4 sits directly under
        // brain, giving lobe (brain), while JFRC:3 sits under left under brain, giving lobe (left,
        // brain).
        assertEquals(List.of("brain", "lobe (brain)", "left", "lobe (left, brain)"),
                     displayNames(termSet));
        // JFRC:3 has both is_a brain and part_of left, and the path puts it under left, so the
        // part_of link decides its place.
        assertEquals("/brain/left/lobe", termSet.getTerm("JFRC:3").getPathString());
        // Synonyms of both scopes are joined with a comma and space in document order.
        assertEquals("cerebrum, br", brain.getTextForAllSynonyms());
        // Surrounding whitespace is dropped and the inner newline, tab and spaces collapse to one
        // space.
        assertEquals("the brain", brain.getDefinition().getValue());
        assertEquals("FB", brain.getDefinition().getCrossReferences().get(0).getDbname());
    }

    @Test(expected = IllegalStateException.class)
    public void duplicateIdIsRefused() throws Exception {
        // Both terms carry JFRC:1, so building the tree cannot file two terms under one id.
        Xml.read("<obo><term><id>JFRC:1</id><name>brain</name></term>" +
                 "<term><id>JFRC:1</id><name>wing</name></term></obo>", OboTermSet.class)
           .buildTree(false);
    }

    @Test
    public void oboXmlIsWrittenAndReadBack() throws Exception {
        OboTermSet termSet = new OboTermSet();
        termSet.setHeader(OboHeader.getStandardInstance("abbreviation"));
        // Numeric ids are padded to ten digits in the JFRC namespace, so 1 becomes JFRC:0000000001
        // and 42 becomes JFRC:0000000042, as the expected XML below shows.
        termSet.addTerm(new Term(OboHeader.convertToNamespaceIdString(1), "brain"));
        Term lobe = new Term(OboHeader.convertToNamespaceIdString(42), "lobe");
        lobe.addRelationship(new OboRelationship(OboRelationship.PART_OF_TYPE, "JFRC:0000000001"));
        lobe.addOboIsARelationship(new OboIsARelationship("JFRC:0000000001"));
        lobe.addSynonym(new OboSynonym("exact", "lb"));
        termSet.addTerm(lobe);
        termSet.addTypedef(new OboTypedef("part_of", "part of"));

        String xml = Xml.write(termSet);
        // The standard header built with abbreviation yields the same header text as OBO_XML.
        assertTrue(xml, xml.contains("<header><format-version>1.2</format-version>" +
                "<synonymtypedef><id>ABBREVIATION</id><name>abbreviation</name><scope>exact</scope></synonymtypedef>" +
                "<default-namespace>JFRC</default-namespace>"));
        // Lobe's parts were added as relationship, is_a, synonym, yet are written as synonym,
        // relationship, is_a, so output order does not follow add order.
        assertTrue(xml, xml.contains("<term><id>JFRC:0000000042</id><name>lobe</name>" +
                "<synonym scope=\"exact\"><synonym_text>lb</synonym_text></synonym>" +
                "<relationship><type>part_of</type><to>JFRC:0000000001</to></relationship>" +
                "<is_a>JFRC:0000000001</is_a></term>"));

        OboTermSet read = Xml.read(xml, OboTermSet.class);
        assertEquals("/brain/lobe", read.getTerm("JFRC:0000000042").getPathString());
        assertEquals("lb", read.getTerm("JFRC:0000000042").getTextForAllSynonyms());
        assertEquals("part_of", read.getTypedefs().get(0).getId());
        // Writing the read-back set must give the identical string, so reading keeps everything
        // that writing emits.
        assertEquals(xml, Xml.write(read));
    }

    @Test
    public void termTreeServesASwingTreeModelAfterARebuild() throws Exception {
        OboTermSet termSet = Xml.read(OBO_XML, OboTermSet.class);
        // The term set itself is the model's root node, with the root terms as its children.
        DefaultTreeModel model = new DefaultTreeModel(termSet);
        Term brain = termSet.getTerm("JFRC:1");
        assertEquals(1, model.getChildCount(termSet));
        assertSame(brain, model.getChild(termSet, 0));
        assertEquals(2, model.getChildCount(brain));
        // Brain's child 1 is left, whose only child is JFRC:3.
        assertSame(termSet.getTerm("JFRC:3"), model.getChild(model.getChild(brain, 1), 0));

        // Rebuilding an already built tree must give the same order and labels, so building twice
        // adds no duplicate children.
        termSet.buildTree(true);
        assertEquals(List.of("brain", "lobe (brain)", "left", "lobe (left, brain)"),
                     displayNames(termSet));
    }

}
