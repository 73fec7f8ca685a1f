/*
 * Builds an annotation session with a lab, one property and one region set each for observations
 * and scores. It writes the session as indented XML and prints it, then reads that text back and
 * prints the result. Last, it reads an OBO term set from the file named by the first argument and
 * prints each term's path.
 */
import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import org.torteria.it.annotation.model.Annotation;
import org.torteria.it.annotation.model.AnnotationSession;
import org.torteria.it.annotation.model.RegionAnnotationSet;
import org.torteria.it.annotation.model.term.OboTermSet;
import org.torteria.it.annotation.model.term.Term;

/**
 * Writes an annotation session as XML and reads it back, then reads the OBO-XML file named on the
 * command line and prints the path of each of its terms.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        AnnotationSession session = new AnnotationSession("session-1");
        session.setLab("lab-a");
        session.addProperty(new Annotation("age", 1, "3 days"));
        session.addObservationsForRegion(
                RegionAnnotationSet.getSet("brain", new Annotation("expression", 1, "strong")));
        session.addScoresForRegion(
                RegionAnnotationSet.getSet("wing", new Annotation("intensity", 1, "4")));

        // One context serves both the marshaller and the unmarshaller, so the read-back uses the
        // same bindings as the write.
        JAXBContext sessionContext = JAXBContext.newInstance(AnnotationSession.class);
        Marshaller marshaller = sessionContext.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        StringWriter xml = new StringWriter();
        marshaller.marshal(session, xml);
        System.out.println(xml);

        Object readBack = sessionContext.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
        System.out.println(readBack);

        // Needs args[0]; without it the array access throws after the session output is printed.
        // The cast expects the file's root element to bind to OboTermSet.
        OboTermSet termSet = (OboTermSet) JAXBContext.newInstance(OboTermSet.class)
                .createUnmarshaller().unmarshal(new File(args[0]));
        termSet.buildTree(false);
        for (Term term : termSet.getTerms()) {
            System.out.println(term.getPathString());
        }
    }

}
