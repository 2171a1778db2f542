/*
 * Builds the default config lazily on the first call and returns that same instance afterwards;
 * the synchronized getter ensures only one is built. Only the common section is filled, with
 * burger and push-notification settings. Every other field keeps its protobuf default.
 */
package com.avast.android.shepherd;

import com.avast.android.wfinder.proto.ShepherdProto;

/**
 * The config used until one is downloaded, and for every value a downloaded config leaves out.
 * Its common section carries the burger and push sections the config manager falls back to.
 */
public class DefaultConfigProvider {

    /**
     * 3,600,000 ms, so the window is twelve hours (43,200,000 ms) and the push timeout a day
     * (86,400,000 ms).
     */
    private static final long HOUR = 60 * 60 * 1000L;

    private static ShepherdProto.ShepherdConfig sDefaultConfig;

    public static synchronized ShepherdProto.ShepherdConfig getDefaultConfig() {
        if (sDefaultConfig == null) {
            ShepherdProto.BurgerConfig burger = ShepherdProto.BurgerConfig.newBuilder()
                    .setRetryCount(1000)       // queue capacity
                    .setMinCount(500)          // envelope capacity
                    .setDuration(HOUR)         // sending interval
                    .setWindow(12 * HOUR)
                    .build();
            ShepherdProto.PushNotificationConfig push = ShepherdProto.PushNotificationConfig.newBuilder()
                    .setTimeout(24 * HOUR)     // safeguard period
                    .setPriority(1)            // notifications allowed in the period
                    .build();
            // Built protobuf messages are immutable, so all callers can share this one cached
            // instance.
            sDefaultConfig = ShepherdProto.ShepherdConfig.newBuilder()
                    .setCommonConfig(ShepherdProto.CommonConfig.newBuilder()
                            .setBurgerConfig(burger)
                            .setPushNotificationConfig(push)
                            .build())
                    .build();
        }
        return sDefaultConfig;
    }
}
