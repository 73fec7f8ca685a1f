/*
 * Groups the four vocabularies of one lab and project: regions, abbreviations, synonyms and
 * relationships. The fields are set only by the constructor and have no setters, though each
 * returned Cv can still be changed. It carries no XML annotations; toString prints each Cv in
 * full.
 */
package org.torteria.it.annotation.model.cv;

public class RegionCvSet {

    private String labName;
    private String projectName;
    private Cv regionsCv;
    private Cv abbreviationsCv;
    private Cv synonymsCv;
    private Cv relationshipsCv;

    /**
     * Any argument may be null; toString then prints "null" for it.
     */
    public RegionCvSet(String labName,
                       String projectName,
                       Cv regionsCv,
                       Cv abbreviationsCv,
                       Cv synonymsCv,
                       Cv relationshipsCv) {
        this.labName = labName;
        this.projectName = projectName;
        this.regionsCv = regionsCv;
        this.abbreviationsCv = abbreviationsCv;
        this.synonymsCv = synonymsCv;
        this.relationshipsCv = relationshipsCv;
    }

    public String getLabName() {
        return labName;
    }

    public String getProjectName() {
        return projectName;
    }

    public Cv getRegionsCv() {
        return regionsCv;
    }

    public Cv getAbbreviationsCv() {
        return abbreviationsCv;
    }

    public Cv getSynonymsCv() {
        return synonymsCv;
    }

    public Cv getRelationshipsCv() {
        return relationshipsCv;
    }

    @Override
    public String toString() {
        return "RegionCvSet{" +
               "labName='" + labName + '\'' +
               ", projectName='" + projectName + '\'' +
               ", regionsCv=" + regionsCv +
               ", abbreviationsCv=" + abbreviationsCv +
               ", synonymsCv=" + synonymsCv +
               ", relationshipsCv=" + relationshipsCv +
               '}';
    }
}
