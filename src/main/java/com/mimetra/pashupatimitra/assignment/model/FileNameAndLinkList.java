package com.mimetra.pashupatimitra.assignment.model;

/**
 * One attachment of an assignment, built by the app to pair a file name with its download link.
 */
public class FileNameAndLinkList {

    private String filename;
    private String link;

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

}
