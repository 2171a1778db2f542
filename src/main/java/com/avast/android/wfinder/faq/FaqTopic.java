/*
 * Holds one help article as an immutable value: the constructor stores all four fields as given,
 * without checks, and they are only read afterwards.
 */
package com.avast.android.wfinder.faq;

/**
 * One FAQ article of the help feed: its title, guid id (e.g. "mobile_12"), link, and the number
 * the topics are ordered by.
 */
public class FaqTopic {

    private final String title;
    private final String id;
    private final String link;
    private final int idNumber;

    public FaqTopic(String title, String id, String link, int idNumber) {
        this.title = title;
        this.id = id;
        this.link = link;
        this.idNumber = idNumber;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public int getIdNumber() {
        return idNumber;
    }
}
