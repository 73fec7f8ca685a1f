/*
 * Tests the session model through its public methods. It covers a full XML round trip of a session
 * through the Xml helper, keying of annotations by name and run, how nested sets affect
 * hasAnnotations, keying of region sets by region name, and session equality and error ids.
 */
package org.torteria.it.annotation.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.List;

import org.junit.Test;

public class AnnotationSessionTest {

    @Test
    public void sessionIsWrittenAndReadBackWhole() throws Exception {
        AnnotationSession session = new AnnotationSession("s1");
        session.setLab("lab-a");
        session.setCreatedBy("ann");
        // Fixed epoch milliseconds let the read-back dates be compared exactly.
        session.setCreatedDate(new Date(1000000000000L));
        session.setLastModifiedDate(new Date(1100000000000L));
        session.setSessionType(new AnnotationSessionType("proj", "typeA"));
        session.addProperty(new Annotation("age", 1, "3 days"));
        // Run 2 makes a second key for age, so the read-back property count is 2.
        session.addProperty(new Annotation("age", 2, "4 days"));
        session.addObservationsForRegion(
                RegionAnnotationSet.getSet("brain", new Annotation("expression", 1, "strong")));
        session.addObservationsForRegion(
                RegionAnnotationSet.getSet("wing", new Annotation("expression", 1, "weak")));
        // A region set with no annotations but with a property set name and href, to check that
        // both survive when the set is empty.
        RegionAnnotationSet empty = new RegionAnnotationSet("empty");
        empty.setPropertySetName("eye");
        empty.setHref("h1");
        session.addObservationsForRegion(empty);
        session.addScoresForRegion(
                RegionAnnotationSet.getSet("brain", new Annotation("intensity", 1, "4")));

        String xml = Xml.write(session);
        // The session name is written as an href attribute, and only the type's name, not its
        // project, as sessionType.
        assertTrue(xml, xml.contains("href=\"s1\""));
        assertTrue(xml, xml.contains("sessionType=\"typeA\""));

        AnnotationSession read = Xml.read(xml, AnnotationSession.class);
        assertEquals("s1", read.getName());
        assertEquals("lab-a", read.getLab());
        assertEquals("ann", read.getCreatedBy());
        assertEquals(session.getCreatedDate(), read.getCreatedDate());
        assertEquals(session.getLastModifiedDate(), read.getLastModifiedDate());
        assertEquals("typeA", read.getSessionTypeName());
        assertEquals(2, read.getProperties().size());
        assertEquals("4 days", read.getProperties().getAnnotation("age", 2).getValue());
        assertEquals("strong",
                     read.getObservationsForRegion("brain").getAnnotation("expression", 1).getValue());
        assertEquals("weak",
                     read.getObservationsForRegion("wing").getAnnotation("expression", 1).getValue());
        assertEquals("4", read.getScoresForRegion("brain").getAnnotation("intensity", 1).getValue());
        // No scores were added for wing, so the lookup yields null rather than an empty set.
        assertNull(read.getScoresForRegion("wing"));
        assertEquals(0, read.getObservationsForRegion("empty").size());
        assertEquals("eye", read.getObservationsForRegion("empty").getPropertySetName());
        assertEquals("h1", read.getObservationsForRegion("empty").getHref());
    }

    @Test
    public void annotationsAreKeyedByNameAndRun() {
        AnnotationSet set = new AnnotationSet();
        Annotation first = new Annotation("age", 1, "3 days");
        // Adding a new key returns null; adding an equal key returns the displaced instance, and
        // its value 5 days replaces 3 days.
        assertNull(set.addAnnotation(first));
        assertSame(first, set.addAnnotation(new Annotation("age", 1, "5 days")));
        assertNull(set.addAnnotation(new Annotation("age", 2, "4 days")));
        assertEquals(2, set.size());
        assertEquals("5 days", set.getAnnotation("age", 1).getValue());
        assertNull(set.getAnnotation("age", 3));

        // A batch of only new keys returns false, while the batch that replaces age run 2 returns
        // true; the size goes from 3 to 4 because the replacement adds nothing.
        assertFalse(set.addAnnotations(List.of(new Annotation("sex", 1, "male"))));
        assertTrue(set.addAnnotations(List.of(new Annotation("sex", 2, "female"),
                                              new Annotation("age", 2, "6 days"))));
        assertEquals(4, set.size());
    }

    @Test
    public void nestedSetsCountForHasAnnotations() {
        AnnotationSet set = new AnnotationSet();
        AnnotationSet nested = new AnnotationSet();
        set.addNestedSet(nested);
        // An empty nested set does not count, but annotations added to it after attaching do, so
        // the outer set looks at the nested set's current contents.
        assertFalse(set.hasAnnotations());
        nested.addAnnotation(new Annotation("age", 1, "3 days"));
        assertTrue(set.hasAnnotations());
    }

    @Test
    public void regionSetsAreKeyedByRegionName() {
        AnnotationSession session = new AnnotationSession("s1");
        RegionAnnotationSet first =
                RegionAnnotationSet.getSet("brain", new Annotation("expression", 1, "strong"));
        RegionAnnotationSet second =
                RegionAnnotationSet.getSet("brain", new Annotation("expression", 1, "weak"));
        assertNull(session.addObservationsForRegion(first));
        // A second set for the same region returns the first and takes its place; observations and
        // scores are kept apart, so scores for brain stay null.
        assertSame(first, session.addObservationsForRegion(second));
        assertSame(second, session.getObservationsForRegion("brain"));
        assertEquals(1, session.getObservations().size());
        assertNull(session.getScoresForRegion("brain"));
    }

    @Test
    public void sessionsAreEqualByNameAndNameTheirTypeInErrors() {
        AnnotationSession session = new AnnotationSession("s1");
        session.setLab("lab-a");
        // The lab is ignored: sessions with the same name are equal and hash alike.
        assertEquals(new AnnotationSession("s1"), session);
        assertEquals(new AnnotationSession("s1").hashCode(), session.hashCode());
        assertNotEquals(new AnnotationSession("s2"), session);

        // Without a session type, both the project and the type print as null inside the error id.
        assertEquals("'s1' session with 'null' type 'null'", session.formatErrorId());
        session.setSessionType(new AnnotationSessionType("proj", "typeA"));
        assertEquals("'s1' session with 'proj' type 'typeA'", session.formatErrorId());
    }

}
