/*
 * Base for timing measurements that require a category and a value, with an optional action and
 * label. Instances match filter rules by testing each rule pattern against the screen name and
 * their fields, and are compared and hashed by all four fields. The value field is not final, so a
 * change to it also changes the results of equals and hashCode.
 */
package com.avast.android.wfinder.proto;

import android.text.TextUtils;

public abstract class TimingEvent implements FilterRuleMatcher {

    protected final String category;
    protected final String action;
    protected final String label;
    protected Long value;

    /**
     * Note the argument order: the value comes second, before action and label.
     */
    protected TimingEvent(String category, Long value, String action, String label) {
        if (TextUtils.isEmpty(category)) {
            throw new IllegalArgumentException("Category can't be null.");
        }
        // The value has to be present because equals and hashCode dereference it without a null
        // check.
        if (value == null) {
            throw new IllegalArgumentException("Value must be set.");
        }

        this.category = category;
        this.action = action;
        this.label = label;
        this.value = value;
    }

    public String getCategory() {
        return this.category;
    }

    public String getLabel() {
        return this.label;
    }

    public Long getValue() {
        return this.value;
    }

    public String getAction() {
        return action;
    }

    @Override
    public boolean matchesRule(String screenName, TrackingRule rule) {
        // The rule has to be non-null, since its getters are called directly; a null pattern
        // accepts anything and a non-null pattern rejects a null or empty field.
        return TrackerUtils.matches2(rule.getScreenPattern(), screenName)
                && TrackerUtils.matches2(rule.getCategoryPattern(), category)
                && TrackerUtils.matches2(rule.getActionPattern(), action)
                && TrackerUtils.matches2(rule.getLabelPattern(), label);
    }

    @Override
    public String toString() {
        return String.format("Tracked timing event, category: %s, action: %s, label: %s, value: %d", this.category, this.action, this.label, this.value);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Comparing getClass means two different subclasses are never equal, even with identical
        // fields.
        if (o == null || getClass() != o.getClass()) return false;

        TimingEvent that = (TimingEvent) o;

        if (!category.equals(that.category)) return false;
        if (label != null ? !label.equals(that.label) : that.label != null) return false;
        if (!value.equals(that.value)) return false;
        return action != null ? action.equals(that.action) : that.action == null;
    }

    @Override
    public int hashCode() {
        int result = category.hashCode();
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + value.hashCode();
        result = 31 * result + (action != null ? action.hashCode() : 0);
        return result;
    }
}
