// Stand-in for the XBanner library (not served): the page animations on offer.
package com.stx.xhb.androidx.transformers;

public enum Transformer {
    Default
}
