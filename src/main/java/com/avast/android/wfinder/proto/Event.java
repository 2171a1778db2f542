/*
 * Analytics event with a required category and action, an optional label and value, and an
 * interactive flag, all fixed at construction. It matches a filter rule when every pattern in the
 * rule accepts the screen name or the matching field. Equality and hashing cover all five fields,
 * so events with equal fields hash equally.
 */
package com.avast.android.wfinder.proto;

import android.text.TextUtils;

public class Event implements FilterRuleMatcher {

    private final String category;
    private final String action;
    private final String label;
    private final Long value;
    // Whether the event is interactive; defaults to true
    private final boolean interactive;

    /**
     * Events built through this constructor, or the three-argument one that chains to it, are
     * interactive.
     */
    protected Event(String category, String action, String label, Long value) {
        this(category, action, label,  value, true);
    }

    protected Event(String category, String action, String label, Long value, boolean interactive) {
        // TextUtils.isEmpty rejects both null and "", so category and action are never null
        // afterwards, which equals and hashCode rely on when they dereference them.
        if (TextUtils.isEmpty(category)) {
            throw new IllegalArgumentException("Category can't be null.");
        }
        if (TextUtils.isEmpty(action)) {
            throw new IllegalArgumentException("Action can't be null.");
        }

        this.category = category;
        this.action = action;
        this.label = label;
        this.value = value;
        this.interactive = interactive;
    }

    /**
     * The value is left null, which toString prints as "null".
     */
    protected Event(String category, String action, String label) {
        this(category, action, label, null);
    }

    public String getCategory() {
        return this.category;
    }

    public String getAction() {
        return this.action;
    }

    public String getLabel() {
        return this.label;
    }

    public Long getValue() {
        return this.value;
    }

    public boolean isInteractive() {
        return interactive;
    }

    @Override
    public boolean matchesRule(String screenName, TrackingRule rule) {
        // A null rule matches nothing; a null pattern in the rule accepts any field, while a
        // non-null pattern rejects a null or empty field.
        return rule != null
                && TrackerUtils.matches2(rule.getScreenPattern(), screenName)
                && TrackerUtils.matches2(rule.getCategoryPattern(), category)
                && TrackerUtils.matches2(rule.getActionPattern(), action)
                && TrackerUtils.matches2(rule.getLabelPattern(), label);
    }

    @Override
    public String toString() {
        return String.format("Tracked event, category: %s, action: %s, label: %s, value: %d, interactive event: %s",
                this.category, this.action, this.label, this.value, isInteractive() ? "yes" : "no");
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Comparing getClass means an Event and an instance of a subclass are never equal, even
        // with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        Event event = (Event) o;

        if (!category.equals(event.category)) return false;
        if (!action.equals(event.action)) return false;
        if (label != null ? !label.equals(event.label) : event.label != null) return false;
        if (value != null ? !value.equals(event.value) : event.value != null) return false;
        return interactive == event.interactive;
    }

    @Override
    public int hashCode() {
        int result = category.hashCode();
        result = 31 * result + action.hashCode();
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = 31 * result + (interactive ? 1231 : 1237);
        return result;
    }
}
