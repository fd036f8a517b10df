/*
 * Empty hook for registering extensions of the ad.adbaz.v1 messages; it registers nothing.
 */
package com.ad.adbaz.v1;

import com.google.protobuf.ExtensionRegistryLite;

public final class AdbazProto {
  private AdbazProto() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
