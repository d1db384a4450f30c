// Stand-in for the (unserved) ad SDK internals: the SDK version info: major (b_4) and minor (c) version.
package com.google.android.gms.internal.ads;

public class zzbaj {
  public final int b_4;
  public final int c;

  public zzbaj(int major, int minor, boolean clientJar, boolean isPreInit) {
    this.b_4 = major;
    this.c = minor;
  }
}
