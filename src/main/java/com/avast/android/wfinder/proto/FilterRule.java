package com.avast.android.wfinder.proto;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.regex.Pattern;

/**
 * A single filtering rule. Is constructed by {@link #parse(String)}.
 */
public final class FilterRule {

    /**
     * Regular expression of the rule pattern.
     */
    public static final Pattern RULE_PATTERN = Pattern.compile("(((\\d+|\\*{1}){1}\\.)*(\\d+|\\*{1}){1})");
    /**
     * The <i>deny</i> sign
     */
    static final int SIGN_DENY = 1;
    /**
     * The <i>allow</i> sign
     */
    final static int SIGN_ALLOW = 2;
    /**
     * Either SIGN_DENY or SIGN_ALLOW; only parse sets it.
     */
    final int sign;

    /**
     * The rule text after its sign, compiled as a regular expression.
     */
    private final Pattern pattern;

    private FilterRule(int sign, Pattern pattern) {
        this.sign = sign;
        this.pattern = pattern;
    }

    /**
     * Returns <code>true</code> if the given integer values are matched by this filter rule.
     *
     * @param values the values to check
     * @return <code>true</code> if the given values are matched by this filter rule
     */
    public boolean matches(Iterable<Integer> values) {
        // Joins the values with '.' and requires a whole-string match. For example, [1, 5, 3]
        // becomes "1.5.3".
        return pattern.matcher(join(values)).matches();
    }

    private static String join(Iterable<Integer> values) {
        final StringBuilder sb = new StringBuilder();

        final Iterator<Integer> iterator = values.iterator();
        // An empty iterable joins to "".
        if (!iterator.hasNext()) {
            return "";
        }
        sb.append(iterator.next());
        while (iterator.hasNext()) {
            sb.append(".");
            sb.append(iterator.next());
        }

        return sb.toString();
    }

    /**
     * Returns a new instance of {@link FilterRule} based on the given rule pattern or {@code null} if the given rule is invalid.
     * @param rule rule to parse
     * @return the parsed value
     */
    public static FilterRule parse(String rule) {
        // A rule needs a sign character plus at least one pattern character. Null, empty and
        // one-character rules give null.
        if (TextUtils.isEmpty(rule) || rule.length() < 2) {
            return null;
        }

        // '+' makes an allow rule and '-' a deny rule. Any other first character rejects the rule.
        final char sign = rule.charAt(0);
        int signVal;
        switch (sign) {
            case '+':
                signVal = SIGN_ALLOW;
                break;
            case '-':
                signVal = SIGN_DENY;
                break;
                default:
                    return null;
        }

        final String rulePattern = rule.substring(1);

        // The text must be dot-separated segments of digits or a single '*'. Anything else is
        // logged and dropped.
        if (!RULE_PATTERN.matcher(rulePattern).matches()) {
            BurgerLoggers.burgerLogger.warn("Invalid rule was ignored, rule: " + rule);
            return null;
        }

        // Each '*' stands for one whole value and each '.' separates values. For example, "1.*.3"
        // matches the joined "1.5.3".
        final StringBuilder regex = new StringBuilder();
        for (String segment : rulePattern.split("\\.")) {
            if (regex.length() > 0) {
                regex.append("\\.");
            }
            regex.append("*".equals(segment) ? "[^.]+" : segment);
        }
        final Pattern pattern = Pattern.compile(regex.toString());

        return new FilterRule(signVal, pattern);
    }
}
