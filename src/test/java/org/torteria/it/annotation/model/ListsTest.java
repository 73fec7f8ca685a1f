/*
 * Round-trips the list-style containers through the Xml helper and compares each with what is read
 * back. The labs, projects and line labs refuse entries equal by name; the image, secondary image
 * and name sets are also covered.
 */
package org.torteria.it.annotation.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class ListsTest {

    @Test
    public void labsProjectsAndLineLabsDropDuplicatesAndAreReadBack() throws Exception {
        AnnotationLabs labs = new AnnotationLabs();
        // addLab returns true for a new name and false for a lab equal by name, since lab equality
        // rests on the name alone.
        assertTrue(labs.addLab(new AnnotationLab("lab-a")));
        assertFalse(labs.addLab(new AnnotationLab("lab-a")));
        labs.addLab(new AnnotationLab("lab-b"));
        AnnotationProjects projects = new AnnotationProjects();
        projects.addProject(new AnnotationProject("proj"));
        assertFalse(projects.addProject(new AnnotationProject("proj")));
        LineLabSet lineLabs = new LineLabSet();
        lineLabs.addLab(new LineLab("line-lab"));
        assertFalse(lineLabs.addLab(new LineLab("line-lab")));

        String xml = Xml.write(labs);
        // Each lab is written as an empty annotationLab element carrying its name as an attribute.
        assertTrue(xml, xml.contains("<annotationLab name=\"lab-a\"/>"));
        // The expected list keeps insertion order, lab-a then lab-b, so the read-back labs must
        // iterate in that order.
        assertEquals(List.of(new AnnotationLab("lab-a"), new AnnotationLab("lab-b")),
                     List.copyOf(Xml.read(xml, AnnotationLabs.class).getLabs()));
        assertEquals(projects.getProjects(),
                     Xml.read(Xml.write(projects), AnnotationProjects.class).getProjects());
        assertEquals(lineLabs.getLabs(), Xml.read(Xml.write(lineLabs), LineLabSet.class).getLabs());
    }

    @Test
    public void imageSetsAreWrittenAndReadBack() throws Exception {
        ImageSet images = new ImageSet();
        images.addElement(new Image("img1", "line1", "http://images/img1"));
        // Compared through toString because Image defines no equals; the string holds all three
        // fields.
        Image image = Xml.read(Xml.write(images), ImageSet.class).getImages().iterator().next();
        assertEquals("Image{name='img1', lineName='line1', url='http://images/img1'}",
                     image.toString());

        SecondaryImageSet secondaryImages = new SecondaryImageSet();
        secondaryImages.addElement(new SecondaryImage("img1", "line1", "http://images/s1", "signal"));
        String xml = Xml.write(secondaryImages);
        // The secondary image's fourth constructor argument is written as a product child element.
        assertTrue(xml, xml.contains("<product>signal</product>"));
        assertEquals(secondaryImages.toString(),
                     Xml.read(xml, SecondaryImageSet.class).toString());

        ImageFamilyNameSet families = new ImageFamilyNameSet();
        families.addElement("screen");
        assertEquals(families.getDataSet(),
                     Xml.read(Xml.write(families), ImageFamilyNameSet.class).getDataSet());
        SecondaryImageProductNameSet products = new SecondaryImageProductNameSet();
        products.addElement("signal");
        assertEquals(products.getDataSet(),
                     Xml.read(Xml.write(products), SecondaryImageProductNameSet.class).getDataSet());
    }

}
