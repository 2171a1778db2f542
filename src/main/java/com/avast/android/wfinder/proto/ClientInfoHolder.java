/*
 * Process-wide holder for one ClientInfo, created lazily with double-checked locking on the
 * volatile instance. The primary and secondary getters return null until setInfo has stored a
 * value.
 */
package com.avast.android.wfinder.proto;

public class ClientInfoHolder {
  private static volatile ClientInfoHolder instance = null;

  private ClientInfo info;

  private ClientInfoHolder() {
  }

  public static ClientInfoHolder getInstance() {
    if (instance == null) {
      synchronized (ClientInfoHolder.class) {
        if (instance == null) {
          instance = new ClientInfoHolder();
        }
      }
    }
    return instance;
  }

  public void setInfo(ClientInfo info) {
    this.info = info;
  }

  public boolean hasInfo() {
    return info != null;
  }

  public String getPrimary() {
    return info != null ? info.getPrimary() : null;
  }

  public String getSecondary() {
    return info != null ? info.getSecondary() : null;
  }
}
