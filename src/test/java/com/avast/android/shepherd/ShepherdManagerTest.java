/*
 * Checks that rules in a serialized Shepherd config, once handed to the shared manager, each
 * settle on one variant, and that the result reaches both the tracking bundle and the rules
 * provider. The rule helper turns name and weight pairs into protobuf rules. The test builds a
 * config from them, passes its bytes to onConfigUpdated, then reads the custom dimensions string
 * from a new tracking provider and queries matches on the manager's rules provider.
 */
package com.avast.android.shepherd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.avast.android.shepherd.configproviders.ShepherdTrackingConfigProvider;
import com.avast.android.wfinder.proto.ShepherdProto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShepherdManagerTest {

    /**
     * Builds a rule from alternating variant-name and Float-weight arguments. An odd argument
     * count fails with ArrayIndexOutOfBoundsException at i + 1. A weight that is not a Float, such
     * as an int literal 100, fails the cast, so callers write 100f.
     */
    private static ShepherdProto.Rule rule(String name, Object... variantsAndWeights) {
        ShepherdProto.Rule.Builder rule = ShepherdProto.Rule.newBuilder().setName(name);
        for (int i = 0; i < variantsAndWeights.length; i += 2) {
            rule.addVariant(ShepherdProto.Variant.newBuilder().setName((String) variantsAndWeights[i])
                    .setWeight((Float) variantsAndWeights[i + 1]));
        }
        return rule.build();
    }

    @Test
    public void abTestVariantsFromTheConfigReachTheTracking() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // the manager ProjectApp's Shepherd init set up, with the installation GUID
        ShepherdManager manager = ShepherdManager.getInstance(context);
        ShepherdTrackingConfigProvider tracking = new ShepherdTrackingConfigProvider();

        byte[] config = ShepherdProto.ShepherdConfig.newBuilder()
                .setCommonConfig(ShepherdProto.CommonConfig.newBuilder()
                        // every bucket in [0, 10000) lies in the second variant's range
                        .addTestRule(rule("always", "a", 0f, "b", 100f))
                        .addTestRule(rule("first", "a", 100f, "b", 0f))
                        // fewer than two variants: not a valid rule
                        .addTestRule(rule("single", "a", 100f))
                        .addExperimentRule(rule("experiment", "x", 0f, "y", 100f)))
                .build().toByteArray();
        manager.onConfigUpdated(context, config);

        // Only the three rules with two variants are expected, each as name:variant; and in config
        // order with the test rules before the experiment rule. The rejected "single" rule leaves
        // no entry.
        assertEquals("always:b;first:a;experiment:y;", tracking.getBundle().getString("trackingCustomDimensions"));
        // Rule and variant names are expected to match regardless of case: "ALWAYS"/"B" against
        // the stored "always"/"b".
        assertTrue(manager.getRulesProvider().matches("ALWAYS", "B"));
        // A rule with one variant is not matched, even for that variant.
        assertFalse(manager.getRulesProvider().matches("single", "a"));
    }
}
