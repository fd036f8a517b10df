package com.ad.adbaz.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-side view shared by Ad and its Builder.
 */
public interface AdOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return The packageName.
   */
  String getPackageName();
  /**
   * @return The bytes for packageName.
   */
  ByteString
      getPackageNameBytes();

  /**
   * @return The adInfo.
   */
  String getAdInfo();
  /**
   * @return The bytes for adInfo.
   */
  ByteString
      getAdInfoBytes();

  /**
   * <pre>
   * The interstitial ad.
   * </pre>
   *
   * @return Whether the interstitial field is set.
   */
  boolean hasInterstitial();
  /**
   * <pre>
   * The interstitial ad.
   * </pre>
   *
   * @return The interstitial.
   */
  InterstitialAd getInterstitial();

  /**
   * Reports which member of the ad oneof is set, so callers can branch before calling a getter.
   */
  public Ad.AdCase getAdCase();

  @Override
  MessageLite getDefaultInstanceForType();

  @Override
  boolean isInitialized();
}
