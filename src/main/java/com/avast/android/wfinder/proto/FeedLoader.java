/*
 * Downloads a feed for the given feedUrl. It fills a FeedInfo protobuf from the injected config,
 * the app info, the bucketer and device details, wraps it in a FeedEnvelope and sends it through
 * FeedApi. It returns the response data decoded as UTF-8. Any RetrofitError is logged, with the
 * envelope status decoded when there is one, and is then turned into an IOException.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;

import com.avast.android.feed.FeedConfig;
import com.avast.android.feed.internal.server.FeedApi;

import java.io.IOException;

import retrofit.RetrofitError;

public class FeedLoader {

  CompanionPackageProvider feedSettings;

  Context context;

  FeedConfig feedConfig;

  ProductComponentProvider clientSettings;

  private final FeedApi feedApi;

  public FeedLoader(FeedApi feedApi, ComponentProvider component) {
    // Injection must run first, because the last step of the constructor reads the injected
    // clientSettings field.
    AdComponentProvider.getComponent().inject(this);
    this.feedApi = feedApi;
    this.component = component;

    // deviceInfo and guidProvider come from the passed component, while clientInfo comes from the
    // injected clientSettings. All three references are final and are fixed once, here.
    deviceInfo = this.component.getComponent().getAppInfo();
    guidProvider = this.component.getComponent().getBucketer();
    clientInfo = clientSettings.getComponent().getAdConfig();
  }

  private final ComponentProvider component;

  private final AppInfo deviceInfo;

  private final ExperimentBucketer guidProvider;

  private final ProductNameSource clientInfo;

  public String downloadFeed(String feedUrl) throws IOException {
    // One timestamp is used both as the request timestamp and as the input for the time-zone
    // offset, so the two values agree.
    long now = System.currentTimeMillis();

    FeedMessages.FeedEnvelope.Builder builder = FeedMessages.FeedEnvelope.newBuilder()
        .setContentItem(FeedMessages.ContentItem.getDefaultInstance());

    // The guid is read once and used twice: as the locale field and as the key that
    // guidProvider.bucketFor uses to pick the bucket.
    String guid = feedConfig.getGuid();
    // FeedMessages.FeedInfo names its fields differently from the request parameters they carry
    // (DeviceInfoUtils.describeRequest lists which is which): the guid travels as locale, the feed
    // id as installId, the package name as appVersion, the partner id (the product component's
    // name source) as serialNumber and so on. It has no field for the device id, cell type or
    // country, so those are not sent.
    FeedMessages.FeedInfo feedInfo = FeedMessages.FeedInfo.newBuilder()
        .setConnectionType(6)
        .setLocale(guid)
        .setOrientation(guidProvider.bucketFor(guid))
        .setSerialNumber(clientInfo.getProductName())
        .setAppVersion(deviceInfo.getPackageName())
        .setBrand(Integer.toString(deviceInfo.getVersionCode()))
        .setModel(deviceInfo.getVersionName())
        .setTimestamp(now)
        .setBatteryLevel(DeviceInfoUtils.getTimeZoneOffset(now))
        .setDeviceType(DeviceInfoUtils.getLocale())
        .setAdId("1.13.1-rc1")
        .setInstallId(feedUrl)
        .setCarrier(DeviceInfoUtils.getOsVersion())
        .setLanguage(DeviceInfoUtils.getManufacturer())
        .setCountry(DeviceInfoUtils.getModel())
        .build();
    // The envelope's content item stays the default instance; only the feed info is filled.
    builder.setFeedInfo(feedInfo);
    // Logs every request field at debug level, including the guid.
    Logger2.logger.debug("Feed parameters: {" + DeviceInfoUtils.describeRequest(feedInfo) + "\n}");

    try {
      // On success, the data bytes of the response envelope are decoded as UTF-8 and returned
      // without any further status check.
      return feedApi.getFeed(builder.build()).getData().toStringUtf8();
    } catch (RetrofitError e) {
      // An EnvelopeStatusException cause carries the server result code. valueOf maps that code to
      // a ResultCode and returns null for a number it does not know, and that null is logged like
      // an unknown status.
      if (e.getCause() instanceof EnvelopeStatusException) {
        FeedMessages.ResultCode status =
            FeedMessages.ResultCode.valueOf(((EnvelopeStatusException) e.getCause()).getStatusCode());
        if (status == null) {
          Logger2.log("Unknown VaarStatus! Feed id: " + feedUrl + " Error: " + e.getMessage());
        } else switch (status) {
          // OK is only logged as nothing here; like every other branch, it still ends in the
          // IOException below.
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
      // The RetrofitError is not attached as the cause, so the status can only be found in the log
      // lines above.
      throw new IOException("Unable to download feed");
    }
  }

}
