// Stand-in for the (unserved) ad SDK internals: a request parcel.
package com.google.android.gms.internal.ads;

public class zzary {}
