/*
 * Exercises the controlled vocabulary model: term lookup by name and by id with duplicates
 * refused, subject checks and lookups for a term's relationships, relationship type tests, and an
 * XML round trip of a CvSet through the Xml helper.
 */
package org.torteria.it.annotation.model.cv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.torteria.it.annotation.model.Xml;

public class CvTest {

    @Test
    public void termsAreFoundByNameAndIdAndDuplicatesLeaveTheSetAsItWas() {
        Cv cv = new Cv("regions", "brain regions");
        // The first number is the id that getTermWithId finds; both terms share the second number.
        CvTerm brain = new CvTerm(1, 7, "brain", "the brain");
        CvTerm wing = new CvTerm(2, 7, "wing", "a wing");
        cv.addTerm(brain);
        cv.addTerm(wing);

        assertSame(brain, cv.getTermWithName("brain"));
        assertSame(wing, cv.getTermWithId(2));

        try {
            cv.addTerm(new CvTerm(3, 7, "brain", "another brain"));
            fail("a taken name should be refused");
        } catch (IllegalArgumentException expected) {
            // A taken name throws, and neither the name nor the new id 3 is stored, so the check
            // runs before anything is added.
            assertSame(brain, cv.getTermWithName("brain"));
            assertNull(cv.getTermWithId(3));
        }
        try {
            cv.addTerm(new CvTerm(1, 7, "leg", "a leg"));
            fail("a taken id should be refused");
        } catch (IllegalArgumentException expected) {
            // The reverse case: id 1 is taken, and the new name leg must not be registered either.
            assertSame(brain, cv.getTermWithId(1));
            assertNull(cv.getTermWithName("leg"));
        }
        // Both refusals leave only the two accepted terms.
        assertEquals(2, cv.size());
    }

    @Test
    public void relationshipsAreCheckedAndFoundByTypeAndObject() {
        CvTerm brain = new CvTerm(1, 7, "brain", "the brain");
        try {
            // The relationship's first number must equal the term's id 1; a subject of 2 throws
            // and adds nothing.
            brain.addRelationship(new CvRelationship(2, 10, 3));
            fail("another subject should be refused");
        } catch (IllegalArgumentException expected) {
            assertTrue(brain.getRelationships().isEmpty());
            assertFalse(brain.hasRelationship(10, 3));
        }

        brain.addRelationship(new CvRelationship(1, 10, 3));
        // hasRelationship needs both numbers to match: type 10 with object 3 is found, and
        // changing either one misses.
        assertTrue(brain.hasRelationship(10, 3));
        assertFalse(brain.hasRelationship(10, 4));
        assertFalse(brain.hasRelationship(11, 3));
    }

    @Test
    public void relationshipTypesAreToldByTypeName() {
        CvRelationship synonym =
                new CvRelationship(1, "brain", 10, CvRelationship.SYN_REL_TYPE, 3, "cerebrum");
        CvRelationship abbreviation =
                new CvRelationship(1, "brain", 11, CvRelationship.ABBREVIATION_REL_TYPE, 4, "br");
        assertTrue(synonym.isSynonymType());
        assertFalse(synonym.isAbbreviationType());
        assertTrue(abbreviation.isAbbreviationType());
        assertFalse(abbreviation.isSynonymType());
        // A relationship built from numbers alone is not of the synonym type.
        assertFalse(new CvRelationship(1, 10, 3).isSynonymType());
    }

    @Test
    public void cvSetIsWrittenAndReadBack() throws Exception {
        Cv cv = new Cv("regions", "brain regions");
        // A cv-level relationship with null numbers, given by names only; the read-back later
        // checks its type name.
        cv.addRelationship(new CvRelationship(null, "regions", null, "has_part", null, "brain"));
        CvTerm brain = new CvTerm(1, 7, "brain", "the brain");
        brain.addRelationship(new CvRelationship(1, "brain", 10, "has_synonym", 3, "cerebrum"));
        cv.addTerm(brain);
        cv.addTerm(new CvTerm(2, 7, "wing", "a wing"));
        CvSet cvSet = new CvSet();
        cvSet.addCv(cv);

        String xml = Xml.write(cvSet);
        // Checks the nesting: name is the first child of cv, and terms sit inside a termSet
        // element.
        assertTrue(xml, xml.contains("<cvSet><cv><name>regions</name>"));
        assertTrue(xml, xml.contains("<termSet><term><name>brain</name>"));

        CvSet read = Xml.read(xml, CvSet.class);
        assertEquals(1, read.size());
        Cv readCv = read.getCvs().iterator().next();
        assertEquals("regions", readCv.getName());
        assertEquals("brain regions", readCv.getDefinition());
        assertEquals("has_part", readCv.getRelationships().iterator().next().getTypeName());
        // Collecting the names shows the terms come back in the order added, brain before wing.
        List<String> names = new ArrayList<String>();
        for (CvTerm term : readCv.getTerms().getTerms()) {
            names.add(term.getName());
        }
        assertEquals(List.of("brain", "wing"), names);
        CvTerm readBrain = readCv.getTermWithName("brain");
        assertEquals("the brain", readBrain.getDefinition());
        // The term's own relationship survives the round trip and keeps its object name.
        assertEquals("cerebrum", readBrain.getRelationships().get(0).getObjectName());
    }

}
