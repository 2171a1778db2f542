package com.avast.android.wfinder.proto;

import android.content.Context;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.internal.server.FeedApi;

import java.io.IOException;

import retrofit.RetrofitError;

/**
 * Builds a FeedEnvelope describing this device and app, then fetches the feed JSON through
 * FeedApi.
 */
public class FeedLoader {

  CompanionPackageProvider feedSettings;

  Context context;

  FeedConfig feedConfig;

  ProductComponentProvider clientSettings;

  private final FeedApi feedApi;

  public FeedLoader(FeedApi feedApi, ComponentProvider component) {
    // Injection must come first: the clientSettings read below is set only by injection.
    AdComponentProvider.getComponent().inject(this);
    this.feedApi = feedApi;
    this.component = component;

    deviceInfo = this.component.getComponent().getAppInfo();
    guidProvider = this.component.getComponent().getExperimentBucketer();
    clientInfo = clientSettings.getComponent().getProductNameSource();
  }

  private final ComponentProvider component;

  private final AppInfo deviceInfo;

  private final ExperimentBucketer guidProvider;

  private final ProductNameSource clientInfo;

  public String downloadFeed(String feedUrl) throws IOException {
    // One timestamp feeds both the request time and the time zone offset, so the two agree.
    long now = System.currentTimeMillis();

    FeedProto.FeedEnvelope.Builder builder = FeedProto.FeedEnvelope.newBuilder()
        .setContentItem(FeedProto.ContentItem.getDefaultInstance());

    String guid = feedConfig.getGuid();
    FeedProto.FeedInfo feedInfo = FeedProto.FeedInfo.newBuilder()
        .setConnectionType(6)
        .setCellType(1L)
        .setGuid(guid)
        .setBucket(guidProvider.bucketFor(guid))
        .setDeviceId(DeviceIdUtils.getDeviceId(context))
        .setProductName(clientInfo.getProductName())
        .setPackageName(deviceInfo.getPackageName())
        .setVersionCode(Integer.toString(deviceInfo.getVersionCode()))
        .setVersionName(deviceInfo.getVersionName())
        .setTimestamp(now)
        .setTimeZoneOffset(DeviceInfoUtils.getTimeZoneOffset(now))
        .setLocale(DeviceInfoUtils.getLocale())
        .setSdkVersion("1.13.1-rc1")
        .setFeedId(feedUrl)
        .setOsVersion(DeviceInfoUtils.getOsVersion())
        .setManufacturer(DeviceInfoUtils.getManufacturer())
        .setModel(DeviceInfoUtils.getModel())
        .setCountry(CountryUtils.getCountry(context))
        .build();
    builder.setFeedInfo(feedInfo);
    Logger2.logger.debug("Feed parameters: {" + DeviceInfoUtils.describeRequest(feedInfo) + "\n}");

    // Any RetrofitError ends in an IOException, even when the status is OK or
    // NO_FEED_WITH_CARDS_FOUND. The status only changes what is logged.
    try {
      return feedApi.getFeed(builder.build()).getFeed().getJson();
    } catch (RetrofitError e) {
      if (e.getCause() instanceof EnvelopeStatusException) {
        FeedProto.ResultCode status =
            FeedProto.ResultCode.valueOf(((EnvelopeStatusException) e.getCause()).getStatusCode());
        switch (status) {
          case OK:
            break;
          case NO_FEED_WITH_CARDS_FOUND:
            Logger2.log("No feed with card was found. Feed id: " + feedUrl);
            break;
          default:
            Logger2.log("Unknown VaarStatus! Feed id: " + feedUrl + " Error: " + e.getMessage());
            break;
        }
      } else {
        Logger2.logger.debug("Unable to download feed! Feed id: " + feedUrl + " Error: " + e.getMessage());
      }
      throw new IOException("Unable to download feed");
    }
  }

}
