package com.avast.android.wfinder.proto;

/**
 * Holds primary and secondary burger info.
 * <p>
 * Use {@link com.avast.android.wfinder.proto.ClientInfo.Builder#build()} to build the ClientInfo.
 */
public class ClientInfo {

  /**
   * Primary burger info.
   */
  private String primary;

  /**
   * Secondary burger info.
   */
  private String secondary;

  /**
   * Please use Builder to create instance of the class.
   *
   * @param builder Primary and secondary burger info.
   */
  private ClientInfo(Builder builder) {
    // Values are taken at build time, so later Builder calls don't change this instance.
    this.primary = builder.primary;
    this.secondary = builder.secondary;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String getPrimary() {
    return primary;
  }

  public String getSecondary() {
    return secondary;
  }

  /**
   * Unset fields stay null; the builder can be reused to build more instances.
   */
  public static class Builder {

    private String primary;
    private String secondary;

    public Builder setPrimary(String primary) {
      this.primary = primary;
      return this;
    }

    public Builder setSecondary(String secondary) {
      this.secondary = secondary;
      return this;
    }

    /**
     * Each call returns a new instance.
     */
    public ClientInfo build() {
      return new ClientInfo(this);
    }

  }

}
