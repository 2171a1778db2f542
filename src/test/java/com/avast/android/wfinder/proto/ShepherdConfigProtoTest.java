package com.avast.android.wfinder.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A Shepherd config as the download job stores it: raw bytes read back with
 * ShepherdConfig.parseFrom(byte[]).
 */
@RunWith(RobolectricTestRunner.class)
public class ShepherdConfigProtoTest {

    @Test
    public void configReadFromBytes() throws Exception {
        byte[] stored = ShepherdProto.ShepherdConfig.newBuilder()
                .setCommonConfig(ShepherdProto.CommonConfig.newBuilder()
                        .setProfile(ShepherdProto.Profile.newBuilder().setName("default"))
                        .addTestRule(ShepherdProto.Rule.newBuilder().setName("onboarding")
                                .addVariant(ShepherdProto.Variant.newBuilder().setName("a").setWeight(0.25f))
                                .addVariant(ShepherdProto.Variant.newBuilder().setName("b").setWeight(0.75f)))
                        .addPayload(ByteString.copyFromUtf8("p1"))
                        .setPrimaryFlag(true)
                        .setBurgerConfig(ShepherdProto.BurgerConfig.newBuilder()
                                .setRetryCount(3).setDuration(3600000L)
                                .addTag(ShepherdProto.BurgerConfig.getDefaultInstance().toByteString())
                                .addTag(ByteString.copyFromUtf8("wifi"))))
                .setValues(ShepherdProto.ConfigValueList.newBuilder()
                        .addValues(ShepherdProto.ConfigValue.newBuilder()
                                .setKey(ShepherdProto.StringValue.newBuilder().setValue("useCache"))
                                .setBoolValue(true)))
                .build().toByteArray();

        ShepherdProto.ShepherdConfig config = ShepherdProto.ShepherdConfig.parseFrom(stored);

        assertTrue(config.hasCommonConfig());
        assertFalse(config.hasNetworkConfig());
        ShepherdProto.CommonConfig common = config.getCommonConfig();
        assertEquals("default", common.getProfile().getName());
        assertTrue(common.getPrimaryFlag());
        assertFalse(common.hasSecondaryFlag());
        assertEquals("p1", common.getPayload(0).toStringUtf8());

        ShepherdProto.Rule rule = common.getTestRule(0);
        assertEquals("onboarding", rule.getName());
        assertEquals(2, rule.getVariantCount());
        assertEquals(0.75f, rule.getVariant(1).getWeight(), 0);

        ShepherdProto.BurgerConfig burger = common.getBurgerConfig();
        assertEquals(3, burger.getRetryCount());
        assertEquals(3600000L, burger.getDuration());
        assertFalse(burger.hasMinCount());
        assertEquals("wifi", burger.getTag(1).toStringUtf8());

        ShepherdProto.ConfigValue value = config.getValues().getValues(0);
        assertEquals("useCache", value.getKey().getValue());
        assertTrue(value.hasBoolValue());
        assertFalse(value.hasIntValue());
    }

    @Test
    public void emptyBytesGiveTheDefaults() throws Exception {
        // A config file with nothing in it: every section is absent and reads as its default.
        ShepherdProto.ShepherdConfig config = ShepherdProto.ShepherdConfig.parseFrom(new byte[0]);
        assertFalse(config.hasCommonConfig());
        assertEquals(0, config.getCommonConfig().getTestRuleCount());
        assertEquals(0, config.getCommonConfig().getBurgerConfig().getRetryCount());
    }
}
