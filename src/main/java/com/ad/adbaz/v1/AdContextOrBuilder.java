package com.ad.adbaz.v1;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-side view shared by AdContext and its Builder. Its single field is a oneof member, so at
 * most one case is set at a time.
 */
public interface AdContextOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * Reports which oneof member is set, or CONTEXT_NOT_SET when none is.
   */
  public AdContext.ContextCase getContextCase();

  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * <pre>
   * The interstitial context.
   * </pre>
   *
   * <code>.ad.adbaz.v1.InterstitialContext interstitial = 1;</code>
   */
  boolean hasInterstitial();
  /**
   * <pre>
   * The interstitial context.
   * </pre>
   *
   * <code>.ad.adbaz.v1.InterstitialContext interstitial = 1;</code>
   */
  InterstitialContext getInterstitial();

  @Override
  boolean isInitialized();
}
