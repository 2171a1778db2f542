/*
 * Downloads an RSS-style FAQ feed with jsoup, turns each usable item into a FaqTopic and returns
 * the topics sorted by numeric id. The feed address is built once for each instance from the
 * static server base and the default locale's language. Changing feedServer or the locale
 * therefore only affects loaders created afterwards.
 */
package com.avast.android.wfinder.faq;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class FaqFeedLoader {

    /**
     * The FAQ feed server; a start or test may point it at a stand-in on this machine.
     */
    public static String feedServer = "https://ipm-provider.example/";

    /**
     * Set at construction from the feedServer and locale in effect at that moment.
     */
    private String feedUrl = buildFeedUrl();

    public List<FaqTopic> fetchTopics() throws IOException {
        Element body = Jsoup.connect(feedUrl).get();
        Elements items = body.select("item");
        // An empty feed yields null, not an empty list, so callers must check for null.
        if (items == null || items.size() == 0) {
            return null;
        }

        List<FaqTopic> topics = new LinkedList<>();
        for (Element item : items) {

            // Title as text
            Elements titleElements = item.getElementsByTag("title");
            if (titleElements == null || titleElements.isEmpty()) {
                continue;
            }

            // Link as text
            Elements linkElements = item.getElementsByTag("link");
            if (linkElements == null || linkElements.isEmpty()) {
                continue;
            }

            // ID as text
            Elements idElements = item.getElementsByTag("guid");
            if (idElements == null || idElements.isEmpty()) {
                continue;
            }

            // ID as number
            String[] idSections = idElements.get(0).text().split("#");
            if (idSections.length == 2) {
                String id = idSections[1];
                String normalizedId = id.replace("mobile_", "");
                int idNumber = TextUtils.isDigitsOnly(normalizedId) ? Integer.parseInt(normalizedId) : 0;
                topics.add(new FaqTopic(titleElements.get(0).text(), id, linkElements.get(0).text(), idNumber));
            }

        }

        // Ascending by idNumber, so non-numeric ids (number 0) come first; Collections.sort is
        // stable, so ties keep feed order.
        Collections.sort(topics, new TopicComparator());
        return topics.size() > 0 ? topics : null;
    }

    private String buildFeedUrl() {
        String lng = Locale.getDefault().getLanguage();
        return feedServer + "?action=2&p_elm=202&p_pro=42&p_lng=" + lng + "&p_vep=2&p_scr=rss.xml";
    }

}
