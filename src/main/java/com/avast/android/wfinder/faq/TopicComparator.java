/*
 * Orders FAQ topics ascending by numeric id; comparing explicitly instead of subtracting avoids
 * int overflow for ids far apart.
 */
package com.avast.android.wfinder.faq;

import java.util.Comparator;

public class TopicComparator implements Comparator<FaqTopic> {

    public int compareTopics(FaqTopic o1, FaqTopic o2) {
        int o1Value = o1.getIdNumber();
        int o2Value = o2.getIdNumber();

        return (o1Value < o2Value) ? -1 : ((o1Value > o2Value) ? 1 : 0);
    }

    @Override
    public int compare(FaqTopic o1, FaqTopic o2) {
        return compareTopics(o1, o2);
    }

}
