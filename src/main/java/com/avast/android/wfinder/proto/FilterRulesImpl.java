package com.avast.android.wfinder.proto;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * A thread safe implementation of {@link FilterRules}
 */
public final class FilterRulesImpl implements FilterRules {

    private final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
    private final Lock writeLock = rwLock.writeLock();
    private final Lock readLock = rwLock.readLock();

    /**
     * Stays null if the constructor got a null list, and matches treats null as having no rules.
     */
    private List<FilterRule> rules;
    /**
     * The raw strings last applied. They are kept so an unchanged list is not parsed again.
     */
    private List<String> rawRules = null;

    /**
     * Initializes the filter rules from the given list of rules
     */
    public FilterRulesImpl(List<String> initRules) {
        setRules(initRules);
    }

    /**
     * Atomically checks if passed segments are matched by any <i>deny</i> rule.
     *
     * @param segments segments to match
     * @return true if a <i>deny</i> rule matches the passed values
     */
    @Override
    public boolean matches(Iterable<Integer> segments) {

        // The read lock lets many matches run together while blocking a concurrent swap of the
        // list.
        readLock.lock();
        try {
            if (rules == null) {
                return false;
            }

            for (final FilterRule rule : rules) {
                // Only deny rules decide a match. Allow rules are parsed and kept but never make
                // this return true.
                if (FilterRule.SIGN_DENY == rule.sign && rule.matches(segments)) {
                    return true;
                }
            }

            return false;
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Atomically sets new filter rules. This will only change if the passed list differs from the current one.
     *
     * @param newRules the new rules
     */
    @Override
    public void setRules(List<String> newRules) {
        // A null list leaves the current rules unchanged.
        if (newRules != null) {

            boolean eq;
            // The comparison runs under the read lock and the swap under the write lock. Two
            // concurrent callers can both see a difference, and the last one to take the write
            // lock wins.
            readLock.lock();
            try {
                eq = !rulesDiffer(newRules, rawRules);
            } finally {
                readLock.unlock();
            }
            if (!eq) { // different
                writeLock.lock();
                try {
                    rawRules = newRules;
                    final List<FilterRule> result = new ArrayList<FilterRule>();
                    if (!newRules.isEmpty()) {
                        for (final String rule : newRules) {
                            // Rules that fail to parse are dropped. A list of only invalid rules
                            // gives an empty set that matches nothing.
                            final FilterRule fr = FilterRule.parse(rule);
                            if (fr != null) {
                                result.add(fr);
                            }
                        }
                    }
                    rules = result;
                } finally {
                    writeLock.unlock();
                }
            }
        }
    }

    /**
     * Order-insensitive comparison: sizes are equal and every old rule occurs in the new list. For
     * example, [-1.2, +3] and [+3, -1.2] count as equal, so nothing is reparsed.
     */
    private static boolean rulesDiffer(List<String> newList, List<String> oldList) {
        if (oldList == null || newList.size() != oldList.size()) {
            return true;
        }

        for (final String rule : oldList) {
            if (!newList.contains(rule)) { // an old rule is missing
                return true;
            }
        }

        return false;
    }

}
