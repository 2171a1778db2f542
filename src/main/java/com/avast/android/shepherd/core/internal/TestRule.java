/*
 * Pairs a proto rule with its kind and, for experiments, its index. create maps a raw type number
 * to the matching constructor and returns null for any other number, so callers must check the
 * result before use.
 */
package com.avast.android.shepherd.core.internal;

import com.avast.android.wfinder.proto.ShepherdProto;

/**
 * An A/B rule with its kind: type 0 is a test rule (bucketed by the installation GUID), type 1 an
 * experiment rule (bucketed by the ABUID part at its index in the experiment list).
 */
public class TestRule {

    public static final int TYPE_TEST = 0;
    public static final int TYPE_EXPERIMENT = 1;

    public final ShepherdProto.Rule rule;
    public final int type;
    /**
     * Test rules always hold 0 here, whatever index was passed to create.
     */
    public final int index;

    public TestRule(ShepherdProto.Rule rule) {
        this(TYPE_TEST, 0, rule);
    }

    public TestRule(int index, ShepherdProto.Rule rule) {
        this(TYPE_EXPERIMENT, index, rule);
    }

    private TestRule(int type, int index, ShepherdProto.Rule rule) {
        this.rule = rule;
        this.type = type;
        this.index = index;
    }

    /**
     * @return the rule, or null for an unknown type
     */
    public static TestRule create(int type, int index, ShepherdProto.Rule rule) {
        switch (type) {
            case TYPE_TEST:
                // The index argument is dropped for test rules.
                return new TestRule(rule);
            case TYPE_EXPERIMENT:
                return new TestRule(index, rule);
            default:
                return null;
        }
    }
}
