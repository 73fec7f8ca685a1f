package org.torteria.it.annotation.model;

/**
 * This class represents the type of an annotation session
 * within a project.
 *
 * @see AnnotationSession
 */
public class AnnotationSessionType {

    private String projectName;
    private String name;

    /**
     * Creates a session type.
     *
     * @param  projectName  name of the project that defines the type.
     * @param  name         name of the type.
     */
    public AnnotationSessionType(String projectName,
                                 String name) {
        this.projectName = projectName;
        this.name = name;
    }

    /** @return name of the project that defines the type. */
    public String getProjectName() {
        return projectName;
    }

    /** @return name of the type. */
    public String getName() {
        return name;
    }

}
