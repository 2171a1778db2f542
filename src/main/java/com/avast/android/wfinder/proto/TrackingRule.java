package com.avast.android.wfinder.proto;

import android.text.TextUtils;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Parsed tracking rule
 */
public class TrackingRule {
    /**
     * A null pattern means the field was missing, empty or "*".
     */
    private Pattern screenPattern;
    private Pattern categoryPattern;
    private Pattern actionPattern;
    private Pattern labelPattern;
    private Pattern variablePattern;

    /**
     * 2 for a '+' rule and 1 for a '-' rule, copied from the Builder.
     */
    private int prefixLength;

    public Pattern getScreenPattern() {
        return screenPattern;
    }

    public Pattern getCategoryPattern() {
        return categoryPattern;
    }

    public Pattern getActionPattern() {
        return actionPattern;
    }

    public Pattern getLabelPattern() {
        return labelPattern;
    }

    /**
     * Private, so instances come only from Builder.build, which parse uses.
     */
    private TrackingRule() {
    }

    /**
     * Parse tracking rule from string
     *
     * @param spec Tracking rule string
     * @return instance of TrackingRule or null if parsing failed
     */
    public static TrackingRule parse(String spec) {
        if (TextUtils.isEmpty(spec)) {
            return null;
        }

        // Check for tracking rule type
        int prefix = 0;
        if (spec.charAt(0) == '+') {
            prefix = 2;
        } else if (spec.charAt(0) == '-') {
            prefix = 1;
        } else {
            return null;
        }

        // Check for mandatory slash
        if (spec.length() < 2 || "/".charAt(0) != spec.charAt(1)) {
            return null;
        }

        spec = spec.substring(2);
        // Example: "+/screen=Home/label=x" leaves "screen=Home/label=x", which splits into two
        // tokens. A '/' inside a regex would also split it, so patterns cannot contain a slash.
        String[] tokens = spec.split("/");

        Builder builder = new Builder(prefix);

        for (String token : tokens) {
            String[] parts = token.split("=");
            // "a=b=c" gives three parts and is skipped. "key=" gives one part, because split drops
            // trailing empty strings, so it is skipped too.
            if (parts.length != 2) {
                // We only care about k=v tokens
                continue;
            }
            String key = parts[0].trim();
            String value = parts[1].trim();
            // Unknown keys are ignored. When a key repeats, the later token's value replaces the
            // earlier one.
            if ("screen".equals(key)) {
                builder.setScreen(value);
            } else if ("category".equals(key)) {
                builder.setCategory(value);
            } else if ("action".equals(key)) {
                builder.setAction(value);
            } else if ("variable".equals(key)) {
                builder.setVariable(value);
            } else if ("label".equals(key)) {
                builder.setLabel(value);
            } else if ("value".equals(key)) {
                builder.setValue(value);
            }
        }
        return builder.build();
    }

    public static class Builder {
        private String screen;
        private String category;
        private String action;
        private String variable;
        private String label;
        private String value;
        private final int prefixLength;

        public Builder(int prefixLength) {
            this.prefixLength = prefixLength;
        }

        public Builder setScreen(String screen) {
            this.screen = screen;
            return this;
        }

        public Builder setCategory(String category) {
            this.category = category;
            return this;
        }

        public Builder setAction(String action) {
            this.action = action;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setVariable(String variable) {
            this.variable = variable;
            return this;
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public TrackingRule build() {
            try {
                TrackingRule ret = new TrackingRule();
                ret.prefixLength = prefixLength;
                ret.screenPattern = compilePattern(screen);
                ret.categoryPattern = compilePattern(category);
                ret.actionPattern = compilePattern(action);
                ret.variablePattern = compilePattern(variable);
                ret.labelPattern = compilePattern(label);
                return ret;
            } catch (PatternSyntaxException ignored) {
                return null;
            }
        }

        private static Pattern compilePattern(String pattern) throws PatternSyntaxException {
            // "*" on its own is not a valid regex and would throw in Pattern.compile, so it must
            // be handled here before that call.
            if (TextUtils.isEmpty(pattern) || "*".equals(pattern)) {
                // If pattern is not present, treat it as wildcard
                return null;
            } else {
                return Pattern.compile(pattern);
            }
        }
    }
}
