/*
 * Parses a rule string, through a Builder, into a sign type and up to five regex patterns. create
 * returns null for any string it cannot use, and a pattern left null stands for a field that was
 * absent, empty or "*".
 */
package com.avast.android.tracking.filter;

import android.text.TextUtils;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Rule, by which user event filtering is done.
 */
public class Rule {

	/**
	 * Set to 1 for a rule starting with '-' and to 2 for one starting with '+'.
	 */
	private int mType;

	private Pattern mScreenNamePattern;

	private Pattern mCategoryPattern;

	private Pattern mActionPattern;

	private Pattern mVariablePattern;

	private Pattern mLabelPattern;

	public Pattern getScreenNamePattern() {
		return mScreenNamePattern;
	}

	public Pattern getCategoryPattern() {
		return mCategoryPattern;
	}

	public Pattern getActionPattern() {
		return mActionPattern;
	}

	public Pattern getLabelPattern() {
		return mLabelPattern;
	}

	public Pattern getVariablePattern() {
		return mVariablePattern;
	}

	private Rule() {

	}

	/**
	 * Expects a sign, then '/', then '/'-separated key=value pairs, with keys and values trimmed.
	 * For example "-/screen=Main/action=Open.*" gives type 1 with screen and action patterns.
	 * Pairs without exactly one '=' and unknown keys are skipped, so a pattern cannot itself
	 * contain '/' or '='.
	 */
	public static Rule create(String rule) {
		Rule rs = null;

		if (!TextUtils.isEmpty(rule)) {
			int action;
			char signChar = rule.charAt(0);
			if (signChar == '-') {
				action = 1;
			} else if (signChar == '+') {
				action = 2;
			} else {
				return rs;
			}

			// A lone sign, or a sign not followed by '/', leaves the result null.
			if (rule.length() >= 2) {
				char slashChar = "/".charAt(0);
				if (slashChar == rule.charAt(1)) {
					String[] rules = rule.substring(2).split("/");

					Builder builder = new Builder(action);

					for (String str : rules) {
						String[] pair = str.split("=");
						if (pair.length == 2) {
							String key = pair[0].trim();
							String val = pair[1].trim();

							if ("screen".equals(key)) {
								builder.setScreen(val);
							} else if ("category".equals(key)) {
								builder.setCategory(val);
							} else if ("action".equals(key)) {
								builder.setAction(val);
							} else if ("variable".equals(key)) {
								builder.setVariable(val);
							} else if ("label".equals(key)) {
								builder.setLabel(val);
							} else if ("value".equals(key)) {
								builder.setValue(val);
							}
						}
					}

					// One invalid regex makes build return null, which drops the whole rule.
					rs = builder.build();
				}
			}
		}

		return rs;
	}

	/**
	 * Only collects the raw field strings; nothing is checked until build compiles them.
	 */
	public static class Builder {
		private String mScreen;
		private String mCategory;
		private String mAction;
		private String mVariable;
		private String mLabel;
		private String mValue;
		private final int mType;

		public Builder(int type) {
			mType = type;
		}

		public Builder setScreen(String screen) {
			mScreen = screen;
			return Builder.this;
		}

		public Builder setCategory(String category) {
			mCategory = category;
			return Builder.this;
		}

		public Builder setAction(String action) {
			mAction = action;
			return Builder.this;
		}

		public Builder setLabel(String label) {
			mLabel = label;
			return Builder.this;
		}

		public Builder setVariable(String variable) {
			mVariable = variable;
			return Builder.this;
		}

		public Builder setValue(String value) {
			mValue = value;
			return Builder.this;
		}

		/**
		 * Compiles each field in turn. A PatternSyntaxException from any of them discards the
		 * partly filled rule and returns null.
		 */
		public Rule build() {
			Rule rule = null;
			try {
				rule = new Rule();
				rule.mType = mType;
				rule.mScreenNamePattern = compile(mScreen);
				rule.mCategoryPattern = compile(mCategory);
				rule.mActionPattern = compile(mAction);
				rule.mVariablePattern = compile(mVariable);
				rule.mLabelPattern = compile(mLabel);
			} catch (PatternSyntaxException e) {
				rule = null;
			}
			return rule;
		}

		/**
		 * Null, empty and "*" all map to a null pattern; any other value must be valid
		 * java.util.regex syntax.
		 */
		private static Pattern compile(String val) throws PatternSyntaxException {
			return TextUtils.isEmpty(val) || "*".equals(val) ? null : Pattern.compile(val);
		}
	}
}
